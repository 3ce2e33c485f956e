/*
 * Builds a share page for a group. initView reads the bean from "model", draws a QR code for a
 * link built from ApiConfig.baseUrl and the group id, and shows the inviter's mobile. Tapping save
 * asks for storage permissions and, once all are granted, saves the llyBg layout as an image in
 * the gallery.
 */
package com.zenlanex.djk.ui.activity;

import android.Manifest;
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
import com.zenlanex.djk.bean.PinDouBean;
import com.zenlanex.djk.ui.View.ActionBarView;

import app.api.ApiConfig;
import app.util.ImageSaveUtils;
import app.util.TimeUtils;
import app.util.DensityUtils;
import app.util.QrCodeEncoder;

public class PinDouShareActivity extends BaseActivity {


    @BindView(R.id.nav_bar)
    public ActionBarView navBar;
    @BindView(R.id.img_code)
    public ImageView imgCode;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.btn_save)
    public TextView btnSave;
    @BindView(R.id.lly_bg)
    public LinearLayout llyBg;
    public PinDouBean pinDou;
    /**
     * Holds the QR image that is set on imgCode.
     */
    public Bitmap qrBitmap;

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_pin_dou_share_activty;
    }

    @Override
    public void initView() {
        navBar.setBgColor(R.color.transparent);
        navBar.setActivity(this);
        pinDou = (PinDouBean) getIntent().getSerializableExtra("model");
        // The encoded text is baseUrl followed by "jiankang/#/?group_id=" and the id, e.g. id 15
        // ends with "group_id=15". Both sides are 200dp converted to pixels, so 600px on a
        // density-3 screen.
        qrBitmap = QrCodeEncoder.createQrCode(ApiConfig.baseUrl + "jiankang/#/?group_id=" + pinDou.getId(),
                DensityUtils.dp2px(getContext(), 200f),
                DensityUtils.dp2px(getContext(), 200f), "UTF-8", "H", "1", Color.BLACK, Color.WHITE, null, 0.2f, null);
        imgCode.setImageBitmap(qrBitmap);
        // Also read from the same bean, so the saved image shows the QR code and the inviter
        // together.
        tvCode.setText("邀请人：" + pinDou.getMobile());

    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        // The binding class attaches this handler only to btn_save.
        if (view.getId() == R.id.btn_save) {

            String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Saves the share layout as an image once storage access is available
            com.qw.soul.permission.SoulPermission.getInstance().checkAndRequestPermissions(com.qw.soul.permission.bean.Permissions.build(permissions), new com.qw.soul.permission.callbcak.CheckRequestPermissionsListener() {
                @Override
                public void onAllPermissionOk(com.qw.soul.permission.bean.Permission[] result) {
                    // Saves llyBg, the layout that holds the QR image and text. The file name is
                    // "image" plus the time stamp, so later saves get different names.
                    ImageSaveUtils.saveViewToGallery(PinDouShareActivity.this, llyBg, "image" + TimeUtils.getTimeStamp());
                }

                // If storage is denied, nothing is saved and no message is shown.
                @Override
                public void onPermissionDenied(com.qw.soul.permission.bean.Permission[] result) {

                }
            });

        }
    }
}
