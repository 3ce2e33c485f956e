/*
 * Displays a task image and lets the user save it to the gallery. initData reads the image source
 * from the launching intent. btnSureClick asks for both storage permissions before saving whatever
 * imv_task currently shows.
 */
package com.zenlanex.djk.ui.activity;

import android.Manifest;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;

import com.qw.soul.permission.SoulPermission;

import app.util.ImageSaveUtils;
import app.util.TimeUtils;
import app.util.image.ImageLoader2;

public class TaskImgActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.imv_task)
    public ImageView imv_task;
    public String imageUrl;
    public int resId;

    @Override
    public int intiLayout() {
        return R.layout.activity_taskimg;
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        imageUrl = getIntent().getStringExtra("taskImgUrl");
        resId = getIntent().getIntExtra("res", 0);
        // A non-empty taskImgUrl takes precedence and is loaded through ImageLoader2. The "res"
        // resource id is used only when there is no URL, and only that path sets the title. With
        // neither, for example res left at its default of 0, the view keeps its layout state.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.load(this, imageUrl, imv_task);
        } else if (resId > 0) {
            imv_task.setImageResource(resId);
            tv_title.setText("健康在线");
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.tv_sure)
    public void btnSureClick() {
        // 权限检查
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        SoulPermission.getInstance().checkAndRequestPermissions(com.qw.soul.permission.bean.Permissions.build(permissions), new com.qw.soul.permission.callbcak.CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(com.qw.soul.permission.bean.Permission[] permissionInfos) {
                // The view is saved only after both permissions are granted. The file name is
                // "image" followed by the current timestamp.
                ImageSaveUtils.saveViewToGallery(TaskImgActivity.this, imv_task, "image" + TimeUtils.getTimeStamp());
            }

            @Override
            public void onPermissionDenied(com.qw.soul.permission.bean.Permission[] permissionInfos) {
            }
        });

    }
}
