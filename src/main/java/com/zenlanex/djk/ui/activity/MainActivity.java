/*
 * Hosts the five main pages in a pager and routes bottom icon taps, RxBus events and incoming
 * intents to them. initView builds the pages in a fixed order (0 home, 1 product list, 2 tasks, 3
 * welfare, 4 my), and several methods reach into fragments by those indices. The same initView
 * subscribes to four RxBus event types, collects the subscriptions in busDisposables and only then
 * handles the launch intent, while onNewIntent passes later intents through the same two handlers.
 * Update checks run two seconds after initData and after each restart, and onDestroy disposes the
 * bus subscriptions and announces shutdown on the bus.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.ui.fragment.Main2Fragment;
import com.zenlanex.djk.ui.fragment.MyFragment;
import com.zenlanex.djk.ui.fragment.ProductListFragment;
import com.zenlanex.djk.ui.fragment.TaskFragment;
import com.zenlanex.djk.ui.fragment.WelfareFragment;
import com.zenlanex.djk.wridge.NoScrollViewPage;

import app.adapter.FragmentTabAdapter;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.dialog.SimpleDialog;
import app.model.ActionEvent;
import app.model.BooleanHolder;
import app.model.DestroyEvent;
import app.model.ExitEvent;
import app.model.NameHolder;
import app.model.RefreshRewardEvent;
import app.model.TabClickEvent;
import app.model.TaskCompleteEvent;
import app.model.TitleHolder;
import app.util.LogUtils;
import app.util.RxBus;
import app.util.DownloadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled once in initView, and its indices must match the pager positions used by the
     * showWelfare methods and onClick.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Looked up again in onResume, and methods that drive it return early while it is null.
     */
    public NoScrollViewPage viewPager;


    /**
     * 处理任务信息
     */
    public final void handleTaskIntent(Intent intent) {
        LogUtils.log("nextTask1111");
        Uri uri = intent.getData();
        // Only data URIs carry a task result, so an intent without one is ignored here and left to
        // handleOrderIntent's check of its extras.
        if (uri == null) return;
        String code = uri.getQueryParameter("code");
        LogUtils.log("code11==" + code);
        if (code != null) {
            LogUtils.log("code22==" + code);
            // Maps the URI's code query value to a status, and any value not listed keeps -1 and
            // falls to the default branch. For example, "202" becomes 2 and shares the success
            // path with "200" and "204", while "205" stays -1 and posts a failure title ending in
            // "205".
            int status = -1;
            switch (code) {
                case "200":
                    status = 1;
                    break;
                case "202":
                    status = 2;
                    break;
                case "204":
                    status = 3;
                    break;
                case "201":
                    status = 0;
                    break;
                case "203":
                    status = 4;
                    break;
            }
            switch (status) {
                case 0:
                    // TitleHolder posts are turned into a ConfirmDialog by the subscriber set up
                    // in initView.
                    RxBus.getInstance().post(new TitleHolder("任务失败：当前无网络。"));
                    break;
                case 1:
                case 2:
                case 3:
                    // Both timers start together. After 2 s the pager moves to the task page and
                    // the reward list is told to refresh, and after 4 s an ActionEvent asks for
                    // the next task, so the refresh always gets a 2 s head start. Each timer emits
                    // once and then completes.
                    Observable.timer(2, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Stored so onComplete and onError can dispose it, and a later
                                    // task intent overwrites the field with its own handle.
                                    refreshDisposable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    if (viewPager != null) {
                                        viewPager.setCurrentItem(2);
                                    }
                                    LogUtils.log("RefreshRewardEvent 刷新列表11");
                                    RxBus.getInstance().post(new RefreshRewardEvent());   // 刷新列表
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtils.log("RefreshRewardEvent onError==" + e.getMessage());
                                    if (null != refreshDisposable && !refreshDisposable.isDisposed()) {
                                        refreshDisposable.dispose();
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    if (null != refreshDisposable && !refreshDisposable.isDisposed()) {
                                        refreshDisposable.dispose();
                                    }
                                }
                            });
                    Observable.timer(4, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Handled like refreshDisposable, for the 4 s timer.
                                    actionDisposable = d;
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    LogUtils.log("ActionEvent 继续下一个任务11");
                                    RxBus.getInstance().post(new ActionEvent());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtils.log("ActionEvent onError==" + e.getMessage());
                                    if (null != actionDisposable && !actionDisposable.isDisposed()) {
                                        actionDisposable.dispose();
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    if (null != actionDisposable && !actionDisposable.isDisposed()) {
                                        actionDisposable.dispose();
                                    }
                                }
                            });
                    break;
                case 4:
                    RxBus.getInstance().post(new TitleHolder("任务失败：配置错误。"));
                    break;
                default:
                    RxBus.getInstance().post(new TitleHolder("任务失败：" + code));
                    break;
            }
        } else {
            // A URI with no code query parameter is reported as a toast rather than a dialog.
            showToast("任务返回失败!!!");
        }
    }

    public Disposable actionDisposable;
    public Disposable refreshDisposable;
    /**
     * Holds every RxBus subscription made in initView and is disposed in onDestroy so the bus
     * stops calling into this activity.
     */
    private final CompositeDisposable busDisposables = new CompositeDisposable();

    public final void checkNewUserGuide() {
        // A successful result whose order_count is 0 opens XinRenYinDaoActivity, and any other
        // count or a failed request does nothing.
        new ApiRequest(new BaseReq()).requestOrderCount(new ApiCallback() {
            @Override
            public void onResult(boolean isSuccess, String result, String msg) {
                if (isSuccess) {
                    int status = GsonUtils.getInt(result, "order_count");
                    if (status == 0) {
                        startActivity(new Intent(MainActivity.this, XinRenYinDaoActivity.class));
                    }
                }
            }
        });
    }

    /**
     * Switches to the welfare page without animation and calls showCouponsTab. The cast relies on
     * index 3 holding a WelfareFragment.
     */
    public void showWelfareFirstTab() {
        if (viewPager == null) return;
        viewPager.setCurrentItem(3, false);
        WelfareFragment f = (WelfareFragment) fragments.get(3);
        f.showCouponsTab();
    }

    /**
     * Same as showWelfareFirstTab, but calls showLuckDrawTab.
     */
    public void showWelfareSecondTab() {
        if (viewPager == null) return;
        viewPager.setCurrentItem(3, false);
        WelfareFragment f = (WelfareFragment) fragments.get(3);
        f.showLuckDrawTab();
    }

    /**
     * Same again, but calls showSwapTab.
     */
    public void showWelfareThirdTab() {
        if (viewPager == null) return;
        viewPager.setCurrentItem(3, false);
        WelfareFragment f = (WelfareFragment) fragments.get(3);
        f.showSwapTab();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {


        // Waits 2 s, then runs the update check on the main thread, since observeOn moves delivery
        // there.
        Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                new DownloadUtils().checkUpdate(getContext(), false);
            }
        });
    }


    @Override
    public void initView() {
        // The pager is found first because the adapter setup and the click handlers below use it.
        viewPager = findViewById(R.id.view_pager_07);
        findViewById(R.id.iv_home).setOnClickListener(this::onClick);
        findViewById(R.id.iv_task).setOnClickListener(this::onClick);
        findViewById(R.id.iv_taobao).setOnClickListener(this::onClick);
        findViewById(R.id.iv_welfare).setOnClickListener(this::onClick);
        findViewById(R.id.iv_my).setOnClickListener(this::onClick);
        fragments = new ArrayList();
        fragments.add(new Main2Fragment());
        fragments.add(ProductListFragment.newInstance("1", 0, 1));
        fragments.add(new TaskFragment());
        fragments.add(WelfareFragment.newInstance());
        fragments.add(new MyFragment());
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // Five exceeds the four other pages, so all pages stay attached while switching and the
        // index-based casts keep finding the same instances.
        viewPager.setOffscreenPageLimit(5);
        checkNewUserGuide();

        // Each subscriber returns early once the activity is finishing, so nothing is opened on a
        // window that is about to close.
        RxBus.getInstance().toObservable(NameHolder.class)
                .subscribe(new Observer<NameHolder>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        busDisposables.add(d);
                    }

                    @Override
                    public void onNext(NameHolder nameHolder) {
                        if (isFinishing()) return;
                        // FILE_CODE or WEIHU_CODE opens the login screen on top of this one.
                        if (nameHolder.getName().equals(BaseEntity.FILE_CODE) || nameHolder.getName().equals(BaseEntity.WEIHU_CODE)) {
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        } else if (nameHolder.getName().equals(BaseEntity.FILE_RZ_CODE)) {

                        } else if (nameHolder.getName().equals(BaseEntity.FILE_PAY_CODE)) {


                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });

        RxBus.getInstance().toObservable(TitleHolder.class)
                .subscribe(new Observer<TitleHolder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        busDisposables.add(d);
                    }

                    @Override
                    public void onNext(TitleHolder titleHolder) {
                        if (isFinishing()) return;
                        // Each posted title gets its own ConfirmDialog, so several task failures
                        // in a row show several dialogs.
                        ConfirmDialog dialog = new ConfirmDialog(MainActivity.this, titleHolder.getTitle(), "隐藏", "确定", new BaseDialog.DialogClickListener() {
                            @Override
                            public void dialogClick(int button) {

                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });

        RxBus.getInstance().toObservable(BooleanHolder.class)
                .subscribe(new Observer<BooleanHolder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        busDisposables.add(d);
                    }

                    @Override
                    public void onNext(BooleanHolder booleanHolder) {
                        if (isFinishing()) return;
                        // Lets other screens toggle this activity's loading indicator: true shows
                        // it and false hides it.
                        if (booleanHolder.isEnabled()) {
                            showLoading();
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });


        RxBus.getInstance().toObservable(TaskCompleteEvent.class)
                .subscribe(new Observer<TaskCompleteEvent>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        busDisposables.add(d);
                    }

                    @Override
                    public void onNext(TaskCompleteEvent taskRewardEvent) {
                        if (isFinishing()) return;
                        LogUtils.log("完成任务提示==TaskComlpleteEvent222");
                        // A SimpleDialog is shown for every TaskCompleteEvent posted while the
                        // activity is not finishing.
                        SimpleDialog dialog = new SimpleDialog(MainActivity.this);
                        dialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
        LogUtils.log("nextTask1111111111");
        // Runs after all the subscriptions above exist, so a TitleHolder posted while handling the
        // launch intent already has the dialog subscriber in place.
        handleTaskIntent(getIntent()); // 处理任务信息
        handleOrderIntent(getIntent()); // 查看订单


    }

    public final void handleOrderIntent(Intent intent) {
        // Order intents carry the code as an extra, not in the URI. Only the exact value "888"
        // opens the order list, and a missing bundle or code does nothing.
        if (intent.getExtras() != null) {
            String code = intent.getExtras().getString("code");
            if (code == null) return;
            if ("888".equals(code)) {  // 查看订单
                startActivity(new Intent(this, OrderListActivity.class));
            }
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the prompt; 0 before the first.
     */
    public long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // A second press within 2000 ms moves the whole task to the background instead of
            // finishing, so the activity and its pages survive. For example, presses at 5000 and
            // 6200 ms differ by 1200 and send the app back.
            if (currentTime - lastBackPressTime > 2000) {
                showToast("再按一次退出程序");
                lastBackPressTime = currentTime;
            } else {
                moveTaskToBack(false);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRestart() {
        super.onRestart();
        LogUtils.log("onRestart");
        // Repeats the delayed update check each time the activity returns from being stopped.
        Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                new DownloadUtils().checkUpdate(getContext(), false);
            }
        });

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.log("onNewIntent");
        // Both handlers run for every new intent, since one intent may carry a URI code, an extra
        // code, both or neither.
        if (intent == null) return;
        LogUtils.log("nextTask2222222222222");
        handleTaskIntent(intent);
        handleOrderIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewPager = findViewById(R.id.view_pager_07);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        if (viewPager == null) return;
        switch (view.getId()) {
            case R.id.iv_home:  // 首页
                // Only the home icon also posts TabClickEvent(0), so listeners see a tap on the
                // home tab even when it is already showing.
                RxBus.getInstance().post(new TabClickEvent(0));
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.iv_taobao://淘宝
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.iv_task://任务
                viewPager.setCurrentItem(2, false);
                // The instanceof checks guard the casts, and the task statistics and the my page
                // are refreshed each time their icon is tapped.
                if (fragments.get(2) instanceof TaskFragment) {
                    TaskFragment f = (TaskFragment) fragments.get(2);
                    f.refreshStatistics();
                }
                break;
            case R.id.iv_welfare://福利
                viewPager.setCurrentItem(3, false);
                break;
            case R.id.iv_my://我的
                viewPager.setCurrentItem(4, false);
                if (fragments.get(4) instanceof MyFragment) {
                    MyFragment f = (MyFragment) fragments.get(4);
                    f.refresh();
                }
                break;
        }

    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_main;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.log("mainactivity  onDestroy");
        // After this activity's bus subscriptions are disposed, the shutdown is announced with
        // DestroyEvent and then ExitEvent for any other subscribers.
        busDisposables.dispose();
        MyApplication.isStartService = false;
        RxBus.getInstance().post(new DestroyEvent());
        RxBus.getInstance().post(new ExitEvent());
    }


}
