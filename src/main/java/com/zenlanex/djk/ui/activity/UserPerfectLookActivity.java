/*
 * Collects and shows the user's identity and bank-card binding. On start it loads the bank list,
 * the account record and a province/city list from an asset; it then either locks the form to show
 * an existing binding or refills it from values saved in preferences. ID-card photos are read by
 * the OCR SDK, which fills name, ID number and validity date and writes a JPEG copy of each side.
 * On confirm the saved files are uploaded one after the other by uploadImage, whose response
 * handler chains to submitBindInfo and then submitUserInfo. The path, URL, bank, region and date
 * fields are shared by the click handlers, pickers, upload chain and onPause, which writes them to
 * preferences.
 */
package com.zenlanex.djk.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.ocr.sdk.common.ISDKKitResultListener;
import com.tencent.ocr.sdk.common.OcrModeType;
import com.tencent.ocr.sdk.common.OcrSDKConfig;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.tencent.ocr.sdk.common.OcrType;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.AccountInfoBean;
import com.zenlanex.djk.bean.BankListBean;
import com.zenlanex.djk.bean.FileLoadBean;
import com.zenlanex.djk.bean.IdCardInfo;
import com.zenlanex.djk.bean.JsonBean;
import com.zenlanex.djk.bean.UserBean;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import app.api.AppConfig;
import app.api.ApiCallback;
import app.api.ApiConfig;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.util.BitmapUtils;
import app.util.ImmersionUtils;
import app.util.AssetReader;
import app.util.LogUtils;
import app.util.SpUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.UserUtils;
import app.util.NetworkUtils;
import app.util.image.ImageLoader2;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.model2.BankListModel;
import app.model2.DefaultQueryModel;
import app.model2.UserModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class UserPerfectLookActivity extends BaseActivity {

    /**
     * Views are bound by ButterKnife from the layout returned by intiLayout, so each id here must
     * exist in that layout.
     */
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.ed_name)
    public TextView edName;
    @BindView(R.id.ed_idcard)
    public TextView edIdcard;
    @BindView(R.id.ed_bankcard)
    public EditText edBankcard;
    @BindView(R.id.ed_phone)
    public EditText edPhone;
    @BindView(R.id.ed_code)
    public EditText edCode;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.rly_address)
    public RelativeLayout rlyAddress;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_edit_num)
    public TextView tvEditNum;
    @BindView(R.id.tv_bankid)
    public TextView tvBankid;
    @BindView(R.id.tv_address)
    public TextView tvAddress;

    /**
     * Filled by loadBankList and read by the bank picker opened from tv_bankid. The picker's first
     * index maps straight into this list, so its order must stay the same between showing the
     * picker and handling the selection.
     */
    public List<BankListBean.DataBean> bankList;

    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.llyCode)
    public LinearLayout llyCode;
    @BindView(R.id.tv_bank_address)
    public TextView tvBankAddress;
    @BindView(R.id.img_left)
    public ImageView imgLeft;
    @BindView(R.id.img_right)
    public ImageView imgRight;

    /**
     * Tells the upload response handler which side it is receiving. Value 1 means the front image;
     * any other value means the back. The handler increments it after the front succeeds, and
     * btn_next resets it before starting a chain.
     */
    public int uploadStep = 1;
    /**
     * Local paths of the JPEGs written by saveBitmapToFile after a successful scan. Each stays
     * empty until its side is scanned, and also stays empty when saving fails.
     */
    public String  frontImagePath = "";
    public String backImagePath = "";
    /**
     * Branch name returned by BankListActivity through onActivityResult. It can also be restored
     * from preferences or from the account record, and it is sent as "subbranch" in
     * submitBindInfo.
     */
    public String subbranch = "";

    /**
     * Server URLs of the two ID images. They are set by upload responses, or by loadUserInfo when
     * a binding already exists. submitBindInfo sends them.
     */
    public String frontImageUrl = "";
    public String backImageUrl = "";
    public String bankId = "";
    /**
     * Set by the address picker and restored from preferences. tv_search refuses to open the
     * branch search while either province or city is empty.
     */
    public String province = "";
    public String city = "";
    /**
     * Comes only from back-side OCR or from preferences. btn_next will not proceed while it is
     * empty.
     */
    public String validDate = "";

    @Override
    public int intiLayout() {
        return R.layout.activity_user_perfect_look;
    }


    @Override
    public void initData() {

        // The list is created here, before the loaders start, so the bank callback and the bank
        // picker never see a null list.
        bankList = new ArrayList<>();


        // The three loads start one after another without waiting for each other, so their
        // callbacks can arrive in any order.
        loadBankList();
        loadUserInfo();
        loadAddressData();
    }

    public void loadBankList() {

        showLoading();
        BaseReq reqe = new BaseReq();
        // Every request built in this class sets "sign" last, from getSign on the same request,
        // after all other keys.
        reqe.setKey("t", "" + System.currentTimeMillis());
        reqe.setKey("sign", reqe.getSign());

        BaseModel<BankListBean> baseModel = new BankListModel();
        HttpHelper.attach(baseModel);
        // On success the contents are replaced in place, so the list object held by the field
        // stays the same.
        baseModel.params(reqe).execute(new ResultCallback<BankListBean>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String msg, BankListBean bean) {

                bankList.clear();
                bankList.addAll(bean.getData());
            }

            @Override
            public void onError(String msg, boolean isNetError) {

                hideLoading();
            }


            @Override
            public void onFailure(String code, String msg) {

                hideLoading();
            }

            @Override
            public void onComplete() {

            }

        });


    }

    /**
     * Only called after submitBindInfo succeeds. It fetches the user record with the app version,
     * stores it through UserUtils.saveUser and closes the screen. On error or failure it hides the
     * loading indicator and shows the message, and the screen stays open.
     */
    public void submitUserInfo() {

        BaseReq reqe = new BaseReq();
        reqe.setKey("version", NetworkUtils.getVersionName(getApplicationContext()));
        reqe.setKey("t", "" + System.currentTimeMillis());
        reqe.setKey("sign", reqe.getSign());

        BaseModel<UserBean> baseModel = new UserModel();
        HttpHelper.attach(baseModel);
        baseModel.params(reqe).execute(new ResultCallback<UserBean>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String msg, UserBean data) {

                hideLoading();
                UserUtils.saveUser(UserPerfectLookActivity.this, data);
                finish();
            }


            @Override
            public void onError(String msg, boolean isNetError) {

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
     * Reached from tv_send after the form checks. It requests a code for the entered phone with
     * event "set_account" and starts the resend countdown only when the request succeeds.
     */
    public void sendSmsCode() {

        BaseReq reqe = new BaseReq();
        reqe.setKey("mobile", edPhone.getText().toString().trim());
        reqe.setKey("event", "set_account");
        reqe.setKey("t", "" + System.currentTimeMillis());
        reqe.setKey("sign", reqe.getSign());
        LogUtils.log("发送验证码==" + reqe.getString());
        BaseModel baseModel = new DefaultQueryModel();
        HttpHelper.attach(baseModel);
        baseModel.params(reqe).execute(new ResultCallback<String>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String msg, String data) {
                ToastUtils.show(getContext(), msg);

                // Runs the countdown on tvSend itself, which is the view the user taps to request
                // another code.
                TimeUtils.startCountdown(UserPerfectLookActivity.this, tvSend, "");
            }


            @Override
            public void onError(String msg, boolean isNetError) {

                ToastUtils.show(getContext(), msg);
            }


            @Override
            public void onFailure(String code, String msg) {

                ToastUtils.show(getContext(), msg);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Kept from onSubscribe so that the completion and error handlers can dispose the subscription
     * themselves.
     */
    public Disposable disposable;
    /**
     * provinceList and cityList are parallel lists: cityList.get(i) holds the city names of
     * provinceList.get(i). The address picker and its selection handler depend on this pairing.
     */
    public List<JsonBean> provinceList = new ArrayList<>();
    public ArrayList<ArrayList<String>> cityList = new ArrayList<>();

    /**
     * Reads and parses the "pro.json" asset on an io thread, then builds the city-name lists on
     * the main thread. The loading indicator is hidden in onError or onComplete.
     */
    public void loadAddressData() {

        showLoading();
        Observable.<ArrayList<JsonBean>>create(emitter -> {
            try {
                // parseJsonBeans catches its own errors and returns whatever it parsed. So onError
                // here is reached only by exceptions thrown outside that method, such as a failing
                // asset read.
                emitter.onNext(parseJsonBeans(new AssetReader().read(getContext(), "pro.json")));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<JsonBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ArrayList<JsonBean> jsonBeans) {

                        // The parsed list becomes the picker's first level. cityList then gets one
                        // entry per province, in the same order.
                        provinceList = jsonBeans;

                        // Example: a province with three cities adds a three-name list at that
                        // province's index. A province with no cities adds an empty list, and
                        // showAddressPicker guards against that case.
                        for (int i = 0; i < jsonBeans.size(); i++) {
                            ArrayList<String> cityName = new ArrayList<>();
                            ArrayList<ArrayList<String>> areaList = new ArrayList<>();
                            for (int j = 0; j < jsonBeans.get(i).getCityList().size(); j++) {
                                String city = jsonBeans.get(i).getCityList().get(j).getName();
                                cityName.add(city);
                            }
                            cityList.add(cityName);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast(e.getMessage());

                        // The subscription is disposed once it has ended, whether it ended in
                        // error or in completion.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }

                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Turns a JSON array text into JsonBean objects, converting each element through Gson. Any
     * exception is printed and the beans parsed so far are returned. For example, text that is not
     * an array gives an empty list, and a bad third element gives a list of the first two.
     */
    public ArrayList<JsonBean> parseJsonBeans(String addressJson) {

        ArrayList<JsonBean> jsonBeans = new ArrayList<>();
        try {

            JSONArray jsonArray = new JSONArray(addressJson);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                final JsonBean jsonBean = gson.fromJson(jsonArray.optJSONObject(i).toString(), JsonBean.class);
                jsonBeans.add(jsonBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBeans;
    }

    /**
     * Configures the OCR kit once, using the application context, for bank-card OCR in
     * auto-or-manual detection mode. Each later startProcessOcr call passes its own OcrType for
     * the ID-card front or back.
     */
    @Override
    public void initView() {

        OcrModeType modeType = OcrModeType.OCR_DETECT_AUTO_MANUAL;
        OcrType ocrType = OcrType.BankCardOCR; // 银行卡识别

        OcrSDKConfig config =
                OcrSDKConfig
                        .newBuilder(
                                "YOUR_SECRET_ID",
                                "YOUR_SECRET_KEY",
                                null
                        )
                        .ocrType(ocrType)
                        .setModeType(modeType)
                        .build();

        //初始化组件
        OcrSDKKit.getInstance()
                .initWithConfig(getApplicationContext(), config);
    }

    /**
     * Request code 1 matches the startActivityForResult call in tv_search. Only RESULT_OK is
     * handled, so a cancelled search leaves subbranch unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:

                    subbranch = data.getExtras().getString("subbranch");
                    tvBankAddress.setText(subbranch);
                    break;
            }


        }


    }

    /**
     * Saves the form state on every pause under the "u_" keys. loadUserInfo reads these keys back
     * only when no binding exists yet. province, city, bankId and validDate come from fields
     * rather than views, because they are not all shown as entered text.
     */
    @Override
    public void onPause() {
        super.onPause();


        SpUtils.putString(this, "u_name", edName.getText().toString().trim());
        SpUtils.putString(this, "u_idcard", edIdcard.getText().toString().trim());
        SpUtils.putString(this, "u_bankcard", edBankcard.getText().toString().trim());
        SpUtils.putString(this, "u_bank_id", bankId);
        SpUtils.putString(this, "u_bank_name", tvBankid.getText().toString().trim());
        SpUtils.putString(this, "u_address", tvAddress.getText().toString().trim());
        SpUtils.putString(this, "u_subbranch", tvBankAddress.getText().toString().trim());
        SpUtils.putString(this, "u_phone", edPhone.getText().toString().trim());
        SpUtils.putString(this, "u_province", province);
        SpUtils.putString(this, "u_city", city);
        SpUtils.putString(this, "u_valid_date", validDate);

    }


    /**
     * Handles every click on the bound views by dispatching on the view id. Each case either
     * validates the form, starts a camera or picker flow, or navigates.
     */
    @OnClick({R.id.btn_next, R.id.tv_send, R.id.tv_right,R.id.tv_address, R.id.tv_bankid,
            R.id.tv_search, R.id.img_left, R.id.img_right, R.id.title_back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Checks and requests the camera permission, then scans the ID front. A successful
            // scan fills name and ID number and saves the photo as frontImagePath.
            case R.id.img_left:

                com.qw.soul.permission.SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CAMERA, new com.qw.soul.permission.callbcak.CheckRequestPermissionListener() {


                    @Override
                    public void onPermissionOk(com.qw.soul.permission.bean.Permission permissionInfo) {

                        // 可以使用摄像头权限
                        OcrSDKKit.getInstance().startProcessOcr(
                                UserPerfectLookActivity.this,
                                OcrType.IDCardOCR_FRONT,
                                null, new ISDKKitResultListener() {
                                    @Override
                                    public void onProcessSucceed(String ocrRawJson, String resultPicPath, String requestId) {

                                        // idCard对象是对于身份证OCR原始json映射
                                        IdCardInfo idCard = new Gson().fromJson(ocrRawJson, IdCardInfo.class);
                                        Bitmap bitmap = BitmapUtils.decodeFile(resultPicPath);
                                        LogUtils.log("身份证正面==" + idCard.toString());

                                        edName.setText(idCard.getName());
                                        edIdcard.setText(idCard.getIdNum());


                                        // The file name is the current millisecond count plus
                                        // ".jpg". An empty result means saving failed, which
                                        // leaves frontImagePath empty and blocks submission until
                                        // the side is scanned again.
                                        frontImagePath = saveBitmapToFile(bitmap,""+System.currentTimeMillis());
                                        Glide.with(UserPerfectLookActivity.this).load(frontImagePath).into(imgLeft);
                                    }

                                    @Override
                                    public void onProcessFailed(String code, String message, String requestId) {

                                        // code为错误码，requestId为请求序列号
                                        showToast("识别失败:"+code+":"+message);
                                        // The request id is logged so a failed scan can be matched
                                        // with the OCR service's records.
                                        Log.e("requestId", requestId);

                                    }
                                }
                        );
                    }

                    @Override
                    public void onPermissionDenied(com.qw.soul.permission.bean.Permission permissionInfo) {

                        // 权限被禁止，弹窗提示

                        ImmersionUtils.showPermissionDenied(getContext(), permissionInfo);


                    }
                });

                break;
            // Same flow as img_left, but for the ID back. From the OCR result it keeps only the
            // photo and the validity date.
            case R.id.img_right:

                com.qw.soul.permission.SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CAMERA, new com.qw.soul.permission.callbcak.CheckRequestPermissionListener() {


                    @Override
                    public void onPermissionOk(com.qw.soul.permission.bean.Permission permissionInfo) {

                        // 可以使用摄像头权限
                        OcrSDKKit.getInstance().startProcessOcr(
                                UserPerfectLookActivity.this,
                                OcrType.IDCardOCR_BACK,
                                null, new ISDKKitResultListener() {
                                    @Override
                                    public void onProcessSucceed(String ocrRawJson, String resultPicPath, String requestId) {

                                        // idCard对象是对于身份证OCR原始json映射
                                        IdCardInfo idCard = new Gson().fromJson(ocrRawJson, IdCardInfo.class);
                                        Bitmap bitmap = BitmapUtils.decodeFile(resultPicPath);
                                        LogUtils.log("身份证反面=" + idCard.toString());
                                        backImagePath = saveBitmapToFile(bitmap,""+System.currentTimeMillis());
                                        Glide.with(UserPerfectLookActivity.this).load(backImagePath).into(imgRight);


                                        // This is the only place validDate is set from a scan, and
                                        // btn_next requires it to be present.
                                        validDate = idCard.getValidDate();

                                    }

                                    @Override
                                    public void onProcessFailed(String code, String message, String requestId) {

                                        // code为错误码，requestId为请求序列号
                                        showToast("识别失败:"+code+":"+message);


                                    }
                                }
                        );
                    }

                    @Override
                    public void onPermissionDenied(com.qw.soul.permission.bean.Permission permissionInfo) {

                        // 权限被禁止，弹窗提示
                        ImmersionUtils.showPermissionDenied(getContext(), permissionInfo);
                    }
                });

                break;
            case R.id.btn_next:


                // Reads the current text of every required field so the checks below can test it.
                String name = edName.getText().toString().trim();
                String idcard = edIdcard.getText().toString().trim();
                String bankcard = edBankcard.getText().toString().trim();
                String phone = edPhone.getText().toString().trim();
                String code = edCode.getText().toString().trim();

                LogUtils.log("name==" + name);
                LogUtils.log("idcard==" + idcard);
                LogUtils.log("bankcard==" + bankcard);
                LogUtils.log("phone==" + phone);
                LogUtils.log("bankId==" + bankId);
                LogUtils.log("subbranch==" + subbranch);

                // If any required field, including the chosen bank, is empty, the handler returns
                // without any message.
                if (name.isEmpty() || idcard.isEmpty() || bankcard.isEmpty() || phone.isEmpty() || code.isEmpty() || bankId.isEmpty()) {

                    return;
                }

                if (validDate.isEmpty()) {

                    showToast("未识别的身份证背面信息,请重新操作");
                    return;
                }

                // Nothing is uploaded until the user confirms the dialog.
                new ConfirmDialog(getContext(), "是否提交信息?", new BaseDialog.DialogClickListener() {
                    @Override
                    public void dialogClick(int action) {

                        // Only action 0 continues. Any other action closes the dialog without
                        // submitting.
                        if (action == 0) {

                            // Accepts either both server URLs or both local paths. Example: front
                            // scanned, back not scanned and no URLs gives the "upload ID" toast.
                            if ((!frontImageUrl.isEmpty() && !backImageUrl.isEmpty()) ||
                                    (!frontImagePath.isEmpty() && !backImagePath.isEmpty())) {

                                // The front is uploaded first with uploadStep 1, and the upload
                                // response chains on to the back and then submitBindInfo. With no
                                // local paths but both URLs present, it submits directly.
                                if (!frontImagePath.isEmpty()) {
                                    uploadStep = 1;
                                    uploadImage(frontImagePath);
                                } else if (!backImagePath.isEmpty()) {
                                    uploadStep = 2;
                                    uploadImage(backImagePath);
                                } else {
                                    submitBindInfo();
                                }

                            } else {


                                showToast("请上传身份证");
                            }

                        }
                    }
                }).show();
                break;
            case R.id.tv_address:

                showAddressPicker();
                break;
            case R.id.tv_search:

                // The branch search needs the card number and a chosen region. Both are passed to
                // BankListActivity under request code 1, which onActivityResult handles.
                if (edBankcard.getText().toString().trim().isEmpty()) {
                    showToast("请填写银行卡号");
                    return;
                }

                if(province.isEmpty()||city.isEmpty()){

                    showToast("请选择所属地区");
                    return;
                }
               intent = new Intent(getContext(), BankListActivity.class);
               intent.putExtra("provinceName",province);
               intent.putExtra("cityName",city);
               intent.putExtra("card",edBankcard.getText().toString().trim());
               startActivityForResult(intent,1);
                break;

            case R.id.tv_send:

                // The code request validates fields in order: name, ID number, card number, then
                // phone. The first empty one gives its own toast and stops the handler.
                String name2 = edName.getText().toString().trim();
                String idcard2 = edIdcard.getText().toString().trim();
                String bankcard2 = edBankcard.getText().toString().trim();


                if (name2.isEmpty()) {
                    showToast("姓名不能为空");
                    return;
                }

                if (idcard2.isEmpty()) {
                    showToast("身份证不能为空");
                    return;
                }

                if (bankcard2.isEmpty()) {
                    showToast("银行卡号不能为空");
                    return;
                }

                String phone2 = edPhone.getText().toString().trim();
                if (phone2.isEmpty()) {
                    showToast("手机号不能为空");
                    return;
                }

                // A phone number must have exactly 11 characters and start with "1". A
                // 10-character value, or one starting with "2", is rejected.
                if (phone2.trim().length() != 11 || !phone2.substring(0, 1).equals("1")) {
                    showToast("手机号格式不正确");
                    return;
                }
                sendSmsCode();
                break;
            case R.id.tv_right:

                // Opens the editing screen and closes this one. loadUserInfo shows tv_right only
                // when the change count is above zero.
                startActivity(new Intent(this, UserPerfectActivity1.class));
                finish();
                break;
            case R.id.tv_bankid:


                // Single-level picker over bankList. Only options1 is used, and it indexes that
                // list directly.
                com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {

                        // The id is stored as text, because the later empty-check on bankId and
                        // the request parameters both use strings.
                        bankId = bankList.get(options1).getId() + "";
                        LogUtils.log("bankId==" + bankId);
                        tvBankid.setText(bankList.get(options1).getBank_name());
                    }
                });

                pickerBuilder.setLineSpacingMultiplier(5f);
                pickerBuilder.setSubmitColor(Color.BLACK);
                pickerBuilder.setCancelColor(Color.BLACK);

                com.bigkoo.pickerview.view.OptionsPickerView pickerView = pickerBuilder.build();
                pickerView.setPicker(bankList);
                pickerView.show();
                break;
        }
    }

    /**
     * mkdirs returns false both when creation fails and when the directory already exists. In the
     * existing case, createNewFile finds the path taken and creates nothing. The absolute path is
     * returned either way.
     */
    public static String createDirectory(String dirName) {

        File file = new File(dirName);
        // 目录创建失败时按该路径创建文件
        if (!file.mkdirs()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Two-level region picker built from provinceList and cityList. The selection sets province
     * and city, and shows them joined with no separator: province "A" with city "B" shows "AB". If
     * the lists are still empty when the user selects, both parts are empty strings.
     */
    public final void showAddressPicker() {

        com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String provinceCity = "";

                if (provinceList.size() > 0) {

                    provinceCity = provinceList.get(options1).getPickerViewText();
                }

                String areaCity = "";
                // Guards against the address data not having loaded yet, and against a province
                // with no cities.
                if (cityList.size() > 0 && cityList.get(options1).size() > 0) {
                    areaCity = cityList.get(options1).get(options2);
                }

                String address = provinceCity + areaCity;

                province = provinceCity;
                city = areaCity;
                tvAddress.setText(address);
            }
        });

        pickerBuilder.setTitleText("城市选择");
        pickerBuilder.setDividerColor(Color.BLACK);
        pickerBuilder.setTextColorCenter(Color.BLACK);
        pickerBuilder.setContentTextSize(20);
        pickerBuilder.setLineSpacingMultiplier(5f);
        pickerBuilder.setSubmitColor(Color.BLACK);
        pickerBuilder.setCancelColor(Color.BLACK);

        com.bigkoo.pickerview.view.OptionsPickerView pickerView = pickerBuilder.build();
        pickerView.setPicker(provinceList, cityList);
        pickerView.show();
    }

    /**
     * Sends the form values, chosen bank, branch, image URLs and validity date. The loading
     * indicator stays up on success and is hidden by submitUserInfo. On failure it hides the
     * indicator and shows the message.
     */
    public void submitBindInfo() {
        showLoading();
        BaseReq reqe = new BaseReq();
        reqe.setKey("name", edName.getText().toString().trim());
        reqe.setKey("idcard", edIdcard.getText().toString().trim());
        reqe.setKey("bankcard", edBankcard.getText().toString().trim());
        reqe.setKey("phone", edPhone.getText().toString().trim());
        reqe.setKey("code", edCode.getText().toString().trim());
        reqe.setKey("bank_id", bankId);
        reqe.setKey("subbranch", subbranch);
        reqe.setKey("front_image", frontImageUrl);
        reqe.setKey("back_image", backImageUrl);
        reqe.setKey("valid_date", validDate);

        new ApiRequest(reqe).execute(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String msg) {

                if (!success) {

                    showToast(msg);
                    hideLoading();
                    return;
                } else {

                    submitUserInfo();
                }
            }
        });

    }

    /**
     * Writes the bitmap as JPEG at quality 100 into AppConfig.imagesDir and returns its absolute
     * path. Any exception shows a toast and returns "". A null bitmap also throws inside the try,
     * so it returns "" too.
     */
    public String saveBitmapToFile(Bitmap bitmap, String fileName) {

        String dir = createDirectory(AppConfig.imagesDir);

        File file = new File(dir,fileName+".jpg");
        LogUtils.log("file==" + file.getAbsolutePath());
        try {

            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

            return file.getAbsolutePath();

        } catch (Exception e) {
            LogUtils.log("11111");
            showToast("保存失败");
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Posts the file as a multipart form to baseUrl plus "api/common/upload", with "t" and "sign"
     * parts. OkHttp runs the callbacks on its own thread, so all UI and state work is posted back
     * with runOnUiThread.
     */
    public void uploadImage(String path) {
        LogUtils.log("filePath==" + path);
        showLoading();
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder1 = new MultipartBody.Builder();
        builder1.setType(MultipartBody.FORM);
        File file = new File(path);

        final MediaType mediaType = MediaType.parse("image/*");
        RequestBody requestBody = RequestBody.create(mediaType, file);
        String timestamp = "" + System.currentTimeMillis();
        BaseReq reqe = new BaseReq();
        reqe.setKey("t", timestamp);
        // The part's file name is built from TimeUtils.getTimeStamp, independent of the local
        // file's name.
        builder1.addFormDataPart("file", "image" + TimeUtils.getTimeStamp() + ".png", requestBody);
        builder1.addFormDataPart("t", timestamp);
        builder1.addFormDataPart("sign", reqe.getSign());
        Request.Builder builder = new Request.Builder();
        builder.url(ApiConfig.baseUrl + "api/common/upload");
        builder.post(builder1.build());
        Request request = builder.build();

        // newBuilder derives a client from the one above, with a 25000 ms connect timeout. That
        // derived client is the one that sends the request.
        OkHttpClient.Builder buildere = client.newBuilder();
        buildere.connectTimeout(25000L, TimeUnit.MILLISECONDS);
        client = buildere.build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ToastUtils.show(getApplication(), "图片上传失败");
                        hideLoading();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // If reading the body fails, result is null. Gson returns null for null input, so
                // the failure toast below is shown.
                String body = null;
                try {
                    body = response.body().string();
                } catch (IOException e) {

                    e.printStackTrace();
                }
                final String result = body;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        LogUtils.log("图片返回==》" + result);


                        FileLoadBean getBean = null;
                        try {
                            getBean = new Gson().fromJson(result, FileLoadBean.class);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }

                        // Only a parsed response with code 1 counts as success. Anything else ends
                        // the chain, with a toast and the loading indicator hidden.
                        if (getBean != null && getBean.getCode() == 1) {


                            // Trace with both paths set: the first response moves uploadStep from
                            // 1 to 2, stores frontImageUrl and uploads the back. The second
                            // response stores backImageUrl and calls submitBindInfo.
                            if (UserPerfectLookActivity.this.uploadStep == 1) {
                                UserPerfectLookActivity.this.uploadStep++;
                                frontImageUrl = getBean.getData().getUrl();
                                if (!backImagePath.isEmpty()) {
                                    uploadImage(backImagePath);

                                } else {
                                    submitBindInfo();
                                }
                            } else {
                                backImageUrl = getBean.getData().getUrl();
                                submitBindInfo();
                            }

                        } else {
                            ToastUtils.show(getApplication(), "图片上传失败");
                            hideLoading();

                        }


                    }
                });
            }
        });

    }


    /**
     * Queries the account record. A non-null name means a binding exists, so the form is shown
     * read-only with the stored images. Otherwise the form is made editable and refilled from the
     * values onPause saved.
     */
    public void loadUserInfo() {
        showLoading();
        BaseReq reqe = new BaseReq();
        new ApiRequest(reqe).query(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String msg) {

                hideLoading();
                if (!success) {

                    showToast(msg);

                } else {

                    AccountInfoBean infoBean = GsonUtils.fromJson(data, AccountInfoBean.class);

                    if (infoBean.getName() != null) {

                        // With a binding present, the code row, submit button and branch search
                        // are hidden, so this screen cannot submit again.
                        llyCode.setVisibility(View.GONE);
                        btnNext.setVisibility(View.GONE);
                        tvSearch.setVisibility(View.GONE);


                        edName.setText(infoBean.getName());
                        edBankcard.setText(infoBean.getBankcard());
                        edIdcard.setText(infoBean.getIdcard());
                        edPhone.setText(infoBean.getPhone());
                        tvBankid.setText(infoBean.getBank_name());
                        subbranch = infoBean.getSubbranch();
                        tvBankAddress.setText(subbranch);


                        edName.setEnabled(false);
                        edBankcard.setEnabled(false);
                        edIdcard.setEnabled(false);
                        edPhone.setEnabled(false);
                        tvBankid.setEnabled(false);
                        imgLeft.setEnabled(false);
                        imgRight.setEnabled(false);

                        // These values are replaced below by the full-URL variants.
                        frontImageUrl = infoBean.getFront_image();
                        backImageUrl = infoBean.getBack_image();

                        tvEditNum.setVisibility(View.VISIBLE);
                        rlyAddress.setVisibility(View.GONE);

                        // Example: a change count of "2" shows the remaining-edit text and
                        // tv_right. A count of "0" hides tv_right. A null or empty count leaves
                        // tv_right's visibility as it was.
                        if (infoBean.getChange_count() != null && !infoBean.getChange_count().isEmpty()) {

                            tvEditNum.setText("剩余修改次数:" + infoBean.getChange_count());

                            int ct =Integer.parseInt(infoBean.getChange_count());

                            if(ct>0){

                                tvRight.setVisibility(View.VISIBLE);

                            }else{
                                tvRight.setVisibility(View.GONE);
                            }

                        }

                        // These full URLs are what the two image views load. They are also what a
                        // later submission would send.
                        frontImageUrl = infoBean.getFront_image_full();
                        backImageUrl = infoBean.getBack_image_full();

                        // Removes each view's background so the loaded image is not drawn over it.
                        imgLeft.setBackgroundResource(0);
                        imgRight.setBackgroundResource(0);

                        ImageLoader2.load(UserPerfectLookActivity.this, frontImageUrl, imgLeft);
                        ImageLoader2.load(UserPerfectLookActivity.this, backImageUrl, imgRight);

                    } else {

                        // No binding: the code row, submit button and branch search are shown, and
                        // the form is enabled for entry.
                        tvSearch.setVisibility(View.VISIBLE);
                        tvRight.setVisibility(View.GONE);
                        llyCode.setVisibility(View.VISIBLE);
                        btnNext.setVisibility(View.VISIBLE);
                        rlyAddress.setVisibility(View.GONE);

                        edName.setEnabled(true);
                        edBankcard.setEnabled(true);
                        edIdcard.setEnabled(true);
                        edPhone.setEnabled(true);
                        tvBankid.setEnabled(true);
                        imgLeft.setEnabled(true);
                        imgRight.setEnabled(true);


                        tvEditNum.setVisibility(View.GONE);


                        edName.setText(SpUtils.getString(UserPerfectLookActivity.this, "u_name"));
                        edIdcard.setText(SpUtils.getString(UserPerfectLookActivity.this, "u_idcard"));
                        edBankcard.setText(SpUtils.getString(UserPerfectLookActivity.this, "u_bankcard"));

                        // The bank is restored only when both the saved id and name exist, so
                        // bankId and the shown bank name stay consistent.
                        if (!SpUtils.getString(UserPerfectLookActivity.this, "u_bank_id").isEmpty() && !SpUtils.getString(UserPerfectLookActivity.this, "u_bank_name").isEmpty()) {
                            bankId = SpUtils.getString(UserPerfectLookActivity.this, "u_bank_id");
                            tvBankid.setText(SpUtils.getString(UserPerfectLookActivity.this, "u_bank_name"));
                        }

                        tvAddress.setText(SpUtils.getString(UserPerfectLookActivity.this, "u_address"));
                        subbranch = SpUtils.getString(UserPerfectLookActivity.this, "u_subbranch");
                        tvBankAddress.setText(subbranch);
                        edPhone.setText(SpUtils.getString(UserPerfectLookActivity.this, "u_phone"));
                        province= SpUtils.getString(UserPerfectLookActivity.this, "u_province");
                        city= SpUtils.getString(UserPerfectLookActivity.this, "u_city");
                        // Restoring validDate means a back-side scan from an earlier visit still
                        // satisfies the date check in btn_next.
                        validDate = SpUtils.getString(UserPerfectLookActivity.this, "u_valid_date");
                    }
                }
            }
        });

    }
}
