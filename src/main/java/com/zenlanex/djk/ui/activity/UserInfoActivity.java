/*
 * Shows the user's profile and lets them change the nickname or avatar, or start real-name
 * verification. The user is reloaded from local storage on every resume, so returning from another
 * screen shows fresh data. An avatar goes from permission check to picker (cropped square and
 * compressed), then to onActivityResult, then to a multipart upload on OkHttp. The upload's
 * callback thread passes the result to uploadHandler on the main thread, which sends the returned
 * URL through updateUserInfo. A nickname goes to updateUserInfo directly. Both end in refreshUser,
 * which stores the new profile and closes the screen.
 */
package com.zenlanex.djk.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.zenlanex.djk.bean.RealInfoBean;
import com.zenlanex.djk.bean.UserBean;

import app.api.ApiConfig;
import app.dialog.BaseDialog;
import app.dialog.InputDialog;
import app.model2.RealInfoModel;
import app.model2.StringFetchModel;
import app.model2.UserModel;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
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

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.imgAvatar)
    public ImageView imgAvatar;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvClear)
    public TextView tvClear;
    @BindView(R.id.tvAuth)
    public TextView tvAuth;
    @BindView(R.id.tvRecommendName)
    public TextView tvRecommendName;
    @BindView(R.id.tvRecommendMobile)
    public TextView tvRecommendMobile;
    @BindView(R.id.tvRecommendCode)
    public TextView tvRecommendCode;

    /**
     * Compressed path of the last picked image. It is written before each upload, but the upload
     * itself is given the path as an argument.
     */
    public String avatarPath = "";
    /**
     * Loaded in onResume, so it is null before the first resume, and the auth click handler reads
     * it.
     */
    public UserBean user;

    @Override
    public int intiLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        user = UserUtils.getUser(getContext());
        ImageLoader2.load(getContext(), user.getAvatar(),imgAvatar);
        tvName.setText(user.getNickname());
        // An is_real of 1 means the user is verified. Any other value shows the prompt, and
        // tapping that row starts verification.
        tvAuth.setText(user.getIs_real() == 1 ? "身份已认证" : "去认证");
        // The three referrer fields come from the pid_info object nested in the stored user.
        tvRecommendName.setText(user.getPid_info().getNickname());
        tvRecommendMobile.setText(user.getPid_info().getMobile());
        tvRecommendCode.setText("推荐码:" + user.getPid_info().getInvitecode());
    }

    @OnClick({R.id.ivBack, R.id.llAvatar, R.id.llName, R.id.llAuth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llAvatar:
                // The picker is opened from callback onPermissionOk. Callback onPermissionDenied is left empty.
                com.qw.soul.permission.SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new com.qw.soul.permission.callbcak.CheckRequestPermissionListener() {
                    @Override
                    public void onPermissionOk(com.qw.soul.permission.bean.Permission permission) {
                        PictureSelector.create(UserInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageSpanCount(3)
                                .selectionMode(PictureConfig.SINGLE)
                                .previewImage(true)
                                .previewVideo(false)
                                .enablePreviewAudio(false)
                                .isCamera(false)
                                .imageFormat(".png")
                                .isZoomAnim(true)
                                .sizeMultiplier(0.5f)
                                .setOutputCameraPath("/CustomPath")
                                .enableCrop(true)
                                .compress(true)
                                .withAspectRatio(1, 1)
                                .freeStyleCropEnabled(true)
                                .circleDimmedLayer(true)
                                .showCropFrame(true)
                                .showCropGrid(false)
                                .openClickSound(false)
                                .minimumCompressSize(90)
                                .synOrAsy(true)
                                .rotateEnabled(false)
                                .scaleEnabled(true)
                                .isDragFrame(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onPermissionDenied(com.qw.soul.permission.bean.Permission permission) {

                    }
                });
                break;
            case R.id.llName:
                // The entered text is shown at once, before the server confirms it, and sent with
                // an empty avatar so only the nickname changes.
                InputDialog dialog = new InputDialog(this, "请输入昵称", new BaseDialog.StringIntCallback() {
                    @Override
                    public void onResult(String msg, int position) {
                        tvName.setText(msg);
                        updateUserInfo(msg, "");
                    }
                });
                dialog.show();

                break;
            case R.id.llAuth:
                // Already verified users get no response from this row.
                if (user.getIs_real() != 1) {
                    goRealNameAuth();
                }
                break;
        }
    }

    /**
     * An empty string means leave that field out of the request, so one call changes the nickname
     * and the other changes the avatar. This request is signed with getSign1, while the others
     * here use getSign. After a successful save it calls refreshUser, which reloads the profile
     * and closes the screen, so an error keeps the user here with a toast.
     */
    public void updateUserInfo(String nickname, String avatar) {
        showLoading();
        BaseReq baseReq = new BaseReq();
        if (!nickname.equals("")) {
            baseReq.setKey("nickname", nickname);
        }
        if (!avatar.equals("")) {
            baseReq.setKey("avatar", avatar);
        }

        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign1());
        LogUtils.log("修改用户信息");
        BaseModel model = new StringFetchModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<String>() {
            @Override
            public void onSuccess(String message, String result) {
                hideLoading();
                ToastUtils.show(getContext(), message);
                refreshUser();
            }

            @Override
            public void onError(String message, boolean isNetWorkError) {
                hideLoading();
                showToast(message);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Asks the server where verification stands and opens the matching step. For example,
     * need_check false shows the message and stops, step 1 opens the first screen with the result,
     * and step 2 opens the SMS screen or the third screen depending on sms_need_check. Any other
     * step, and any error or failure, does nothing visible.
     */
    public void goRealNameAuth() {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        LogUtils.log("getRealInfo==" + baseReq.getString());
        BaseModel<RealInfoBean> model = new RealInfoModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<RealInfoBean>() {
            @Override
            public void onSuccess(String message, RealInfoBean result) {
                if (!result.isNeed_check()) {
                    ToastUtils.show(getContext(), message);
                    return;
                }

                if (result.getStep() == 1) {
                    startActivity(new Intent(UserInfoActivity.this, Certification1Activity.class).putExtra("bean", result));
                } else if (result.getStep() == 2) {
                    if (result.isSms_need_check()) {
                        startActivity(new Intent(UserInfoActivity.this, Certification2Activity.class));
                    } else {
                        startActivity(new Intent(UserInfoActivity.this, Certification3Activity.class).putExtra("bean", result));
                    }
                }
            }

            @Override
            public void onError(String message, boolean isNetWorkError) {

            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {

            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Fetches the latest profile, sending the app version. Success overwrites the stored user and
     * finishes the activity, so the next screen's onResume sees the new name or avatar.
     */
    public void refreshUser() {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("version", NetworkUtils.getVersionName(getContext()));
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<UserBean> model = new UserModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<UserBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String message, UserBean result) {
                UserUtils.saveUser(getContext(), result);
                finish();
            }

            @Override
            public void onError(String message, boolean isNetWorkError) {
                showToast(message);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                showToast(errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the picker's request code is handled; a cancelled pick changes
        // nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST://图片、视频、音频选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // 只处理压缩过的图片，取压缩后的路径上传
                        for (int i = 0; i < selectList.size(); i++) {
                            if (selectList.get(i).isCompressed()) {
                                ImageLoader2.load(UserInfoActivity.this, selectList.get(i).getCompressPath(), imgAvatar);
                                avatarPath = selectList.get(i).getCompressPath();
                                uploadAvatar(avatarPath);
                            }
                        }

                        break;
                }
                break;
        }
    }

    /**
     * Posts the file as multipart form data to the common upload endpoint with a 25-second connect
     * timeout. The sign is computed from a BaseReq holding the same type and t values that are
     * added as form parts, so both sides carry one timestamp. Results come back on OkHttp's thread
     * and are handed to uploadHandler: what 1 carries the body of a successful response and what 2
     * is a failure.
     */
    public void uploadAvatar(final String filePath) {
        LogUtils.log("filePath==" + filePath);
        showLoading();
        OkHttpClient okHttpClient = new OkHttpClient();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        MediaType type = MediaType.parse("image/*");
        File file = new File(filePath);

        RequestBody body = RequestBody.create(type, file);

        String time = System.currentTimeMillis() + "";
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("type", "avatar");
        baseReq.setKey("t", time);
        builder.addFormDataPart("file", "image" + TimeUtils.getTimeStamp() + ".png", body);//文件
        builder.addFormDataPart("type", "avatar");
        builder.addFormDataPart("t", time);
        builder.addFormDataPart("sign", baseReq.getSign());
        //创建一个请求对象
        Request.Builder builder2 = new Request.Builder();
        Request request = builder2.url(ApiConfig.baseUrl + "api/common/upload").post(builder.build()).build();
        //发送请求获取响应

        OkHttpClient.Builder builder3 = okHttpClient.newBuilder();
        builder3.connectTimeout(25000, TimeUnit.MILLISECONDS);
        Call call = builder3.build().newCall(request);
        //异步执行Call,得到response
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
                // A non-success HTTP status is reported as what 2, and the handler treats that the
                // same as a connection failure.
                msg.what = response.isSuccessful() ? 1 : 2;
                // The body is read to a string here, on the callback thread, before being handed
                // to the handler as what 1, or as what 2 for an error status.
                msg.obj = response.body().string();
                uploadHandler.sendMessage(msg);
            }
        });


    }

    /**
     * Created on the main thread as part of the activity, so handleMessage runs there and may
     * touch views and dialogs. What 1 parses the JSON body and, when code is 1, saves the returned
     * URL as the avatar. A bad code, a null parse, or what 2 shows an upload-failed toast and
     * hides the loading indicator.
     */
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    FileLoadBean bean = new Gson().fromJson((String) msg.obj, FileLoadBean.class);
                    if (bean != null && bean.getCode() == 1) {
                        // The loading indicator stays up here, because updateUserInfo calls
                        // showLoading again and its callbacks hide it.
                        updateUserInfo("", bean.getData().getUrl());
                    } else {
                        ToastUtils.show(getApplication(), "图片上传失败");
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

}
