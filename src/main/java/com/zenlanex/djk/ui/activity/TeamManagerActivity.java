/*
 * Shows the signed-in user's team as a paged list that can be pulled to refresh, scrolled for more
 * pages, or filtered by a phone number. Every load goes through loadTeamList, which posts a signed
 * request for one page of 10 and fills the shared juniorList that the adapter displays. The
 * pageNum field tells the success callback whether to replace the list (1) or append to it, and
 * total, taken from each response, decides whether load-more asks for another page. Refresh,
 * search and the first load in initView all reset pageNum to 1 first.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.TeamManagerBean;
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.ui.View.BtnTxt;

import app.adapter.TeamMemberAdapter;
import app.model2.TeamManagerModel;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

public class TeamManagerActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.btnTuiZong)
    public BtnTxt btnTuiZong;
    @BindView(R.id.btnTuiVip)
    public BtnTxt btnTuiVip;
    @BindView(R.id.btnTuiLevel)
    public BtnTxt btnTuiLevel;
    @BindView(R.id.tvTip)
    public TextView tvTip;
    @BindView(R.id.etPhone)
    public TextView etPhone;

    /**
     * Built over the same juniorList instance, so adding to juniorList and calling setNewData is
     * enough to refresh the rows.
     */
    public TeamMemberAdapter adapter;
    public List<TeamManagerBean.JuniorListBean> juniorList;
    /**
     * Used as a mode flag rather than the page actually requested: 1 makes the next successful
     * response replace the list, and load-more sets 2 so the response is appended.
     */
    public int pageNum = 1;
    /**
     * The server's count of all matching members, overwritten by every successful response and
     * compared with juniorList.size() to decide whether more pages exist.
     */
    public int total = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_team_manager;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        juniorList = new ArrayList<>();

        // Hides the soft keyboard as soon as the phone field loses focus; gaining focus does
        // nothing.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                } else {
                    // 此处为失去焦点时的处理内容
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });

        findViewById(R.id.tvSearch).setOnClickListener(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TeamMemberAdapter(R.layout.team_memeber_item, juniorList);
        recyclerView.setAdapter(adapter);
        initListeners();

        UserBean user = UserUtils.getUser(this);
        // The level button shows the expert name from the locally stored user, not from the team
        // response.
        btnTuiLevel.setInfo(user.getExpert_name());

        // The first page loads as soon as the views are ready, with whatever the phone field
        // holds, normally nothing.
        pageNum = 1;
        loadTeamList(pageNum);
    }

    public final void initListeners() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                pageNum = 1;
                loadTeamList(pageNum);
            }
        });

        adapter.setOnLoadMoreListener(new com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // More is requested only while fewer rows are held than total; once they match,
                // the adapter is told the list has ended.
                if (juniorList.size() < total) {
                    pageNum = 2;
                    // 按已加载条数计算下一页(每页10条)
                    loadTeamList(juniorList.size() / 10 + 1);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
    }

    /**
     * Requests one page of 10 members. A blank phone field sends an empty mobile, while a typed
     * number is sent as the filter. The sign is computed only after page, limit, mobile and t are
     * set.
     */
    public void loadTeamList(int page) {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("page", page + "");
        baseReq.setKey("limit", "10");
        String mobile = etPhone.getText().toString().trim();
        baseReq.setKey("mobile", TextUtils.isEmpty(mobile) ? "" : mobile);
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<TeamManagerBean> model = new TeamManagerModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<TeamManagerBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String message, TeamManagerBean result) {
                hideLoading();
                // The direct and VIP counts are refreshed on every successful page, not only the
                // first.
                btnTuiZong.setInfo(result.getFirst_num() + "");
                btnTuiVip.setInfo(result.getVip_first_num() + "");
                swipe.setRefreshing(false);//结束刷新
                // Only a refresh, a search or the first load clears the list here. A load-more
                // response keeps the rows already held and adds the new ones after them.
                if (pageNum == 1) {
                    juniorList.clear();
                }
                total = result.getTotal();
                juniorList.addAll(result.getJunior_list());

                if (juniorList.size() > 0) {
                    // Both branches pass the list to the adapter, and the empty branch also
                    // installs a placeholder view.
                    adapter.setNewData(juniorList);
                } else {
                    adapter.setNewData(juniorList);
                    adapter.setEmptyView(EmptyViewHelper.createEmptyView(TeamManagerActivity.this, recyclerView));
                }
            }

            @Override
            public void onError(String message, boolean isNetWorkError) {
                // A transport error clears every loaded row, even during load-more, and shows the
                // empty placeholder. onFailure below does the same for a failed response.
                juniorList.clear();
                adapter.setNewData(juniorList);
                hideLoading();
                swipe.setRefreshing(false);//结束刷新
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(TeamManagerActivity.this, recyclerView));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                juniorList.clear();
                adapter.setNewData(juniorList);
                hideLoading();
                swipe.setRefreshing(false);//结束刷新
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(TeamManagerActivity.this, recyclerView));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the search text view is wired to this listener. It refuses to search with a blank
        // number, and otherwise restarts at page 1 so the filtered results replace the list.
        String mobile = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast("请先输入手机号");
            return;
        }
        pageNum = 1;
        loadTeamList(pageNum);
    }


    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
