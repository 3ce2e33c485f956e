/*
 * Collects a user's ID card details from the front and back photos before moving to the next form
 * step. Each image tap asks for camera permission, then runs the Tencent OCR SDK. A success fills
 * the name and ID number from the front, or the validity date from the back, and keeps a JPEG copy
 * of the captured image. Submit saves these five values in SpUtils under keys prefixed with the
 * user id, then passes them to UserPerfectActivity2. initData reads the same keys back, so a
 * returning user sees the earlier values.
 */
package com.zenlanex.djk.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.ocr.sdk.common.ISDKKitResultListener;
import com.tencent.ocr.sdk.common.OcrModeType;
import com.tencent.ocr.sdk.common.OcrSDKConfig;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.bean.IdCardInfo;
import com.zenlanex.djk.bean.UserBean;

import app.api.AppConfig;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.util.BitmapUtils;
import app.util.ImmersionUtils;
import app.util.LogUtils;
import app.util.SpUtils;
import app.util.UserUtils;
import app.util.image.ImageLoader2;
import com.qw.soul.permission.SoulPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 完善用户信息
 */
public class UserPerfectActivity1 extends BaseActivity {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.img_left)
    public ImageView imgLeft;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id)
    public TextView tvId;

    /**
     * Set in initView from UserUtils; its id prefixes every SpUtils key this screen reads or
     * writes, so it must be set before initData or submit run.
     */
    public UserBean user;

    /**
     * Each starts empty and stays empty until a scan succeeds or initData restores it; submit
     * checks them with isEmpty(), so none of them may be null.
     */
    public String leftPath="";
    public String rightPath="";
    public String validDate="";


    @Override
    public int intiLayout() {
        return R.layout.activity_perfect1;
    }

    @Override
    public void initData() {
        // Restores only when a saved name exists, e.g. key "42n_name" for user id 42; then the id
        // number, both image paths and the validity date are read under the same prefix and both
        // thumbnails are reloaded.
        if(!SpUtils.getString(this,user.getId()+"n_name").isEmpty()){
            String name=SpUtils.getString(this,user.getId()+"n_name");
            String idcard=SpUtils.getString(this,user.getId()+"n_idcard");
            tvName.setText(name);
            tvId.setText(idcard);
            leftPath=SpUtils.getString(this,user.getId()+"n_leftPath");
            rightPath=SpUtils.getString(this,user.getId()+"n_rightPath");
            validDate=SpUtils.getString(this,user.getId()+"n_valid_date");
            ImageLoader2.load(this,leftPath,imgLeft);
            ImageLoader2.load(this,rightPath,imgRight);
        }

    }

    @Override
    public void initView() {
        // The SDK is set up once per activity with a default type, but each scan below passes its
        // own OcrType (front or back) to startProcessOcr.
        user=UserUtils.getUser(this);
        OcrModeType ocrModeType = OcrModeType.OCR_DETECT_AUTO_MANUAL; //ocr模式
        OcrType ocrType = OcrType.BankCardOCR;
        OcrSDKConfig ocrSdkConfig=OcrSDKConfig.newBuilder("YOUR_SECRET_ID","YOUR_SECRET_KEY",null)
                .ocrType(ocrType)
                .setModeType(ocrModeType)
                .build();
        OcrSDKKit.getInstance().initWithConfig(getApplicationContext(), ocrSdkConfig);
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same confirmation as the on-screen back icon
        // instead of closing at once.
        showCancelDialog();
    }

    public final void showCancelDialog() {
        new ConfirmDialog(getContext(), "是否取消完善信息？", new BaseDialog.DialogClickListener() {
            @Override
            public void dialogClick(int flag) {
                // Only flag 0 closes the screen; any other dialog result keeps the user on the
                // form.
                if (flag==0){
                    finish();
                }
            }
        }).show();
    }

    //保存图片到本地,返回路径,失败返回空串
    public String saveBitmap(Bitmap bitmap ,String name){
        // Saves the image as a JPEG in AppConfig.imagesDir, creating the folder first. It returns
        // the absolute path, or "" after a toast if writing fails, and an empty path later blocks
        // submit.
        File fileFolder= new File(ensureDirectory(AppConfig.imagesDir));
        // Callers pass a millisecond timestamp, so a name like 123456789 becomes 123456789.jpg and
        // each scan gets its own file.
        File file=new File(fileFolder,name+".jpg");
        LogUtils.log("file=="+file.getAbsolutePath());
        try {
            FileOutputStream fos=new FileOutputStream(file);
            // Quality 100 keeps the full-quality JPEG; the stream is flushed and closed before the
            // path is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos);
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        }catch (Exception e){
            LogUtils.log("11111");
            showToast("保存失败");
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onDestroy() {
        // Frees the OCR SDK set up in initView before the base class tears the activity down.
        OcrSDKKit.getInstance().release();
        super.onDestroy();
    }

    @OnClick({R.id.img_back, R.id.img_left, R.id.img_right, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                showCancelDialog();
                break;
            case R.id.img_left://身份证正面
                // The camera must be granted before the OCR capture starts; on denial
                // ImmersionUtils shows the permission notice and nothing else changes.
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CAMERA, new com.qw.soul.permission.callbcak.CheckRequestPermissionListener() {
                    @Override
                    public void onPermissionOk(com.qw.soul.permission.bean.Permission permission) {
                        OcrSDKKit.getInstance().startProcessOcr(UserPerfectActivity1.this, OcrType.IDCardOCR_FRONT, null,
                                new ISDKKitResultListener() {
                                    @Override
                                    public void onProcessSucceed(String codeJson, String absPath, String requestId) {
                                        //拿到腾讯的返回的截屏返回的bitmap
                                        IdCardInfo idCardInfo=new Gson().fromJson(codeJson,IdCardInfo.class);
                                        // The SDK gives the recognised fields as JSON (parsed into
                                        // IdCardInfo) and the captured image as a file path, which
                                        // is decoded and then saved again under imagesDir.
                                        Bitmap bitmap= BitmapUtils.decodeFile(absPath);
                                        LogUtils.log("身份证正面=="+idCardInfo.toString());
                                        tvName.setText(idCardInfo.getName());
                                        tvId.setText(idCardInfo.getIdNum());
                                        // If the save fails leftPath becomes "", so submit will
                                        // not go on until the front is scanned again.
                                        leftPath=saveBitmap(bitmap,System.currentTimeMillis()+"");
                                        Glide.with(UserPerfectActivity1.this).load(leftPath).into(imgLeft);
                                    }

                                    @Override
                                    public void onProcessFailed(String code, String message, String requestId) {
                                        showToast("识别失败:"+code+":"+message);
                                        Log.e("requestId",requestId);
                                    }
                                });

                    }

                    @Override
                    public void onPermissionDenied(com.qw.soul.permission.bean.Permission permission) {
                        ImmersionUtils.showPermissionDenied(getContext(), permission);
                    }
                });

                break;
            case R.id.img_right://身份证反面
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CAMERA, new com.qw.soul.permission.callbcak.CheckRequestPermissionListener() {
                    @Override
                    public void onPermissionOk(com.qw.soul.permission.bean.Permission permission) {
                        // Same flow as the front side, but this result supplies only the image and
                        // the validity date; the name and ID fields are left as they are.
                        OcrSDKKit.getInstance().startProcessOcr(UserPerfectActivity1.this, OcrType.IDCardOCR_BACK, null,
                                new ISDKKitResultListener() {
                                    @Override
                                    public void onProcessSucceed(String codeJson, String absPath, String requestId) {
                                        //拿到腾讯的返回的截屏返回的bitmap
                                        IdCardInfo idCardInfo=new Gson().fromJson(codeJson,IdCardInfo.class);
                                        Bitmap bitmap=BitmapUtils.decodeFile(absPath);

                                        LogUtils.log("身份证反面="+idCardInfo.toString());
                                        rightPath=saveBitmap(bitmap,System.currentTimeMillis()+"");
                                        Glide.with(UserPerfectActivity1.this).load(rightPath).into(imgRight);
                                        // validDate is the only check that the back side was
                                        // actually recognised; submit refuses to continue while it
                                        // is empty.
                                        validDate=idCardInfo.getValidDate();
                                    }
                                    @Override
                                    public void onProcessFailed(String code, String message, String requestId) {
                                        showToast("识别失败:"+code+":"+message);
                                    }
                                });

                    }

                    @Override
                    public void onPermissionDenied(com.qw.soul.permission.bean.Permission permission) {
                        ImmersionUtils.showPermissionDenied(getContext(), permission);
                    }
                });

                break;
            case R.id.submit:
                // Returns silently when the name, the ID number or either image is missing; only a
                // missing validity date gets a message below.
                if (tvName.getText().toString().trim().isEmpty()
                        ||tvId.getText().toString().trim().isEmpty()
                        ||leftPath.isEmpty()
                        ||rightPath.isEmpty()){
                    return;
                }
                if (validDate.isEmpty()){
                    showToast("未识别的身份证背面信息,请重新操作");
                    return;
                }
                // The values are trimmed before saving, so the stored and passed name and ID match
                // what is checked above.
                SpUtils.putString(this,user.getId()+"n_name",tvName.getText().toString().trim());
                SpUtils.putString(this,user.getId()+"n_idcard",tvId.getText().toString().trim());
                SpUtils.putString(this,user.getId()+"n_leftPath",leftPath);
                SpUtils.putString(this,user.getId()+"n_rightPath",rightPath);
                SpUtils.putString(this,user.getId()+"n_valid_date",validDate);
                // The same five values go to the next step as extras named name, idcard, leftPath,
                // rightPath and valid_date.
                Intent intent=new Intent(UserPerfectActivity1.this,UserPerfectActivity2.class);
                intent.putExtra("name",tvName.getText().toString().trim());
                intent.putExtra("idcard",tvId.getText().toString().trim());
                intent.putExtra("leftPath",leftPath);
                intent.putExtra("rightPath",rightPath);
                intent.putExtra("valid_date",validDate);
                startActivity(intent);
                // The form closes after the handoff, so going back from the next step does not
                // return here.
                finish();
                break;
        }
    }

    /**
     * 检查指定的路径是否存在,如果不存在则创建它
     */
    public static String ensureDirectory(String dirPath) {
        File dir=new File(dirPath);
        // mkdirs returns false when the folder already exists or cannot be made. In that case
        // createNewFile is tried and any IOException is only printed. The absolute path is
        // returned either way.
        boolean isSuccess= dir.mkdirs();
        if(!isSuccess){
            try {
                dir.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dir.getAbsolutePath();
    }
}
