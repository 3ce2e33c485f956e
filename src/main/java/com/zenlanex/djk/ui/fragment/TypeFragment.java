/*
 * Fragment over the frag_type layout with three bound views and no data loading: initData and
 * loadLazyData do nothing, and a click on ll_user goes to onViewClicked.
 */
package com.zenlanex.djk.ui.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;

public class TypeFragment extends BaseFragment {

    @BindView(R.id.ll_type)
    public LinearLayout mLinearLayout;
    /**
     * The blank line below does not matter; this annotation still applies to tvTitle.
     */
    @BindView(R.id.tv_type_title)

    public TextView tvTitle;

    @BindView(R.id.rly_header)
    public LinearLayout rlyHeader;

    @Override
    public void initData() {

    }

    @Override
    public void loadLazyData() {


    }

    @Override
    public int intiLayout() {
        return R.layout.frag_type;
    }

    @OnClick(R.id.ll_user)
    public void onViewClicked() {
        throw null;
    }
}
