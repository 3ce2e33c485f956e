/*
 * Second step of a user-information flow: collects a bank card number, a bank picked from a
 * server-loaded list, a phone number and an SMS code, then uploads up to two images and submits
 * everything. Name, ID number, image paths and valid date arrive as intent extras. On save, the
 * field step drives a chain: uploadImage sends leftPath, uploadHandler stores the returned URL and
 * either uploads rightPath or calls submitInfo, which on success opens UserPerfectActivity3 with
 * type "1". Entered values are cached through SpUtils under keys prefixed with the user id, and
 * initData restores them.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.BankListBean;
import com.zenlanex.djk.bean.FileLoadBean;
import com.zenlanex.djk.bean.UserBean;

import app.api.ApiCallback;
import app.api.ApiConfig;
import app.api.ApiRequest;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.model2.BankListModel;
import app.model2.DefaultQueryModel;
import app.util.LogUtils;
import app.util.SpUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserPerfectActivity2 extends BaseActivity {

    @BindView(R.id.ed_bankcard)
    public EditText edBankcard;
    @BindView(R.id.tv_bankid)
    public TextView tvBankid;
    @BindView(R.id.ed_phone)
    public EditText edPhone;
    @BindView(R.id.ed_code)
    public EditText edCode;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    /**
     * Logged-in user; its id prefixes every cache key, so initData and the save handler need it
     * set by initView first.
     */
    public UserBean user;
    public String userName = "";
    public String idCard = "";
    /**
     * Id of the chosen bank as a string; empty until the picker sets it or initData restores it,
     * and the save handler stops while it is empty.
     */
    public String bankId = "";
    /**
     * Filled by loadBankList; the picker reads it at click time, so opening it before the load
     * finishes shows whatever the list holds then, possibly nothing.
     */
    public List<BankListBean.DataBean> bankList;
    /**
     * 1 while the front image uploads, 2 afterwards; uploadHandler reads it to pick which URL
     * field a response fills and whether a second upload follows.
     */
    public int step = 1;//执行第几步
    //需要上传到服务器的图片
    public String leftPath = "";
    public String rightPath = "";
    //从服务器返回的网址路径
    public String frontImageUrl = "";
    public String backImageUrl = "";
    public String validDate = "";


    @Override
    public int intiLayout() {
        return R.layout.activity_user_perfect2;
    }

    @Override
    public void initData() {
        //加载缓存数据
        if (!SpUtils.getString(UserPerfectActivity2.this, user.getId() + "n_bankcard").isEmpty()) {
            String bankcard = SpUtils.getString(UserPerfectActivity2.this, user.getId() + "n_bankcard");
            String phone = SpUtils.getString(UserPerfectActivity2.this, user.getId() + "n_phone");
            String bankName = SpUtils.getString(UserPerfectActivity2.this, user.getId() + "n_bankName");
            bankId = SpUtils.getString(UserPerfectActivity2.this, user.getId() + "n_bankId");
            edBankcard.setText(bankcard);
            edPhone.setText(phone);
            tvBankid.setText(bankName);
        }
    }

    @Override
    public void initView() {
        // Loaded here because initData and every cache key depend on the user id.
        user = UserUtils.getUser(UserPerfectActivity2.this);
        bankList = new ArrayList<>();
        // Without extras the fields keep their empty defaults.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userName = getIntent().getExtras().getString("name");
            idCard = getIntent().getExtras().getString("idcard");
            leftPath = getIntent().getExtras().getString("leftPath");
            rightPath = getIntent().getExtras().getString("rightPath");
            validDate = getIntent().getExtras().getString("valid_date");
        }
        loadBankList();
    }

    /**
     * Shared by the back key and the title back button; only choice 0 finishes the activity, any
     * other choice keeps the form open.
     */
    public final void confirmExit() {
        new ConfirmDialog(getContext(), "是否取消完善信息？", new BaseDialog.DialogClickListener() {
            @Override
            public void dialogClick(int position) {
                if (position == 0) {
                    finish();
                }
            }
        }).show();
    }

    //加载银行卡列表
    public void loadBankList() {
        // The success, error and failure callbacks each hide the loading indicator; onComplete
        // does nothing.
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("t", "" + System.currentTimeMillis());
        // getSign is called only after t is set, so whatever it derives from the request already
        // includes the timestamp.
        req.setKey("sign", req.getSign());
        BaseModel<BankListBean> model = new BankListModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<BankListBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String tag, BankListBean data) {
                hideLoading();
                // Clearing first keeps a repeated load from duplicating banks in the picker.
                bankList.clear();
                bankList.addAll(data.getData());
            }

            @Override
            public void onError(String tag, boolean isServerError) {
                hideLoading();
            }

            @Override
            public void onFailure(String tag, String msg) {
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //发送验证码
    public void sendSmsCode() {
        // Requests a code for the trimmed phone with event set_account; on success the toast shows
        // tag and tvSend starts a countdown.
        BaseReq req = new BaseReq();
        req.setKey("mobile", edPhone.getText().toString().trim());
        req.setKey("event", "set_account");
        req.setKey("t", "" + System.currentTimeMillis());
        req.setKey("sign", req.getSign());
        LogUtils.log("发送验证码==" + req.getString());
        BaseModel model = new DefaultQueryModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String tag, String msg) {
                ToastUtils.show(getContext(), tag);
                TimeUtils.startCountdown(UserPerfectActivity2.this, tvSend, "");
            }

            @Override
            public void onError(String tag, boolean isServerError) {
                ToastUtils.show(getContext(), tag);
            }

            @Override
            public void onFailure(String tag, String msg) {
                ToastUtils.show(getContext(), msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //提交数据
    public void submitInfo() {
        // Last link of the save chain: sends the extras, form values and uploaded image URLs in
        // one request, and hides the loading indicator shown by uploadImage whatever the result.
        BaseReq req = new BaseReq();
        req.setKey("name", userName);
        req.setKey("idcard", idCard);
        req.setKey("bankcard", edBankcard.getText().toString().trim());
        req.setKey("bank_id", bankId);
        req.setKey("phone", edPhone.getText().toString().trim());
        req.setKey("code", edCode.getText().toString().trim());
        req.setKey("front_image", frontImageUrl);
        req.setKey("back_image", backImageUrl);
        req.setKey("valid_date", validDate);
        new ApiRequest(req).send(new ApiCallback() {
            @Override
            public void onResult(boolean state, String msg, String content) {
                hideLoading();
                if (state) {
                    // finish removes the form from the back stack so the result screen's back
                    // returns past it.
                    startActivity(new Intent(UserPerfectActivity2.this, UserPerfectActivity3.class).putExtra("type", "1"));
                    finish();
                } else {
                    showToast(content);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of closing the screen directly.
        confirmExit();
    }

    @OnClick({R.id.tv_title_back, R.id.tv_send, R.id.tv_save, R.id.tv_bankid, R.id.tv_bankid2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                confirmExit();
                break;
            case R.id.tv_send: {
                String phone = edPhone.getText().toString().trim();
                if (phone.isEmpty()) {
                    showToast("手机号不能为空");
                    return;
                }
                // Accepts exactly 11 characters starting with "1": "13800000000" sends, while
                // "23800000000" or a 10-digit number gets the format toast.
                if (phone.trim().length() == 11 && phone.substring(0, 1).equals("1")) {
                    sendSmsCode();
                } else {
                    showToast("手机号格式不正确");
                    return;
                }
                break;
            }
            case R.id.tv_bankid:
            case R.id.tv_bankid2: {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (options1 < 0 || options1 >= bankList.size()) {
                            return;
                        }
                        bankId = "" + bankList.get(options1).getId();
                        LogUtils.log("bankId==" + bankId);
                        tvBankid.setText(bankList.get(options1).getBank_name());
                    }
                }).setLineSpacingMultiplier(5.0F).setSubmitColor(0xFF000000).setCancelColor(0xFF000000).build();
                pvOptions.setPicker(bankList);
                pvOptions.show();
            }
            break;
            case R.id.tv_save: {
                String bankcard = edBankcard.getText().toString().trim();
                String phone = edPhone.getText().toString().trim();
                String code = edCode.getText().toString().trim();
                LogUtils.log("name==" + userName);
                LogUtils.log("idcard==" + idCard);
                LogUtils.log("bankcard==" + bankcard);
                LogUtils.log("phone==" + phone);
                LogUtils.log("bankId==" + bankId);
                LogUtils.log("code.length==" + code.length());
                // The form is cached before validation, so even incomplete input is restored by
                // initData next time.
                SpUtils.putString(UserPerfectActivity2.this, user.getId() + "n_bankcard", bankcard);
                SpUtils.putString(UserPerfectActivity2.this, user.getId() + "n_phone", phone);
                SpUtils.putString(UserPerfectActivity2.this, user.getId() + "n_bankName", tvBankid.getText().toString().trim());
                SpUtils.putString(UserPerfectActivity2.this, user.getId() + "n_bankId", bankId);
                // Any empty field stops the save without a message.
                if (bankcard.isEmpty() || phone.isEmpty() || code.isEmpty() || bankId.isEmpty()) {
                    return;
                }
                // Only length is checked here, unlike the send button, so "12345678901" passes.
                if (phone.length() < 11) {
                    showToast("手机号格式错误");
                    return;
                }
                new ConfirmDialog(getContext(), "是否提交信息?", new BaseDialog.DialogClickListener() {
                    @Override
                    public void dialogClick(int position) {
                        if (position == 0) {
                            SpUtils.putString(UserPerfectActivity2.this, user.getId() + "n_bankcard", bankcard);
                            SpUtils.putString(UserPerfectActivity2.this, user.getId() + "n_phone", phone);
                            SpUtils.putString(UserPerfectActivity2.this, user.getId() + "n_bankName", tvBankid.getText().toString().trim());
                            SpUtils.putString(UserPerfectActivity2.this, user.getId() + "n_bankId", bankId);
                            // Resetting step makes a retried submit start again with the front
                            // image.
                            step = 1;
                            uploadImage(leftPath);
                        }
                    }
                }).show();
            }
            break;
        }
    }

    //上传图片
    public void uploadImage(String filePath) {
        // Posts the file as a multipart form to api/common/upload; the outcome reaches
        // uploadHandler as a Message because OkHttp's enqueue callbacks run on a background
        // thread.
        LogUtils.log("filePath==" + filePath);
        showLoading();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(filePath);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"),
                file);
        // One timestamp feeds both the request used for the sign and the form's t part, so the two
        // match.
        String ts = "" + System.currentTimeMillis();
        BaseReq req = new BaseReq();
        req.setKey("t", ts);
        req.setKey("type", "idcard");
        builder.addFormDataPart("file", "image" + TimeUtils.getTimeStamp() + ".png",
                fileBody);
        builder.addFormDataPart("t", ts);
        builder.addFormDataPart("sign", req.getSign());
        Request request = new Request.Builder()
                .url(ApiConfig.baseUrl + "api/common/upload").post(builder.build()).build();
        OkHttpClient.Builder builders = mOkHttpClient.newBuilder();
        //设置超时时间
        builders.connectTimeout(25000L, TimeUnit.MILLISECONDS);
        builders.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.log("onFailure==" + e.getMessage());
                Message message = new Message();
                // what 2 marks a network failure; what 1 below carries the response body text.
                message.what = 2;
                uploadHandler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.log("onResponse==");
                Message message = new Message();
                message.what = 1;
                message.obj = response.body().string();
                uploadHandler.sendMessage(message);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    public Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Gson gson = new Gson();
                    LogUtils.log("(String) msg.obj==" + (String) msg.obj);
                    FileLoadBean fileLoadBean;
                    try {
                        // An unparseable body is treated like a null result: upload failed.
                        fileLoadBean = gson.fromJson((String) msg.obj, FileLoadBean.class);
                    } catch (JsonParseException e) {
                        fileLoadBean = null;
                    }
                    if (fileLoadBean == null) {
                        ToastUtils.show(getApplication(), "图片上传失败");
                        hideLoading();
                        break;
                    }
                    // Code 1 means the upload succeeded; step 1 stores the front URL, any later
                    // step the back URL.
                    if (fileLoadBean.getCode() == 1) {
                        if (step == 1) {
                            step++;
                            frontImageUrl = fileLoadBean.getData().getUrl();
                            if (!rightPath.isEmpty()) {//继续上传另一张图
                                uploadImage(rightPath);
                            } else {
                                submitInfo();
                            }
                        } else {
                            backImageUrl = fileLoadBean.getData().getUrl();
                            submitInfo();
                        }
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
