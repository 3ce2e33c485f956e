/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets them delete, edit, pick or
 * set the default address. The list is fetched from the server in onResume, on each swipe, and
 * after each successful delete or default change. Each fetch clears and refills the one
 * addressList that the adapter was built with, so the adapter and the click handlers index the
 * same rows. The "type" extra decides whether tapping a row returns that address to the caller as
 * the activity result ("1") or opens it in AddressEditActivity. Every request is built the same
 * way: a BaseReq gets a millisecond timestamp "t", then "sign" from req.getSign(), and is sent
 * through a model attached to HttpHelper.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.AddressListBean;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;

import app.adapter.AddressAdapter;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.model2.AddressListModel;
import app.model2.AppConfigModel;
import app.model2.UpdateAddressModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity {

    /**
     * Stays "" until initView copies the launching intent's "type" extra here; getType reads it
     * when a row is tapped.
     */
    public String type = "";

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Loads change this list in place rather than replacing it, because the adapter made in
     * initView holds this same reference.
     */
    public List<AddressListBean> addressList;
    public AddressAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // The caller must pass extras, since getExtras() is dereferenced directly; a value of "1"
        // puts the screen in pick mode for row taps.
        type = getIntent().getExtras().getString("type");

        addressList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given addressList itself, not a copy, so later clear/addAll calls
        // followed by setNewData redraw the current contents.
        adapter = new AddressAdapter(R.layout.item_address, addressList);
        recyclerView.setAdapter(adapter);

        // Clicks on child views inside a row arrive here, and position is the row's index into
        // addressList.
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter itemAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete: {
                        // Deletion runs only when the dialog reports index 0; any other choice
                        // leaves the address in place.
                        new ConfirmDialog(AddressListActivity.this.getContext(), "是否删除当前地址？", new BaseDialog.DialogClickListener() {
                            @Override
                            public void dialogClick(int index) {
                                if (0 == index) {
                                    deleteAddress("" + addressList.get(position).getId());
                                }
                            }
                        }).show();
                    }
                    break;
                    case R.id.tv_edit: {
                        // Opens the editor in "edit" mode with the row's bean passed as a
                        // Serializable extra under "bean".
                        startActivity(new Intent(AddressListActivity.this, AddressEditActivity.class).putExtra("type", "edit").putExtra("bean", (Serializable) addressList.get(position)));
                    }
                    break;
                    case R.id.layout_item: {
                        // In pick mode the tapped address goes back to the caller with RESULT_OK
                        // and the screen closes; otherwise a row tap opens the same edit screen as
                        // the edit button.
                        if (getType(AddressListActivity.this).equals("1")) {
                            Intent intent = new Intent();
                            intent.putExtra("bean", (Serializable) addressList.get(position));
                            AddressListActivity.this.setResult(Activity.RESULT_OK, intent);
                            AddressListActivity.this.finish();
                        } else {
                            startActivity(new Intent(AddressListActivity.this, AddressEditActivity.class).putExtra("type", "edit").putExtra("bean", (Serializable) addressList.get(position)));
                        }
                    }
                    break;
                    case R.id.switch_status: {
                        // Tapping the switch on the address that is already the default does
                        // nothing.
                        if (addressList.get(position).getIs_default().equals("1")) {
                            return;
                        }
                        // Sets the flags locally so the switches update at once: with three rows
                        // and position 2, rows 0 and 1 become "0" and row 2 becomes "1". Only the
                        // tapped bean is sent to the server, and a successful save reloads the
                        // list from the server.
                        for (int i = 0; i < addressList.size(); i++) {
                            if (i == position) {
                                addressList.get(i).setIs_default("1");
                                saveAddress(addressList.get(i));
                            } else {
                                addressList.get(i).setIs_default("0");
                            }
                        }
                        adapter.setNewData(addressList);
                    }
                    break;
                }
            }
        });

        initSwipeRefresh();
    }

    /**
     * Fetches the whole address list. Success replaces the rows. Error and failure both empty the
     * list, so old rows are not left on screen. Every path hides the loading indicator and stops
     * the swipe spinner.
     */
    public void loadAddressList() {
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("t", "" + System.currentTimeMillis());
        // The sign is taken after the timestamp is set, the same order every request in this file
        // uses.
        req.setKey("sign", req.getSign());

        BaseModel<List<AddressListBean>> model = new AddressListModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<List<AddressListBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String info, List<AddressListBean> data) {
                hideLoading();
                swipe.setRefreshing(false);
                // Clearing and refilling the list in place keeps the adapter's reference valid.
                addressList.clear();
                addressList.addAll(data);
                adapter.setNewData(addressList);
            }

            @Override
            public void onError(String info, boolean needLogin) {
                addressList.clear();
                adapter.setNewData(addressList);
                hideLoading();
                swipe.setRefreshing(false);
            }

            @Override
            public void onFailure(String info, String data) {
                addressList.clear();
                adapter.setNewData(addressList);
                hideLoading();
                swipe.setRefreshing(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Deletes the address with the given id and reloads the list on success. onError toasts the
     * info message, and onFailure toasts the data string instead.
     */
    public void deleteAddress(String id) {
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("id", id);
        req.setKey("t", "" + System.currentTimeMillis());
        req.setKey("sign", req.getSign());

        BaseModel model = new AppConfigModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String info, String data) {
                hideLoading();
                showToast(info);
                loadAddressList();
            }

            @Override
            public void onError(String info, boolean needLogin) {
                hideLoading();
                showToast(info);
            }

            @Override
            public void onFailure(String info, String data) {
                hideLoading();
                showToast(data);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Resends every field of the bean with is_default forced to "1" and latitude and longitude
     * empty. Each value is built with "" + value, so a null field is sent as the text "null".
     */
    public void saveAddress(AddressListBean bean) {
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("id", "" + bean.getId());
        req.setKey("user_id", "" + bean.getUser_id());
        req.setKey("consignee", "" + bean.getConsignee());
        req.setKey("phone", "" + bean.getPhone());
        req.setKey("province_name", "" + bean.getProvince_name());
        req.setKey("province_id", "" + bean.getProvince_id());
        req.setKey("city_name", "" + bean.getCity_name());
        req.setKey("city_id", "" + bean.getCity_id());
        req.setKey("area_name", "" + bean.getArea_name());
        req.setKey("area_id", "" + bean.getArea_id());
        req.setKey("address", "" + bean.getAddress());
        req.setKey("is_default", "1");
        req.setKey("latitude", "");
        req.setKey("longitude", "");
        req.setKey("t", "" + System.currentTimeMillis());
        req.setKey("sign", req.getSign());

        BaseModel model = new UpdateAddressModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String info, String data) {
                hideLoading();
                showToast(info);
                loadAddressList();
            }

            @Override
            public void onError(String info, boolean needLogin) {
                hideLoading();
                showToast(info);
            }

            @Override
            public void onFailure(String info, String data) {
                hideLoading();
                showToast(data);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Pulling the list down triggers a fresh load. initView registers this once.
     */
    public final void initSwipeRefresh() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAddressList();
            }
        });
    }

    /**
     * Static accessors that return the given activity's own fields.
     */
    public static String getType(AddressListActivity activity) {
        return activity.type;
    }

    public static List getAddressList(AddressListActivity activity) {
        return activity.addressList;
    }

    public static AddressAdapter getAdapter(AddressListActivity activity) {
        return activity.adapter;
    }

    /**
     * The back arrow closes the screen. The add icon opens the editor in "add" mode, and onResume
     * reloads the list when the user comes back.
     */
    @OnClick({R.id.img_back, R.id.imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.imageView:
                startActivity(new Intent(this, AddressEditActivity.class).putExtra("type", "add"));
                break;
        }
    }

    /**
     * Runs on first display and on every return, for example from the editor, so the list always
     * reflects server state after an add or edit.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadAddressList();
    }
}
