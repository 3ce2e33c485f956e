/*
 * Runs a store sign-up form: initView sets the labels, hides the default-switch row and starts
 * loadAddressData, which parses an asset file off the main thread into province, city and district
 * models plus matching name lists. The address picker needs those lists to be filled, and a
 * selection stores the chosen names and codes and shows the combined text in tvAddress. submit
 * checks the fields in a fixed order and sends the names through ApiRequest. The activity closes
 * only when the server reports success.
 */
package com.zenlanex.djk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.suke.widget.SwitchButton;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.AreaBean;
import com.zenlanex.djk.bean.CityModel;
import com.zenlanex.djk.bean.DistrictModel;
import com.zenlanex.djk.bean.ProvinceModel;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.util.AssetReader;
import app.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *门店入驻
 */
public class MenDianRuZhuActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ed_name)
    public EditText edName;
    @BindView(R.id.ed_mobile)
    public EditText edMobile;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.ed_address)
    public EditText edAddress;
    @BindView(R.id.switchbtn)
    public SwitchButton switchbtn;
    @BindView(R.id.lly_def)
    public RelativeLayout lly_def;
    @BindView(R.id.tv_action)
    public TextView tvAction;
    /**
     * Set in onSubscribe of the address load and disposed again in onError or onComplete.
     */
    public Disposable disposable;

    /**
     * 省数据列表
     */
    public List<ProvinceModel> provinceList = new ArrayList<>();
    /**
     * 市数据列表
     */
    public ArrayList<ArrayList<String>> cityNameList = new ArrayList<>();

    /**
     * 县数据列表
     */
    public ArrayList<ArrayList<ArrayList<String>>> districtNameList = new ArrayList<>();

    /**
     * Values of the last picker selection, read straight from the model lists; they stay null
     * until the user picks an address.
     */
    public String provinceCode;
    public String cityCode;
    public String districtCode;
    /**
     * Names of the last picker selection; they start as empty strings so submit never sends null
     * for them.
     */
    public String provinceName ="";
    public String cityName="";
    public String areaName="";


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding runs after super.onCreate, so the layout must be inflated by then for the
        // required views to be found.
        ButterKnife.bind(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_menxiadan;
    }

    @Override
    public void initView() {
        tvTitle.setText("门店入驻");
        tvName.setText("门店名称");
        edName.setHint("请输入门店名称");
        edMobile.setHint("手机号");
        tvAction.setText("提交");
        // INVISIBLE keeps the row's space in the layout while hiding the switch.
        lly_def.setVisibility(View.INVISIBLE);
        // Starts the asynchronous load; the picker refuses to open until it has filled the lists.
        loadAddressData();

    }

    /**
     * Reads and trims all four inputs, then stops at the first empty one in the order name, phone,
     * region, street and shows a toast for it.
     */
    public final void submit() {
        String storename = edName.getText().toString().trim();
        String street = edAddress.getText().toString().trim();
        String area = tvAddress.getText().toString().trim();//省市区
        String phone = edMobile.getText().toString().trim();


        if (TextUtils.isEmpty(storename)) {
            ToastUtils.show(this, "请输入门店名称");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
            return;
        }

        // tvAddress is only written by the picker callback, so this check normally means no region
        // has been chosen yet.
        if (TextUtils.isEmpty(area)) {
            ToastUtils.show(this, "请选择地区");
            return;
        }
        if (TextUtils.isEmpty(street)) {
            ToastUtils.show(this, "请输入详细地址");
            return;
        }

        BaseReq req = new BaseReq();
        req.setKey("name", storename);
        req.setKey("phone", phone);
        req.setKey("address", street);
        // The point key is always sent as an empty string.
        req.setKey("point", "");
        req.setKey("province", provinceName);
        req.setKey("city", cityName);
        req.setKey("area", areaName);
        new ApiRequest(req).execute(new ApiCallback() {
            @Override
            public void onResult(boolean success, String code, String message) {
                // On failure the server message is shown and the form stays open so the user can
                // retry.
                if (!success) {
                    ToastUtils.show(MenDianRuZhuActivity.this, message);
                    return;
                }
                ToastUtils.show(MenDianRuZhuActivity.this, "提交成功");
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.img_back, R.id.tv_action, R.id.tv_address})
    public void onViewClicked(View view) {
        // Handles the three click targets that the view binding wires to this method.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_action:
                submit();
                break;
            case R.id.tv_address:
                showAddressPicker();
                break;
        }
    }


    /**
     * Reading the asset and parsing it with Gson run on the io scheduler, and the result is
     * delivered on the main thread, so onNext fills the lists on the UI thread. Any exception from
     * the read or parse goes to onError.
     */
    public void loadAddressData() {
        showLoading();
        Observable.create((ObservableOnSubscribe<AreaBean>) emitter -> {
            try {
                String json = new AssetReader().read(getContext(), "address.json");
                AreaBean areaBean = new Gson().fromJson(json, AreaBean.class);
                emitter.onNext(areaBean);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(AreaBean areaBean) {
                        //数据转换（原始数据-->最终数据）
                        List<AreaBean.ProvinceDataBean> provinceData = areaBean.getProvinceData();//省
                        // The raw data is parallel by index: cityData.get(i) holds the cities of
                        // province i, and areaData.get(i).get(j) holds the districts of city j in
                        // that province, so the sizes must match or the loops below go out of
                        // range.
                        List<List<AreaBean.CityDataBean>> cityData = areaBean.getCityData();//市
                        List<List<List<AreaBean.AreaDataBean>>> areaData = areaBean.getAreaData();//区

                        for (int i = 0; i < provinceData.size(); i++) {//遍历省份
                            ProvinceModel pm = new ProvinceModel();
                            pm.setName(provinceData.get(i).getLabel());
                            // Appending "" turns the pid and value into strings, so a value of 5
                            // becomes "5".
                            pm.setPid(provinceData.get(i).getPid() + "");
                            pm.setValue(provinceData.get(i).getValue() + "");
                            List<CityModel> cityList = new ArrayList();//该省的城市列表（第二级）
                            for (int j = 0; j < cityData.get(i).size(); j++) {//遍历该省份的所有城市
                                CityModel cityModel = new CityModel();
                                cityModel.setName(cityData.get(i).get(j).getLabel());
                                cityModel.setPid(cityData.get(i).get(j).getPid() + "");
                                cityModel.setValue(cityData.get(i).get(j).getValue() + "");
                                List<DistrictModel> districtList = new ArrayList<>();//该城市的所有地区列表
                                for (int k = 0; k < areaData.get(i).get(j).size(); k++) {//遍历该城市的所有地区数据
                                    DistrictModel districtModel = new DistrictModel();
                                    districtModel.setName(areaData.get(i).get(j).get(k).getLabel());
                                    districtModel.setPid(areaData.get(i).get(j).get(k).getPid() + "");
                                    districtModel.setValue(areaData.get(i).get(j).get(k).getValue() + "");
                                    districtList.add(districtModel);
                                }
                                cityModel.setDistrictList(districtList);
                                cityList.add(cityModel);
                            }

                            pm.setCityList(cityList);
                            provinceList.add(pm);
                        }

                        //数据遍历完毕，循环赋值
                        for (int i = 0; i < provinceList.size(); i++) {
                            //遍历省份
                            ArrayList<String> cityNameList = new ArrayList<>();//每个省份的所有城市数据列表
                            // These locals shadow the fields of the same names, which is why the
                            // fields are reached through MenDianRuZhuActivity.this below.
                            ArrayList<ArrayList<String>> districtNameList = new ArrayList<>();
                            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {
                                cityNameList.add(provinceList.get(i).getCityList().get(j).getName());
                                //遍历城市
                                ArrayList<String> districtNames = new ArrayList<>();
                                for (int k = 0; k < provinceList.get(i).getCityList().get(j).getDistrictList().size(); k++) {

                                    districtNames.add(provinceList.get(i).getCityList().get(j).getDistrictList().get(k).getName());

                                    //遍历地区
                                }
                                // After this loop, districtNameList.get(j) lines up with
                                // cityNameList.get(j), which is the layout the three-level picker
                                // expects.
                                districtNameList.add(districtNames);
                            }
                            // Each province adds one entry to both outer lists, so all three lists
                            // keep the same index order.
                            MenDianRuZhuActivity.this.cityNameList.add(cityNameList);
                            MenDianRuZhuActivity.this.districtNameList.add(districtNameList);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the spinner and shows the exception message. The lists stay empty,
                        // so the picker later shows its failure toast.
                        hideLoading();
                        showToast(e.getMessage());
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The loading indicator is hidden only here or in onError, so it stays up
                        // until the stream ends.
                        hideLoading();
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }


    public final void showAddressPicker() {
        // Guards against the picker opening before the load has finished or after it failed.
        if (provinceList.isEmpty() || cityNameList.isEmpty() || districtNameList.isEmpty()) {
            showToast("地址初始化失败");
            return;
        }
        // The listener gets three indexes: the province, the city within it and the district
        // within that city.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (OnOptionsSelectListener) (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = (provinceList.size() > 0 ? provinceList.get(options1).getPickerViewText() : "") +
                    (cityNameList.size() > 0 && cityNameList.get(options1).size() > 0 ? cityNameList.get(options1).get(options2) : "") +
                    (cityNameList.size() > 0 && districtNameList.get(options1).size() > 0 && districtNameList.get(options1).get(options2).size() > 0 ?
                            districtNameList.get(options1).get(options2).get(options3) : "");
            provinceName = provinceList.size() > 0 ? provinceList.get(options1).getPickerViewText():"";//省
            cityName = cityNameList.size() > 0 && cityNameList.get(options1).size() > 0 ? cityNameList.get(options1).get(options2):"";
            areaName = cityNameList.size() > 0 && districtNameList.get(options1).size() > 0 && districtNameList.get(options1).get(options2).size() > 0 ?
                    districtNameList.get(options1).get(options2).get(options3) : "";

            // Unlike the names above, the codes are read with no size checks.
            provinceCode=provinceList.get(options1).getValue();
            cityCode = provinceList.get(options1).getCityList().get(options2).getValue();
            districtCode = provinceList.get(options1).getCityList().get(options2).getDistrictList().get(options3).getValue();

            tvAddress.setText(tx);
        })
                .setTitleText("城市选择")
                .setDividerColor(0xff000000)
                .setTextColorCenter(0xff000000)
                .setContentTextSize(20)
                .setSubmitColor(0xff000000)
                .setCancelColor(0xff000000)
                .setLineSpacingMultiplier(5)
                .build();
        // A linked picker: the city column follows the chosen province and the district column
        // follows the chosen city, using the parallel lists.
        pvOptions.setPicker(provinceList, cityNameList, districtNameList);
        pvOptions.show();
    }


}
