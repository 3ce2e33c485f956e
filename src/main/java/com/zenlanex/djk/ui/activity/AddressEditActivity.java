/*
 * Screen for adding or editing a delivery address. initView reads the "type" extra, and for "edit"
 * it fills the form and the stored province, city and area names and ids from a serialized
 * AddressListBean. It then loads the bundled address.json on an IO thread and builds, on the main
 * thread, a ProvinceModel tree plus parallel name lists indexed by province and city position.
 * showCityPicker shows those lists in a three-column picker, and the chosen positions write back
 * the six name and id fields. The save button, once its four text values are non-empty, sends
 * everything through submitAddress as a signed request.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.zenlanex.djk.base.AddressListBean;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.AreaBean;
import com.zenlanex.djk.bean.CityModel;
import com.zenlanex.djk.bean.DistrictModel;
import com.zenlanex.djk.bean.ProvinceModel;

import app.model2.AddressEditModel;
import app.util.AssetReader;
import app.util.LogUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddressEditActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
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

    /**
     * Either "add" or "edit" from the intent; submitAddress treats anything but "add" as an edit,
     * which needs addressBean to be set.
     */
    public String type = "";
    public AddressListBean addressBean;
    public Disposable disposable;
    /**
     * Province models kept in JSON order; cities.get(i) holds the city names of provinces.get(i),
     * and districts.get(i).get(c) holds the district names of city c there, so one set of picker
     * positions indexes all three the same way.
     */
    public List<ProvinceModel> provinces = new ArrayList<>();
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<>();
    /**
     * Follows the switch and is sent as "1" or "0" in is_default.
     */
    public boolean isDefault = false;
    /**
     * The selected region as strings; ids come from a model's getValue() after a pick, or from the
     * bean's numeric ids joined to an empty string when editing.
     */
    public String provinceName = "";
    public String provinceId = "";
    public String cityName = "";
    public String cityId = "";
    public String areaName = "";
    public String areaId = "";

    @Override
    public int intiLayout() {
        return R.layout.activity_address_edit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The intent must carry extras with a "type" string, and "edit" also needs a serializable
        // "bean".
        type = getIntent().getExtras().getString("type");
        if (type.equals("add")) {
            tvTitle.setText("新增收货地址");
        } else if (type.equals("edit")) {
            tvTitle.setText("编辑收货地址");
            addressBean = (AddressListBean) getIntent().getExtras().getSerializable("bean");
            edName.setText(addressBean.getConsignee());
            edMobile.setText(addressBean.getPhone());
            provinceName = addressBean.getProvince_name();
            cityName = addressBean.getCity_name();
            areaName = addressBean.getArea_name();

            provinceId = "" + addressBean.getProvince_id();
            cityId = "" + addressBean.getCity_id();
            areaId = "" + addressBean.getArea_id();

            tvAddress.setText(provinceName + cityName + areaName);
            edAddress.setText(addressBean.getAddress());
            // Only the exact string "1" counts as default; any other value leaves the switch off.
            if (addressBean.getIs_default().equals("1")) {
                isDefault = true;
                switchbtn.setChecked(true);
            } else {
                isDefault = false;
                switchbtn.setChecked(false);
            }
        }
        // The listener is attached after the edit branch has set the switch, so the initial
        // setChecked call does not reach it and isDefault is assigned directly instead.
        switchbtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                isDefault = isChecked;
            }
        });

        // Runs on every initView; the picker cannot open until this has filled the lists.
        loadAreaData();
    }

    /**
     * 获取地址数据源
     */
    public void loadAreaData() {
        showLoading();
        // Reading and parsing run inside create on an IO thread (subscribeOn), and results arrive
        // on the main thread (observeOn), so the lists are filled on the UI thread; any read or
        // parse exception goes to onError instead of onNext.
        Observable.<AreaBean>create(emitter -> {
            try {
                String areaJson = new AssetReader().read(getContext(), "address.json");
                Gson gson = new Gson();
                AreaBean areaBean = gson.fromJson(areaJson, AreaBean.class);
                emitter.onNext(areaBean);//数据源读取完成
                emitter.onComplete();//表示数据发送完成
            } catch (Exception e) {
                //出错后 把异常传递给下游
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AreaBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so the terminal callbacks can dispose the subscription.
                disposable = d;
            }

            @Override
            public void onNext(AreaBean areaBean) {
                // The three JSON arrays are parallel: cityData[i] lists the cities of
                // provinceData[i], and areaData[i][c] the districts of city c in that province;
                // the nested loops rely on these shapes matching.
                List<AreaBean.ProvinceDataBean> provinceBeanList = areaBean.getProvinceData();//省份
                List<List<AreaBean.CityDataBean>> cityBeanList = areaBean.getCityData();//城市
                List<List<List<AreaBean.AreaDataBean>>> districtBeanList = areaBean.getAreaData();//区县
                //遍历省份下城市
                for (int i = 0; i < provinceBeanList.size(); i++) {
                    ProvinceModel provinceBase = new ProvinceModel();
                    provinceBase.setName(provinceBeanList.get(i).getLabel());
                    // pid and value are turned into strings by appending an empty string.
                    provinceBase.setPid(provinceBeanList.get(i).getPid() + "");
                    provinceBase.setValue(provinceBeanList.get(i).getValue() + "");
                    List<CityModel> cityList = new ArrayList<>();
                    //遍历城市下区县
                    for (int c = 0; c < cityBeanList.get(i).size(); c++) {
                        CityModel city = new CityModel();
                        city.setName(cityBeanList.get(i).get(c).getLabel());
                        city.setPid(cityBeanList.get(i).get(c).getPid() + "");
                        city.setValue(cityBeanList.get(i).get(c).getValue() + "");

                        List<DistrictModel> districtList = new ArrayList<>();
                        //该城市下的区县 所有数据
                        for (int d = 0; d < districtBeanList.get(i).get(c).size(); d++) {
                            DistrictModel districtBase = new DistrictModel();
                            districtBase.setName(districtBeanList.get(i).get(c).get(d).getLabel());
                            districtBase.setPid(districtBeanList.get(i).get(c).get(d).getPid() + "");
                            districtBase.setValue(districtBeanList.get(i).get(c).get(d).getValue() + "");
                            districtList.add(districtBase);
                        }

                        city.setDistrictList(districtList);
                        cityList.add(city);
                    }
                    provinceBase.setCityList(cityList);
                    provinces.add(provinceBase);
                }
                //遍历 已经转换成功的实体类数据 单独取出所需要展示在滚轮上的省份城市区县名称集合
                for (int i = 0; i < provinces.size(); i++) {
                    ArrayList<String> cityNameList = new ArrayList<>();
                    ArrayList<ArrayList<String>> districtNameList = new ArrayList<>();

                    //遍历该省份的所有城市
                    for (int w = 0; w < provinces.get(i).getCityList().size(); w++) {
                        //添加城市名称 展示数据
                        cityNameList.add(provinces.get(i).getCityList().get(w).getName());
                        //该城市的所有区县名称
                        ArrayList<String> districtNameAreaList = new ArrayList<>();

                        for (int q = 0; q < provinces.get(i).getCityList().get(w).getDistrictList().size(); q++) {
                            districtNameAreaList.add(provinces.get(i).getCityList().get(w).getDistrictList().get(q).getName());
                        }
                        //添加到区县集合中
                        districtNameList.add(districtNameAreaList);
                    }
                    // Both lists get one entry per province in the same loop, keeping cities and
                    // districts aligned with provinces.
                    cities.add(cityNameList);
                    districts.add(districtNameList);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Hides the loading indicator, shows the exception message, then disposes if the
                // subscription is still live.
                hideLoading();
                showToast(e.getMessage());
                if (disposable == null || disposable.isDisposed()) {
                    return;
                }
                disposable.dispose();
            }

            @Override
            public void onComplete() {
                //所有数据添加到List完毕
                hideLoading();
                // Same cleanup as onError; the lists were already filled by onNext before this
                // point.
                if (disposable == null || disposable.isDisposed()) {
                    return;
                }
                disposable.dispose();
            }
        });

    }

    /**
     * 新增编辑收货地址
     */
    public void submitAddress() {
        showLoading();
        BaseReq baseReq = new BaseReq();
        // id "0" marks a new address; edits send the stored id and user_id of addressBean.
        if (type.equals("add")) {
            baseReq.setKey("id", "0");
        } else {
            baseReq.setKey("id", addressBean.getId() + "");
            baseReq.setKey("user_id", addressBean.getUser_id() + "");
        }
        baseReq.setKey("consignee", edName.getText().toString().trim());
        baseReq.setKey("phone", edMobile.getText().toString().trim());
        baseReq.setKey("province_name", provinceName);
        baseReq.setKey("province_id", provinceId);
        baseReq.setKey("city_name", cityName);
        baseReq.setKey("city_id", cityId);
        baseReq.setKey("area_name", areaName);
        baseReq.setKey("area_id", areaId);
        baseReq.setKey("address", edAddress.getText().toString().trim());
        // Example: switch on gives "1", switch off gives "0".
        baseReq.setKey("is_default", isDefault ? "1" : "0");
        // Coordinates are always sent empty.
        baseReq.setKey("latitude", "");
        baseReq.setKey("longitude", "");

        baseReq.setKey("t", System.currentTimeMillis() + "");
        // The sign is taken after every other key, including the timestamp t, has been set.
        baseReq.setKey("sign", baseReq.getSign());
        LogUtils.log("编辑收货地址==" + baseReq.getString());
        BaseModel baseModel = new AddressEditModel();
        // The model is attached to HttpHelper before its params are set and the request is
        // executed.
        HttpHelper.attach(baseModel);
        baseModel.params(baseReq)
                .execute(new ResultCallback<String>() {

                    @Override
                    public void onFailure(String errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String data, String msg) {
                        hideLoading();
                        // Shows the returned data rather than msg, then closes the screen so the
                        // user returns to the previous one.
                        showToast(data);
                        finish();
                    }

                    @Override
                    public void onError(String errMsg, boolean isNet) {
                        hideLoading();
                        showToast(errMsg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.tv_back, R.id.tv_address, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_address:
                showCityPicker();
                break;
            case R.id.tv_save:
                // Here areaName is a local copy of the region label, not the field of the same
                // name; any empty value ends the click with no message and no request.
                String name = edName.getText().toString().trim();
                String mobile = edMobile.getText().toString().trim();
                String address = edAddress.getText().toString().trim();
                String areaName = tvAddress.getText().toString().trim();
                if (name.equals("")) {
                    return;
                }
                if (mobile.equals("")) {
                    return;
                }
                if (address.equals("")) {
                    return;
                }
                if (areaName.equals("")) {
                    return;
                }
                submitAddress();
                break;
        }
    }

    /**
     * 地区选择器
     */

    public final void showCityPicker() {
        // Guards against opening before loadAreaData has delivered its data, or after it failed.
        if (provinces.isEmpty() || cities.isEmpty() || districts.isEmpty()) {
            showToast("地址初始化失败");
            return;
        }

        /**
         * options1: 省份的坐标
         * options2: 城市的坐标
         * options3: 区县的坐标
         */
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                //省份
                if (provinces.size() > 0) {
                    // options1 indexes provinces, options2 the cities of that province, options3
                    // the districts of that city.
                    tx = provinces.get(options1).getPickerViewText();
                }
                //城市
                String cityText = "";
                if (cities.size() > 0 && cities.get(options1).size() > 0) {
                    cityText = cities.get(options1).get(options2);
                }

                //区县
                String ty = "";
                // Each level falls back to an empty string when the list at the chosen position is
                // empty.
                if (cities.size() > 0 && districts.get(options1).size() > 0 && districts.get(options1).get(options2).size() > 0) {
                    ty = districts.get(options1).get(options2).get(options3);
                }

                //拼接展示数据
                String areaStr = new StringBuilder()
                        .append(tx).append(cityText).append(ty).toString();
                // Example: positions 1, 0, 2 pick provinces[1], its first city and that city's
                // third district; names come from the name lists and ids from the model tree,
                // using the same indexes.
                provinceName = tx;
                cityName = cityText;
                areaName = ty;
                provinceId = provinces.get(options1).getValue();
                cityId = provinces.get(options1).getCityList().get(options2).getValue();
                areaId = provinces.get(options1).getCityList().get(options2).getDistrictList().get(options3).getValue();
                tvAddress.setText(areaStr);
            }
        });

        //自定义三级联动样式
        pvOptions.setTitleText("城市选择")
                .setDividerColor(-0x1000000)
                .setTextColorCenter(-0x1000000)
                .setContentTextSize(20)
                .setSubmitColor(-0x1000000)
                .setCancelColor(-0x1000000)
                .setLineSpacingMultiplier(5.0f);

        OptionsPickerView pvNoLinkOptions = pvOptions.build();//获取三级联动选择器
        // Passing the three nested lists links the columns, so the city and district columns
        // follow the selected province and city.
        pvNoLinkOptions.setPicker(provinces, cities, districts);//设置省份、城市、区县数据到滚轮上
        pvNoLinkOptions.show();

    }

}
