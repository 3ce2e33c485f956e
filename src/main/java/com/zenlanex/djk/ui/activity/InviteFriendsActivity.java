/*
 * Shows the current user's invitation QR code and invite code. It uses the locally stored user
 * when that user already has an invitation URL, and otherwise fetches the user from the server.
 * showInviteCode renders the URL into a bitmap and fills in the code text. Once storage
 * permissions are granted, the save button writes an image of the whole llyBg layout to the
 * gallery.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.ui.View.ActionBarView;

import app.model2.UserModel;
import app.util.DensityUtils;
import app.util.ImageSaveUtils;
import app.util.NetworkUtils;
import app.util.TimeUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.util.QrCodeEncoder;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;

public class InviteFriendsActivity extends BaseActivity {
    @BindView(R.id.navBar)
    public ActionBarView navBar;
    @BindView(R.id.img_code)
    public ImageView imgCode;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.btn_save)
    public TextView btnSave;
    @BindView(R.id.llyBg)
    public LinearLayout llyBg;
    /**
     * Holds the most recently rendered QR bitmap; each call to showInviteCode replaces it.
     */
    public Bitmap qrBitmap;

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initView() {
        navBar.setBgColor(R.color.invite_bg);
        navBar.setActivity(this);
        UserBean user = UserUtils.getUser(this);
        // A stored user without an invitation URL is handled the same as no stored user and
        // triggers a network fetch.
        if (user != null && user.getInvitation_url() != null) {
            showInviteCode(user);
        } else {
            loadInviteInfo();
        }
    }


    /**
     * Builds a request holding the app version and the current time in milliseconds, adds the sign
     * entry after both are in place, and runs the request through UserModel once HttpHelper.attach
     * has been called on it.
     */
    public void loadInviteInfo() {
        BaseReq req = new BaseReq();
        req.setKey("version", NetworkUtils.getVersionName(getApplicationContext()));
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign());
        BaseModel<UserBean> model = new UserModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<UserBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, UserBean data) {
                // On success the returned user goes straight to showInviteCode; on error or
                // failure the code or message is shown as a toast.
                hideLoading();
                showInviteCode(data);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String code, boolean loggedOut) {
                hideLoading();
                showToast(code);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    public void showInviteCode(UserBean data) {
        // Both sides are 200 dp converted to pixels, so the bitmap is square and scales with
        // screen density.
        qrBitmap = QrCodeEncoder.createQrCode(
                data.getInvitation_url(),
                DensityUtils.dp2px(getContext(), 200F),// 二维码图片大小
                DensityUtils.dp2px(getContext(), 200F),// 二维码图片大小
                "UTF-8",
                "H",
                "1",
                Color.BLACK,
                Color.WHITE,
                null,
                0.2F,
                null);
        imgCode.setImageBitmap(qrBitmap);
        // The invite code appears after a fixed label, next to the QR image.
        tvCode.setText("邀请码：" + data.getInvitecode());
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                SoulPermission.getInstance().checkAndRequestPermissions(com.qw.soul.permission.bean.Permissions.build(permissions), new com.qw.soul.permission.callbcak.CheckRequestPermissionsListener() {
                    @Override
                    public void onPermissionDenied(Permission[] permissions) {

                    }

                    @Override
                    public void onAllPermissionOk(Permission[] permissions) {
                        // Saving the llyBg container instead of qrBitmap captures the QR code
                        // together with the layout around it, and a timestamp is appended to the
                        // file name.
                        ImageSaveUtils.saveViewToGallery(InviteFriendsActivity.this, llyBg, "image" + TimeUtils.getTimeStamp());
                    }
                });
                break;
        }
    }


}
