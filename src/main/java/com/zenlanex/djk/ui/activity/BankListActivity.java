/*
 * Shows a searchable list of bank branch records for the province, city and card passed in the
 * launching Intent, and returns the chosen record's name to the caller. initView reads the extras
 * and wires up the list, the search button and load-more. Each search or load-more goes through
 * loadPage, whose callback fills the shared records list. The field page acts as a mode flag that
 * this callback reads: 1 replaces the list and any other value appends to it. Searches are
 * throttled by lastSearchTime and lastSearchKeyword, and load-more reuses the last accepted
 * keyword.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.BankapsBean;

import app.adapter.BankRecordAdapter;
import app.util.LogUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyViewHelper;
import app.model2.BankapsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行列表
 */
public class BankListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    /**
     * Backing list shared by reference with the adapter; loadPage's callbacks clear or extend it
     * and then hand it back to the adapter.
     */
    public List<BankapsBean.RecordBean> records;
    public BankRecordAdapter adapter;

    /**
     * Request filters, empty by default and overwritten from the Intent extras in initView; if the
     * extras exist but lack a key, Bundle.getString puts null here instead.
     */
    public String provinceName = "";
    public String cityName = "";
    public String cardNo = "";
    @BindView(R.id.ed_search)
    public EditText edSearch;
    @BindView(R.id.tv_search)
    public TextView tvSearch;

    /**
     * Keyword sent by loadPage; it is set from the search box on each click and reset to
     * lastSearchKeyword before load-more, so paging stays on the accepted search.
     */
    public String searchKeyword = "";
    /**
     * This is not the page sent to the server but the flag checked by loadPage's success callback:
     * 1 clears the list first, while 2 (set by load-more) appends.
     */
    public int page = 1;

    /**
     * Total reported by the last successful response; load-more stops once records.size() reaches
     * it.
     */
    public int totalCount = 0;

    /**
     * Time in ms and keyword of the last search that actually started a request, used to throttle
     * the search button.
     */
    public long lastSearchTime = 0;
    public String lastSearchKeyword = "";

    @Override
    public int intiLayout() {
        return R.layout.activity_bank_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        // Without extras the three filters stay empty strings.
        if (getIntent().getExtras() != null) {
            provinceName = getIntent().getExtras().getString("provinceName");
            cityName = getIntent().getExtras().getString("cityName");
            cardNo = getIntent().getExtras().getString("card");

            LogUtils.log("provinceName==" + provinceName);
            LogUtils.log("cityName==" + cityName);
            LogUtils.log("card==" + cardNo);
        }


        records = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BankRecordAdapter(R.layout.item_bank_record, records);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //返回数据
                Intent intent = new Intent();
                // Hands the clicked record's name back to the starting activity under the extra
                // "subbranch" with RESULT_OK, then closes.
                intent.putExtra("subbranch", records.get(position).getLName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchKeyword = edSearch.getText().toString().trim();
                // An empty or whitespace-only box does nothing, not even a toast.
                if (searchKeyword.isEmpty()) {

                } else {
                    //防止重复点击，保存上次搜索时间设置搜索间隔大于3秒，并相同内容不重复搜索
                    long currentTime = System.currentTimeMillis();
                    // A click is accepted only if more than 3000 ms have passed since the last
                    // accepted search; e.g. a last search at 10000 and a click at 12500 gives
                    // 2500, so only a toast is shown and lastSearchTime is not moved.
                    if (currentTime - lastSearchTime > 3000) {

                        // Before the first accepted search there is nothing to compare against;
                        // both accepting branches record the keyword and time, show loading and
                        // restart from page 1.
                        if (lastSearchKeyword.isEmpty()) {
                            //不进行历史比对
                            lastSearchKeyword = searchKeyword;
                            lastSearchTime = currentTime;
                            showLoading();
                            page = 1;
                            loadPage(page);
                        } else {
                            //对比上一次的搜索
                            if (lastSearchKeyword.equals(searchKeyword)) {
                                showToast("请不要重复搜索");
                            } else {
                                lastSearchKeyword = searchKeyword;
                                lastSearchTime = currentTime;
                                showLoading();
                                page = 1;
                                loadPage(page);
                            }
                        }


                    } else {
                        showToast("请不要重复点击");
                    }


                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The requested page is derived from the loaded count at ten per page: with 10 of
                // 35 loaded it asks for 10 / 10 + 1 = 2, and with all 35 loaded it ends load-more
                // instead.
                if(records.size() < totalCount) {
                    page = 2;
                    searchKeyword = lastSearchKeyword;
                    loadPage(records.size() / 10 + 1);
                }else{
                    adapter.loadMoreEnd();
                }
            }

        }, recyclerView);
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the query from the current filters, searchKeyword, the given page and a timestamp,
     * then sends it through BankapsModel. The parameter is the server page, while the callbacks
     * read the field page to choose between replacing and appending.
     */
    public void loadPage(int page) {
        BaseReq req = new BaseReq();
        req.setKey("page", "" + page);
        req.setKey("card", cardNo);
        req.setKey("province", provinceName);
        req.setKey("city", cityName);
        req.setKey("key", searchKeyword);
        req.setKey("t", "" + System.currentTimeMillis());
        // The sign is added last, once every other key is in place.
        req.setKey("sign", req.getSign1());
        LogUtils.log("账单统计==" + req.getString());
        BaseModel<BankapsBean> baseModel = new BankapsModel();
        HttpHelper.attach(baseModel);
        baseModel.params(req).execute(new ResultCallback<BankapsBean>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String code, BankapsBean data) {
                hideLoading();

                // This checks the field, not the parameter, so only a fresh search (field 1)
                // discards the old rows.
                if (BankListActivity.this.page == 1) {
                    records.clear();
                }
                // The server sends the total as a string, which is parsed here.
                totalCount = Integer.parseInt(data.getTotalcount());
                records.addAll(data.getRecord());
                // Both branches hand the list back to the adapter; only an empty result also
                // installs the empty view.
                if (records.size() > 0) {
                    adapter.setNewData(records);
                } else {
                    adapter.setNewData(records);
                    adapter.setEmptyView(EmptyViewHelper.createEmptyView(BankListActivity.this, recyclerView));
                }
            }

            @Override
            public void onError(String msg, boolean isTokenInvalid) {
                // On error the list is emptied whatever page was asked for, and the empty view is
                // shown.
                records.clear();
                adapter.setNewData(records);
                hideLoading();
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(BankListActivity.this, recyclerView));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                records.clear();
                adapter.setNewData(records);
                hideLoading();
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(BankListActivity.this, recyclerView));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The back arrow, wired by the generated binding, closes the screen without setting a result.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
