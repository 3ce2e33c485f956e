/*
 * Lets the user pick one face photo from the gallery, upload it, and register the returned URL
 * with the server. Tapping the photo or tv_select_photo requests storage permission and opens a
 * cropping, compressing picker, and onActivityResult keeps the compressed path in filePath.
 * btn_submit posts that file as a multipart form with OkHttp. uploadHandler brings the response to
 * the main thread, where a code of 1 leads to submitFaceImage, which finishes the screen on
 * success. Upload and submit failures show a toast and leave the screen open.
 */
package com.zenlanex.djk.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.FileLoadBean;
import com.zenlanex.djk.ui.View.ActionBarView;

import com.qw.soul.permission.SoulPermission;

import app.api.ApiCallback;
import app.api.ApiConfig;
import app.api.ApiRequest;
import app.util.LogUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.image.ImageLoader2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RenLianActivity extends BaseActivity implements View.OnClickListener {
    public ActionBarView navBar;
    public ImageView photoView;

    @Override
    public int intiLayout() {
        return R.layout.activity_renlian;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Views are looked up by hand here; the three clickable views all go to onClick.
        navBar = findViewById(R.id.navBar);
        navBar.setTitle("人脸照片");
        navBar.setActivity(this);
        photoView = findViewById(R.id.photo);
        photoView.setOnClickListener(this::onClick);
        findViewById(R.id.tv_select_photo).setOnClickListener(this::onClick);
        findViewById(R.id.btn_submit).setOnClickListener(this::onClick);
    }

    /**
     * Path of the last compressed image picked. It stays empty until a pick succeeds, and onClick
     * checks it before uploading.
     */
    public String filePath = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves filePath unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only compressed items are used. With maxSelectNum(1) there is one item; if
                    // several came back, the last compressed one would set filePath.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isCompressed()) {
                            ImageLoader2.load(this, selectList.get(i).getCompressPath(), photoView);
                            filePath = selectList.get(i).getCompressPath();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Built with the no-argument Handler constructor while the activity is being created, so it
     * uses the main thread's looper. The OkHttp callbacks post here to reach the UI.
     */
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 carries the response body as a String in obj; what 2 means the request failed
            // before any response arrived.
            switch (msg.what) {
                case 1:
                    FileLoadBean fileLoadBean = null;
                    try {
                        // A body that is not valid JSON leaves fileLoadBean null and falls through
                        // to the failure toast, as does a parsed response whose code is not 1.
                        fileLoadBean = new Gson().fromJson((String) msg.obj, FileLoadBean.class);
                    } catch (JsonParseException e) {
                        LogUtils.log("upload response parse failed: " + e.getMessage());
                    }
                    if (fileLoadBean != null && fileLoadBean.getCode() == 1) {
                        onUploadSuccess(RenLianActivity.this, fileLoadBean.getData().getUrl());
                    } else {
                        ToastUtils.show(getApplication(), "图片上传失败");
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
     * Static bridge called from the handler; it forwards the uploaded URL to submitFaceImage on
     * the given activity.
     */
    public static void onUploadSuccess(RenLianActivity mContext, String url) {
        mContext.submitFaceImage(url);
    }

    public final void chooseImage() {
        // The gallery opens only from callback onPermissionOk; callback onPermissionDenied is empty.
        SoulPermission.getInstance().checkAndRequestPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                new com.qw.soul.permission.callbcak.CheckRequestPermissionListener() {

                    @Override
                    public void onPermissionOk(com.qw.soul.permission.bean.Permission info) {

                        // The result returns to onActivityResult under
                        // PictureConfig.CHOOSE_REQUEST, the code that method switches on.
                        PictureSelector.create(RenLianActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)
                                .imageSpanCount(3)// 每行显示个数
                                .selectionMode(PictureConfig.SINGLE)// 单选
                                .previewImage(true)// 是否可预览图片
                                .previewVideo(false)// 是否可预览视频
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(false)// 是否显示拍照按钮
                                .imageFormat(".png")// 拍照保存图片格式后缀
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .sizeMultiplier(0.5f)// 加载图片大小 0~1之间
                                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                                .enableCrop(true)// 是否裁剪
                                .compress(true)// 是否压缩
                                .withAspectRatio(1, 1)// 裁剪比例 1:1
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(true)// 是否显示裁剪矩形边框
                                .showCropGrid(true)// 是否显示裁剪矩形网格
                                .openClickSound(false)// 是否开启点击声音
                                .minimumCompressSize(90)// 小于90kb的图片不压缩
                                .synOrAsy(true)//同步true或异步false 压缩
                                .rotateEnabled(false) // 裁剪是否可旋转图片
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    }

                    @Override
                    public void onPermissionDenied(com.qw.soul.permission.bean.Permission info) {

                    }
                });
    }


    /**
     * 提交人脸照片
     */
    public final void submitFaceImage(String imageUrl) {
        // Sends only face_image. On a false result, the text in data is shown and the screen stays
        // open; on success, it finishes.
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("face_image", imageUrl);
        new ApiRequest(baseReq).execute(new ApiCallback() {
            @Override
            public void onResult(boolean result, String code, String data) {
                if (!result) {
                    showToast(data);
                    return;
                }
                showToast("上传成功");
                finish();
            }
        });
    }


    /**
     * 上传图片
     *
     * @param path
     */
    public void uploadImage(String path) {

        LogUtils.log("filePath==" + path);

        // The client is rebuilt through newBuilder to set a connect timeout of 25 * 1000 ms = 25
        // s; the other timeouts keep the builder's defaults.
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        multipartBody.setType(MultipartBody.FORM);
        File uploadFile = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), uploadFile);
        // The same time string is set as t in baseReq before getSign is called and sent as the "t"
        // form part. baseReq is used only to produce the sign value.
        String time = System.currentTimeMillis() + "";
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("type", "avatar");
        baseReq.setKey("t", time);
        multipartBody.addFormDataPart("file", "image" + TimeUtils.getTimeStamp() + ".png", requestBody);
        multipartBody.addFormDataPart("type", "avatar");
        multipartBody.addFormDataPart("t", time);
        multipartBody.addFormDataPart("sign", baseReq.getSign());

        Request.Builder builder = new Request.Builder();
        builder.url(ApiConfig.baseUrl + "api/common/upload");

        builder.post(multipartBody.build());

        Request request = builder.build();
        OkHttpClient.Builder builder1 = client.newBuilder();
        builder1.connectTimeout(25 * 1000, TimeUnit.MILLISECONDS);
        client = builder1.build();
        Call call = client.newCall(request);
        // enqueue runs the call on OkHttp's background threads, so both callbacks only build a
        // Message for uploadHandler and never touch views.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = new Message();
                msg.what = 2;
                uploadHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = new Message();
                msg.what = 1;
                // string() reads the whole body on the background thread, and a response body can
                // be read only once.
                msg.obj = response.body().string();
                uploadHandler.sendMessage(msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Submit needs a chosen photo first; tapping the photo itself or tv_select_photo opens the
        // picker again.
        if (view.getId() == R.id.btn_submit) {
            //上传人脸图片
            if (TextUtils.isEmpty(filePath)) {
                showToast("请先选择人脸照片");
                return;
            }
            uploadImage(filePath);
        } else if (view.getId() == R.id.tv_select_photo || view.getId() == R.id.photo) {
            chooseImage();
        }
    }
}
