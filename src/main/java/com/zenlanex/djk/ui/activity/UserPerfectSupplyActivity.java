/*
 * Collects identity card details and uploads them as a two-step submission. Tapping the left or
 * right image asks for camera permission, runs the OCR kit for the card front or back, and saves
 * the captured picture to a local JPEG whose path is kept in frontPath or backPath. Name and id
 * number come from the front result and validDate from the back. Submitting uploads the front
 * image, then the back image, through a multipart request whose result is passed back to the main
 * thread by uploadHandler, where step decides what follows. After both URLs are known, submitInfo
 * posts the details and fetchUserInfo refreshes the stored user and closes the screen.
 */
package com.zenlanex.djk.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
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
import app.api.AppConfig;
import com.zenlanex.djk.R;
import app.api.ApiConfig;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.FileLoadBean;
import com.zenlanex.djk.bean.IdCardInfo;
import com.zenlanex.djk.bean.UserBean;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.model2.StringPayloadModel;
import app.model2.UserModel;
import app.util.BitmapUtils;
import app.util.ImmersionUtils;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class UserPerfectSupplyActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.img_left)
    public ImageView imgLeft;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_submit)
    public TextView btnSubmit;


    /**
     * Only values 1 and 2 are used: btn_submit resets it to 1 before the front upload, and the
     * handler moves it to 2 once the front URL is stored, so the next upload result is read as the
     * back image.
     */
    public int step = 1;//步骤，第一步为上传身份证正面，第二部为上传身份证反面
    /**
     * Local file paths from saveBitmap; an empty string means no picture yet, or saving failed,
     * and makes btn_submit return without doing anything.
     */
    public String frontPath = "";
    public String backPath = "";
    /**
     * Server URLs filled from upload responses and sent by submitInfo.
     */
    public String frontImageUrl = "";
    public String backImageUrl = "";
    public String validDate = "";


    @Override
    public int intiLayout() {
        return R.layout.layout_user_supply_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        OcrModeType modeType = OcrModeType.OCR_DETECT_AUTO_MANUAL;

        // 构造OcrSDKConfig
        OcrSDKConfig config = OcrSDKConfig.newBuilder("YOUR_OCR_SECRET_ID", "YOUR_OCR_SECRET_KEY", null)
                .ocrType(OcrType.BankCardOCR)
                .setModeType(modeType)
                .build();
        // 初始化OcrSDKKit
        OcrSDKKit.getInstance().initWithConfig(getApplicationContext(), config);
    }



    @SuppressLint("HandlerLeak")
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    FileLoadBean fileBean = null;
                    try {
                        // A body that is not valid JSON leaves fileBean null and falls through to
                        // the failure toast below.
                        fileBean = new Gson().fromJson((String) msg.obj, FileLoadBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only a response code of 1 counts as success. Example: with step 1 and a
                    // non-empty backPath, the front URL is stored, step becomes 2 and the back
                    // upload starts; the next success stores backImageUrl and calls submitInfo.
                    if (fileBean != null && fileBean.getCode() == 1){
                        if (step==1){
                            step ++;//开始上传反面
                            frontImageUrl = fileBean.getData().getUrl();
                            // btn_submit already requires backPath to be non-empty, so the direct
                            // submitInfo branch runs only if backPath was cleared between the tap
                            // and this response.
                            if (!backPath.isEmpty()){
                                uploadImage(backPath);
                            }else {
                                submitInfo();
                            }
                        }else {
                            backImageUrl = fileBean.getData().getUrl();
                            submitInfo();
                        }
                    }else {
                        ToastUtils.show(getApplication(),"图片上传失败");
                        hideLoading();
                    }

                    break;
                case 2:
                    ToastUtils.show(getApplication(), "图片上传失败");
                    hideLoading();
                    break;
            }
        }
    };

    /**
     * mkdirs returns false both when the directory already exists and when it cannot be made;
     * createNewFile then does nothing if the path exists, returning false without an exception.
     * Either way the absolute path is returned unchecked.
     */
    public static String ensureDir(String dir) {
        File path = new File(dir);
        if (!path.mkdirs()) {
            try {
                path.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path.getAbsolutePath();
    }


    /**
     * Closes the screen only when the dialog reports type 0, the same confirm value used by the
     * submit dialog.
     */
    public final void showExitDialog(){
        new ConfirmDialog(getContext(), "是否取消完善信息？", new BaseDialog.DialogClickListener() {
            @Override
            public void dialogClick(int type) {
                if (type == 0){
                    finish();
                }
            }
        }).show();
    }
    /**
     * Signs version and t with getSign, then on success stores the returned user and finishes the
     * activity, which ends the submission chain started by btn_submit. Every path hides the
     * loading indicator that the uploads showed.
     */
    public void fetchUserInfo() {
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
                hideLoading();
                UserUtils.saveUser(UserPerfectSupplyActivity.this, data);
                finish();
            }

            @Override
            public void onError(String msg, boolean isSystemError) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(String msg, String detailMessage) {
                hideLoading();
                showToast(detailMessage);
            }

            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Runs after both uploads and sends the text fields, both image URLs and validDate. It is
     * signed with getSign1, unlike the other requests here. On success it does not hide loading
     * because fetchUserInfo follows and hides it.
     */
    public void submitInfo() {
        BaseReq req = new BaseReq();
        req.setKey("name", tvName.getText().toString().trim());
        req.setKey("idcard", tvId.getText().toString().trim());
        req.setKey("front_image", frontImageUrl);
        req.setKey("back_image", backImageUrl);
        req.setKey("valid_date", validDate);
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign1());
        LogUtils.log("完善信息=="+req.getString());
        BaseModel model = new StringPayloadModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, String data) {
                showToast(msg);
                fetchUserInfo();
            }

            @Override
            public void onError(String msg, boolean isSystemError) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(String msg, String detailMessage) {
                hideLoading();
                showToast(detailMessage);
            }

            @Override
            public void onComplete() {
            }
        });
    }
    

    /**
     * Writes the bitmap as a JPEG at quality 100 to imagesDir under fileName plus .jpg. Example:
     * fileName 1700000000000 gives 1700000000000.jpg. Any failure shows a toast and returns an
     * empty string, which the caller stores as the path.
     */
    public String saveBitmap(Bitmap bitmap, String fileName) {
        File desFile = new File(ensureDir(AppConfig.imagesDir), fileName + ".jpg");
        LogUtils.log("file==" + desFile.getAbsolutePath());
        try {
            FileOutputStream fos = new FileOutputStream(desFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return desFile.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.log("11111");
            showToast("保存失败");
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        // Releases the kit set up in initView before the base class tears down the activity.
        OcrSDKKit.getInstance().release();
        super.onDestroy();
    }
    @OnClick({R.id.img_back, R.id.img_left, R.id.img_right, R.id.btn_submit, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                showExitDialog();
                break;
            case R.id.tv_edit:
                // Confirming opens UserPerfectActivity1 and finishes this screen, so any pictures
                // taken here are dropped.
                new ConfirmDialog(getContext(), "是否更换身份信息？", new BaseDialog.DialogClickListener() {
                    @Override
                    public void dialogClick(int type) {
                        if (type == 0){
                            startActivity(new Intent(UserPerfectSupplyActivity.this,UserPerfectActivity1.class));
                            finish();
                        }
                    }
                }).show();
                break;
            case R.id.img_left:
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CAMERA, new com.qw.soul.permission.callbcak.CheckRequestPermissionListener() {
                    @Override
                    public void onPermissionDenied(Permission permissionInfo) {
                        ImmersionUtils.showPermissionDenied(getContext(), permissionInfo);
                    }
                    @Override
                    public void onPermissionOk(Permission permissionInfo) {
                        OcrSDKKit.getInstance().startProcessOcr(UserPerfectSupplyActivity.this, OcrType.IDCardOCR_FRONT, null, new ISDKKitResultListener() {
                            @Override
                            public void onProcessFailed(String errorCode, String errorMessage, String requestId) {
                                showToast("识别失败:" + errorCode + ":" + errorMessage);
                                Log.e("requestId", requestId);
                            }

                            @Override
                            public void onProcessSucceed(String resultJson, String imagefile, String requestId) {
                                // Name and id number shown in the text views come straight from
                                // the front OCR result and are what submitInfo sends.
                                IdCardInfo bean = new Gson().fromJson(resultJson, IdCardInfo.class);
                                Bitmap bitmap = BitmapUtils.decodeFile(imagefile);
                                LogUtils.log("身份证正面==" + bean.toString());
                                tvName.setText(bean.getName());
                                tvId.setText(bean.getIdNum());
                                // A timestamp file name gives each capture a new file, so a retake
                                // does not overwrite the earlier picture.
                                frontPath = saveBitmap(bitmap, System.currentTimeMillis() + "");
                                Glide.with(UserPerfectSupplyActivity.this).load(frontPath).into(imgLeft);
                            }
                        });
                    }
                });
                break;
            case R.id.img_right:
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CAMERA, new com.qw.soul.permission.callbcak.CheckRequestPermissionListener() {
                    @Override
                    public void onPermissionDenied(Permission permissionInfo) {
                        ImmersionUtils.showPermissionDenied(getContext(), permissionInfo);
                    }
                    @Override
                    public void onPermissionOk(Permission permissionInfo) {
                        OcrSDKKit.getInstance().startProcessOcr(UserPerfectSupplyActivity.this, OcrType.IDCardOCR_BACK, null, new ISDKKitResultListener() {
                            @Override
                            public void onProcessFailed(String errorCode, String errorMessage, String requestId) {
                                showToast("识别失败:" + errorCode + ":" + errorMessage);
                            }

                            @Override
                            public void onProcessSucceed(String resultJson, String imagefile, String requestId) {
                                IdCardInfo bean = new Gson().fromJson(resultJson, IdCardInfo.class);
                                Bitmap bitmap = BitmapUtils.decodeFile(imagefile);
                                LogUtils.log("身份证反面=" + bean.toString());
                                backPath = saveBitmap(bitmap, System.currentTimeMillis() + "");
                                Glide.with(UserPerfectSupplyActivity.this).load(backPath).into(imgRight);
                                // validDate is set only by a successful back scan; btn_submit
                                // refuses to continue while it is empty.
                                validDate = bean.getValidDate();
                            }
                        });
                    }
                });
                break;
            case R.id.btn_submit:
                // Missing name, id, or either picture makes the tap do nothing, with no message.
                if (tvName.getText().toString().trim().isEmpty() || tvId.getText().toString().trim().isEmpty() || frontPath.isEmpty() || backPath.isEmpty()) {
                    return;
                }
                if (validDate.isEmpty()){
                    showToast("未识别的身份证背面信息,请重新操作");
                    return;
                }
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), "是否提交信息?", new BaseDialog.DialogClickListener() {
                    @Override
                    public void dialogClick(int type) {
                        //type==0点击确定
                        if (type == 0) {
                            // Resetting step means a retry after a failed upload always starts
                            // again from the front image, even if the back had been reached
                            // before.
                            step = 1;
                            uploadImage(frontPath);
                        }
                    }
                });
                confirmDialog.show();
                break;
        }
    }


    /**
     * Shows loading and posts the file to api/common/upload with t and a sign, using a 25 second
     * connect timeout. The sign is computed from a request that holds t and type, while the form
     * parts sent are only file, t and sign. The result goes to uploadHandler, never straight to
     * the UI, because OkHttp calls back off the main thread.
     */
    public void uploadImage(String path) {
        LogUtils.log("filePath==" + path);
        showLoading();
        OkHttpClient okHttpClient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        String t = System.currentTimeMillis() + "";
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("t", t);
        baseReq.setKey("type", "idcard");
        builder.addFormDataPart("file", "image" + TimeUtils.getTimeStamp() + ".png", body);
        builder.addFormDataPart("t", t);
        builder.addFormDataPart("sign", baseReq.getSign());
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(ApiConfig.baseUrl + "api/common/upload");
        requestBuilder.post(builder.build());
        Request request = requestBuilder.build();
        okHttpClient = okHttpClient.newBuilder().connectTimeout(25000, TimeUnit.MILLISECONDS).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message message = new Message();
                message.what = 2;
                uploadHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message = new Message();
                message.what = 1;
                // The body is read here on the callback thread and passed as a String, so the
                // handler never touches the Response. Any HTTP status reaches case 1, where the
                // JSON code decides success.
                message.obj = response.body().string();
                uploadHandler.sendMessage(message);
            }
        });
    }
}
