/*
 * A screen with an image and a confirm button. Pressing the button asks for storage read and write
 * permission. Only when both are granted does it save the image view's content to the gallery and
 * then send a support-info request. The back button closes the screen.
 */
package com.zenlanex.djk.ui.activity;

import android.Manifest;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;

import app.api.ApiRequest;
import app.util.ImageSaveUtils;
import app.util.TimeUtils;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;

public class KeFu2Activity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.imv_task)
    public ImageView imv_task;

    @Override
    public int intiLayout() {
        return R.layout.activity_kefu2;
    }

    @Override
    public void initData() {


    }


    @Override
    public void initView() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
    @OnClick(R.id.btn_sure)
    public void btnSureClick() {
        // Both storage permissions must be granted, because the gallery save runs only in
        // onAllPermissionOk.
        final String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,//读取SD卡
                Manifest.permission.WRITE_EXTERNAL_STORAGE//写入SD卡
        };
        SoulPermission.getInstance().checkAndRequestPermissions(com.qw.soul.permission.bean.Permissions.build(permissions), new com.qw.soul.permission.callbcak.CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allows) {
                // The timestamp suffix makes saves at different times produce different image
                // names.
                ImageSaveUtils.saveViewToGallery(KeFu2Activity.this, imv_task, "image"+ TimeUtils.getTimeStamp());
                // The request is sent only after a permitted save, never on its own.
                requestData();
            }

            @Override
            public void onPermissionDenied(Permission[] denieds) {

            }
        });

    }
    public void requestData() {
        new ApiRequest(new BaseReq())
                .getKefuInfo(null);
    }
}
