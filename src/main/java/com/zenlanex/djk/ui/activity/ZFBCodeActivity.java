/*
 * Shows a QR code image and, when the save button is pressed, asks for storage read and write
 * permissions and then saves that image view to the gallery. The file name is built from a
 * timestamp. initView must run before any click, because it looks up qrCodeImage and registers
 * this activity as the save button's listener.
 */
package com.zenlanex.djk.ui.activity;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;

import com.qw.soul.permission.SoulPermission;
import app.util.ImageSaveUtils;
import app.util.StatusBarUtils;
import app.util.TimeUtils;

public class ZFBCodeActivity extends BaseActivity implements View.OnClickListener {
    public ImageView qrCodeImage;

    @Override
    public int intiLayout() {
        return R.layout.activity_zfbcode;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.white), 0);
        qrCodeImage = (ImageView) findViewById(R.id.qrCodeImage);
        findViewById(R.id.btnSave).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Saving runs only from callback onAllPermissionOk below; callback onPermissionDenied is left empty, so that path
            // writes no image.
            case R.id.btnSave:
                // Both storage permissions are requested together in one call. The listener below
                // gets either the all-granted callback or the set of permissions that were denied.
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,};
                SoulPermission.getInstance().checkAndRequestPermissions(com.qw.soul.permission.bean.Permissions.build(permissions), new com.qw.soul.permission.callbcak.CheckRequestPermissionsListener() {
                    @Override
                    public void onPermissionDenied(com.qw.soul.permission.bean.Permission[] notAllowPermissions) {

                    }

                    @Override
                    public void onAllPermissionOk(com.qw.soul.permission.bean.Permission[] permissions) {
                        // The name is "zfb_" followed by TimeUtils.getTimeStamp(), so saves made
                        // at different stamps get different names. qrCodeImage is the view found
                        // in initView.
                        ImageSaveUtils.saveViewToGallery(ZFBCodeActivity.this, qrCodeImage, "zfb_" + TimeUtils.getTimeStamp());
                    }
                });

                break;
        }
    }
}
