/*
 * Collects feedback text and an optional picked image, then sends them to the server. A confirm
 * tap is held back by a timestamp kept in SpUtils under "feedbacktiame". When an image is chosen,
 * uploadImage posts it first, and handler carries the upload result back to the thread that
 * created it; there the returned URL replaces imagePath before submitFeedback sends the form.
 * Without an image, submitFeedback runs straight away. imagePath is the state shared by the
 * gallery result, the upload and the submit, and loading is shown when each network step starts
 * and hidden in every failure branch and on success.
 */
package com.zenlanex.djk.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.FileLoadBean;

import app.api.ApiConfig;
import app.model2.StringResultModel;
import app.util.LogUtils;
import app.util.SpUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.util.image.ImageLoader2;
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
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.ed_evaluate)
    public EditText edEvaluate;
    @BindView(R.id.img_thumb)
    public ImageView imgThumb;

    /*上次选择的图片*/
    public String imagePath = "";

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Supplies ac_feed_back as this screen's layout resource.
     */
    @Override
    public int intiLayout() {
        return R.layout.ac_feed_back;
    }

    /**
     * Sends the trimmed text and imagePath (empty, or an uploaded URL) with a millisecond
     * timestamp "t". getSign1 is called only once content, images and t are set, and the sign
     * becomes the last key. On success the server message is shown and the screen closes; on error
     * or failure the message is shown and the screen stays open for another try.
     */
    public void submitFeedback() {
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("content", edEvaluate.getText().toString().trim());
        req.setKey("images", imagePath);
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign1());
        LogUtils.log("意见反馈==" + req.getString());

        BaseModel stringModel = new StringResultModel();
        HttpHelper.attach(stringModel);
        stringModel.params(req).
                execute(new ResultCallback<String>() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String msg, String result) {
                        hideLoading();
                        showToast(msg);
                        finish();
                    }

                    @Override
                    public void onError(String msg, boolean login) {
                        showToast(msg);
                        hideLoading();
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        showToast(msg);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Bound to the Looper of the thread that built the activity, which is the main thread for an
     * activity, so the OkHttp callbacks running on worker threads post here before touching views
     * or loading state. what 1 carries the response body text; what 2 means the request failed or
     * came back non-2xx.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The body is parsed as FileLoadBean, and code 1 counts as accepted.
                    // hideLoading is left out on this path because submitFeedback shows loading
                    // again and its own callbacks hide it. Any other code ends the flow with a
                    // toast.
                    FileLoadBean res = new Gson().fromJson((String) msg.obj, FileLoadBean.class);
                    if (res.getCode() == 1) {
                        imagePath = res.getData().getUrl();
                        submitFeedback();
                    } else {
                        hideLoading();
                        ToastUtils.show(getApplication(), "图片上传失败");
                    }
                    break;
                case 2:
                    ToastUtils.show(getApplication(), "图片上传失败");
                    hideLoading();
                    break;
                default:
                    break;
            }
        }
    };

    public void uploadImage(String filePath) {
        showLoading();

        LogUtils.log("上传图片路径 filePath ==" + filePath);
        OkHttpClient okHttpClient = new OkHttpClient();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        String currentSysTime = System.currentTimeMillis() + "";
        BaseReq req = new BaseReq();
        req.setKey("t", currentSysTime + "");
        // The form's "t" part and the value in req are the same currentSysTime string.
        builder.addFormDataPart("file", "image" + TimeUtils.getTimeStamp() + ".png", body);
        builder.addFormDataPart("t", currentSysTime);
        builder.addFormDataPart("sign", req.getSign());


        Request.Builder requestBuilder = new Request.Builder()
                .url(ApiConfig.baseUrl + "api/common/upload")
                .post(builder.build());

        Request request = requestBuilder.build();

        okHttpClient.newBuilder().connectTimeout(25000L, TimeUnit.MILLISECONDS).build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message msg = new Message();
                // A non-2xx body is never read, so it is closed here; a 2xx body is closed by
                // string() below.
                if (!response.isSuccessful()) {
                    response.close();
                    msg.what = 2;
                    handler.sendMessage(msg);
                    return;
                }
                msg.what = 1;
                // string() reads the whole body on the worker thread, so only plain text is handed
                // to the handler.
                msg.obj = response.body().string();
                handler.sendMessage(msg);
            }
        });

    }

    /**
     * 选取图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK answer to CHOOSE_REQUEST is handled; cancelling the gallery leaves
        // imagePath and the thumbnail as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        // Only entries the picker compressed update imagePath and the thumbnail,
                        // so an uncompressed pick keeps the previous value. If several entries are
                        // compressed, the last one wins.
                        if (selectList.get(i).isCompressed()) {
                            imagePath = selectList.get(i).getCompressPath();
                            ImageLoader2.load(this, imagePath, imgThumb);
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 初始化ButterKnife
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through FeedbackActivity_ViewBinding;
        // findRequiredView throws if a bound id is absent from the content at this point.
        ButterKnife.bind(this);
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.btn_left, R.id.btn_sure, R.id.select_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_sure:
                // Reads the time of the last accepted confirm tap; an empty value means no earlier
                // submission, so there is no wait. Example: stored 1,000,000 and now 1,500,000
                // gives 500,000 ms, which is not above 600,000, so the 10-minute toast appears; at
                // 1,600,001 the send goes ahead.
                String currentTime = SpUtils.getString(getContext(), "feedbacktiame");
                if (!TextUtils.isEmpty(currentTime)) {
                    long time = System.currentTimeMillis() - Long.parseLong(currentTime);
                    if (time > 600000) {
                        if (edEvaluate.getText().toString().length() > 0) {
                            // The timestamp is saved before any network call, so a failed upload
                            // or submit still starts a new 10-minute wait.
                            SpUtils.putString(getContext(), "feedbacktiame",
                                    System.currentTimeMillis() + "");
                            if (imagePath.isEmpty()) {
                                submitFeedback();
                            }else {
                                uploadImage(imagePath);
                            }
                        } else {
                            showToast("请输入意见或建议！");
                        }
                    } else {
                        showToast("每次提交间隔不少于10分钟");
                    }
                } else {
                    // With no stored time, the same text check and upload-or-submit choice run
                    // with no wait.
                    if (edEvaluate.getText().toString().length() > 0) {
                        SpUtils.putString(getContext(), "feedbacktiame",
                                System.currentTimeMillis() + "");
                        if (imagePath.isEmpty()) {
                            submitFeedback();
                        }else {
                            uploadImage(imagePath);
                        }
                    } else {
                        showToast("请输入意见或建议！");
                    }
                }
                break;
            case R.id.select_image:
                // The gallery opens only once READ_EXTERNAL_STORAGE is granted, and a denial does
                // nothing. The pick comes back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new com.qw.soul.permission.callbcak.CheckRequestPermissionListener() {
                    @Override
                    public void onPermissionOk(Permission perm) {
                        // 进入相册
                        PictureSelector.create(FeedbackActivity.this).openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(3)// 每行显示个数
                                .selectionMode(1)// 多选 or 单选
                                .previewImage(true)// 是否可预览图片
                                .previewVideo(false)// 是否可预览视频
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(false)// 是否显示拍照按钮
                                .imageFormat(".png")// 拍照保存图片格式后缀
                                .isZoomAnim(true)// 图片列表点击 缩放效果
                                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                                .setOutputCameraPath("/CustomPath")
                                .enableCrop(false)// 是否裁剪
                                .compress(true)// 是否压缩
                                .withAspectRatio(1, 1)// 裁剪比例
                                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(true)// 是否显示裁剪矩形边框
                                .showCropGrid(true)// 是否显示裁剪矩形网格
                                .openClickSound(false)// 是否开启点击声音
                                .synOrAsy(true)//同步true或异步false 压缩
                                .rotateEnabled(false) // 裁剪是否可旋转图片
                                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    }

                    @Override
                    public void onPermissionDenied(Permission perm) {
                    }
                });
                break;
        }
    }
}
