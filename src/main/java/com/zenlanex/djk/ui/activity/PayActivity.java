/*
 * Runs an offline recharge: it fetches payee details for the pay type and amount passed in, lets
 * the user copy them, then pick, upload and submit one payment screenshot as proof. initView reads
 * the extras and calls loadOfflinePayInfo, which decrypts the response, fills the text views and
 * stores payId. tvAction starts uploadImage, whose OkHttp callbacks post to handler. On a good
 * reply, handler calls submitPayProof with the returned URL and payId, and that call closes the
 * activity when it succeeds. imagePath, set from the picker result, must be non-empty before
 * upload starts.
 */
package com.zenlanex.djk.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.FileLoadBean;
import com.zenlanex.djk.bean.PayInfoBean;
import com.zenlanex.djk.bean.RechargeOfflineBean;

import app.api.ApiConfig;
import app.model2.EmptyResultModel;
import app.model2.RechargeOfflineModel;
import app.util.LogUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.http.CryptoUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.util.image.ImageLoader2;

import com.qw.soul.permission.SoulPermission;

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

public class PayActivity extends BaseActivity {

    @BindView(R.id.imgThumb)
    public ImageView imgThumb;
    @BindView(R.id.tvAction)
    public Button tvAction;
    /**
     * Path of the compressed image chosen in the picker; empty means nothing has been picked yet,
     * which blocks submission.
     */
    public String imagePath = "";
    public String payType = "";
    public String amount = "";
    @BindView(R.id.tvMobile)
    public TextView tvMobile;
    @BindView(R.id.tvCode)
    public TextView tvCode;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    /**
     * Id from the decrypted pay info, sent with the proof; it stays null until loadOfflinePayInfo
     * succeeds.
     */
    public String payId;
    /**
     * Built on the main thread while the activity is constructed, so it uses the main looper and
     * lets uploadImage's OkHttp callbacks reach the UI. A message with what 1 carries the raw
     * response body; what 2 means the request failed.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Stays null if the body is not valid JSON, which sends control to the failure
                    // branch below.
                    FileLoadBean fileLoadBean = null;
                    try {
                        fileLoadBean = new Gson().fromJson(((String) msg.obj), FileLoadBean.class);
                    } catch (JsonParseException e) {
                        LogUtils.log("上传结果解析失败 ==" + e.getMessage());
                    }
                    // The upload counts only when the reply parses and its code is 1; loading
                    // stays visible in that case because submitPayProof hides it when it finishes.
                    if (fileLoadBean != null && fileLoadBean.getCode() == 1) {
                        submitPayProof(fileLoadBean.getData().getUrl());
                    } else {
                        hideLoading();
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
     * 加载数据
     */
    public void loadOfflinePayInfo() {
        showLoading();
        BaseReq baseReq = new BaseReq();
        // pay_type and amount come from the intent extras; sign is computed only after they and
        // the timestamp are set.
        baseReq.setKey("pay_type", payType);
        baseReq.setKey("amount", amount);
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        LogUtils.log("线下支付==" + baseReq.getString());
        BaseModel<RechargeOfflineBean> rechargeOfflineModel = new RechargeOfflineModel();
        HttpHelper.attach(rechargeOfflineModel);
        rechargeOfflineModel.params(baseReq).execute(new ResultCallback<RechargeOfflineBean>() {
            @Override
            public void onSuccess(String msg, RechargeOfflineBean data) {
                hideLoading();
                // The payee details arrive as an encrypted secret; it is decrypted, parsed as JSON
                // into PayInfoBean, and the views are filled only if parsing yields an object.
                String str = CryptoUtils.decrypt(data.getSecret());
                PayInfoBean payInfoBean = new Gson().fromJson(str, PayInfoBean.class);
                if (payInfoBean != null) {
                    // Appending an empty string turns the id into the string form that BaseReq
                    // values take.
                    payId = payInfoBean.getId() + "";
                    tvMobile.setText(payInfoBean.getAccount());
                    tvName.setText(payInfoBean.getName());
                    tvMoney.setText(payInfoBean.getAmount() );
                    tvCode.setText(payInfoBean.getCode());
                }


            }

            @Override
            public void onError(String msg, boolean interceptor) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * 提交充值凭证
     *
     * @param path 已上传图片的地址
     */
    public void submitPayProof(String path) {
        // Called from handler after a successful upload, while loading is still shown; every
        // outcome hides it.
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("id", payId);
        baseReq.setKey("image", path);
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel baseModel = new EmptyResultModel();
        HttpHelper.attach(baseModel);
        baseModel.params(baseReq).execute(new ResultCallback<String>() {

            @Override
            public void onSuccess(String msg, String data) {
                hideLoading();
                showToast(msg);
                // On success the server message is shown and the activity closes.
                finish();
            }

            @Override
            public void onError(String msg, boolean interceptor) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * 通用图片上传
     */
    public void uploadImage(String path) {
        showLoading();
        LogUtils.log("上传图片路径 filePath ==" + path);
        // These codes must match the what values that handler switches on.
        final int REQUEST_FAIL = 2;
        final int REQUEST_SUCCEED = 1;
        String baseUrl = ApiConfig.baseUrl + "api/common/upload";
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        File file = new File(path);
        // The file goes in form part "file" under a generated name image<timestamp>.png.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        String pathName = "image" + TimeUtils.getTimeStamp() + ".png";
        String timestamp = System.currentTimeMillis() + "";
        // The signature comes from a request holding only t, and the same timestamp is sent as a
        // form field beside it.
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("t", timestamp);
        builder.addFormDataPart("file", pathName, fileBody);
        builder.addFormDataPart("t", timestamp);
        builder.addFormDataPart("sign", baseReq.getSign());
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(baseUrl);
        requestBuilder.post(builder.build());
        final Request request = requestBuilder.build();
        // Derives a client with a 25-second connect timeout; its other timeouts keep OkHttp's
        // defaults.
        OkHttpClient.Builder okhttpBuilder = client.newBuilder();

        //超时时间
        okhttpBuilder.connectTimeout(25000L, TimeUnit.MILLISECONDS);
        final OkHttpClient mOkHttpClient = okhttpBuilder
                .build();


//创建Call
        Call call = mOkHttpClient.newCall(request);
//加入队列 异步操作
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // Runs on an OkHttp worker thread, so the result is passed to handler instead of
                // touching views here.
                Message message = new Message();
                message.what = REQUEST_FAIL;
                handler.sendMessage(message);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                Message message = new Message();
                message.what = REQUEST_SUCCEED;
                // The body is read whatever the HTTP status; handler decides success from the
                // parsed code.
                message.obj = response.body().string();
                handler.sendMessage(message);

            }
        });
    }


    @Override
    public int intiLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Needs the launching Intent to carry extras; payType and amount must be read before the
        // info request that sends them.
        payType = getIntent().getExtras().getString("payType");
        amount = getIntent().getExtras().getString("amount");
        loadOfflinePayInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; cancelling leaves imagePath as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调，取压缩后的路径
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only compressed selections are used; if several are compressed the last one
                    // wins, and if none is, imagePath keeps its previous value.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isCompressed()) {
                            imagePath = selectList.get(i).getCompressPath();
                            ImageLoader2.load(PayActivity.this, imagePath, imgThumb);
                        }
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.imgBack, R.id.ll_pay_addImg, R.id.tvSee, R.id.tvCopyMobile, R.id.tvCopyName, R.id.tvCopyMoney, R.id.tvCopyCode, R.id.tvAction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.ll_pay_addImg:
                // The gallery opens only after read-storage permission is granted; a denial does
                // nothing.
                SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new com.qw.soul.permission.callbcak.CheckRequestPermissionListener() {
                    @Override
                    public void onPermissionOk(com.qw.soul.permission.bean.Permission permissionInfo) {
                        // Single-image gallery with compression on and the camera off; the result
                        // comes back to onActivityResult under CHOOSE_REQUEST.
                        PictureSelector.create(PayActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(3)
                                .selectionMode(PictureConfig.SINGLE)//单选或多选 参数1为单选
                                .previewImage(true)
                                .previewVideo(false)
                                .enablePreviewAudio(false) // 是否可播放音频
                                .isCamera(false)
                                .imageFormat(".png")
                                .isZoomAnim(true)

                                .sizeMultiplier(0.5f)
                                .setOutputCameraPath("/CustomPath")
                                .enableCrop(false)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .freeStyleCropEnabled(true)
                                .circleDimmedLayer(false)
                                .showCropFrame(true)
                                .showCropGrid(true)
                                .openClickSound(false)
                                .minimumCompressSize(100)
                                .synOrAsy(true)
                                .rotateEnabled(false)
                                .scaleEnabled(true)
                                .isDragFrame(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    }

                    @Override
                    public void onPermissionDenied(com.qw.soul.permission.bean.Permission permissionInfo) {
                    }
                });

                break;
            case R.id.tvSee:
                // Opens ImageDetailActivity without passing any extras.
                startActivity(new Intent(PayActivity.this, ImageDetailActivity.class));
                break;
            case R.id.tvCopyMobile:
                // Puts the trimmed account text on the clipboard; any exception, such as a missing
                // clipboard service, shows the failure toast instead.
                try {
                    //获取剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("lable", tvMobile.getText().toString().trim());
// 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                } catch (Exception e) {
                    showToast("复制失败");
                }
                break;
            case R.id.tvCopyCode:
                // Same copy flow, applied to the code field.
                try {
                    //获取剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("lable", tvCode.getText().toString().trim());
// 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                } catch (Exception e) {
                    showToast("复制失败");
                }
                break;
            case R.id.tvCopyMoney:
                // Same copy flow, applied to the amount field.
                try {
                    //获取剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("lable", tvMoney.getText().toString().trim());
// 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                } catch (Exception e) {
                    showToast("复制失败");
                }
                break;
            case R.id.tvCopyName:
                // Same copy flow, applied to the name field.
                try {
                    //获取剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("lable", tvName.getText().toString().trim());
// 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                } catch (Exception e) {
                    showToast("复制失败");
                }
                break;
            case R.id.tvAction:
                // Submission needs a picked image; uploadImage then shows loading, and the flow
                // continues in handler and submitPayProof.
                if (imagePath.isEmpty()) {
                    showToast("请上传付款截图");
                    return;
                }
                uploadImage(imagePath);


                break;
        }

    }
}
