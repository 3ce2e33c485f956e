/*
 * onResume and setUserVisibleHint both call lazyLoad, which proceeds only when the fragment is
 * resumed and visible. For example, a pager page resumed offscreen with the hint false waits, and
 * the later setUserVisibleHint(true) triggers the load.
 */
package com.zenlanex.djk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: inflates intiLayout() into mContentView, binds its views, calls initData(), and
 * loadLazyData() once, the first time the fragment is resumed while visible to the user.
 */
public abstract class BaseFragment extends BaseFragment2 {
    public View mContentView;
    private Unbinder unbinder;
    /**
     * Never reset, not even in onDestroyView, so loadLazyData runs at most once per fragment
     * instance.
     */
    private boolean lazyLoaded;

    public int intiLayout() {
        return 0;
    }

    public void initData() {
    }

    public void loadLazyData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        mContentView = inflater.inflate(intiLayout(), container, false);
        unbinder = ButterKnife.bind(this, mContentView);
        initData();
        return mContentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the fragment is resumed. The isResumed check leaves those
        // cases to onResume.
        if (isResumed()) lazyLoad();
    }

    private void lazyLoad() {
        if (lazyLoaded || !getUserVisibleHint()) return;
        lazyLoaded = true;
        loadLazyData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references so the destroyed view can be collected.
        unbinder.unbind();
    }
}
