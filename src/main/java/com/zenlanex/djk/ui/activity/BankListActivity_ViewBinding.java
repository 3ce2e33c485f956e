/*
 * Binds BankListActivity's views for ButterKnife. The constructor looks up the search box, list
 * and search button in source and stores them in the activity's fields, and it routes the back
 * arrow to onViewClicked through a debouncing listener. unbind reverses this and may run only
 * once.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class BankListActivity_ViewBinding implements Unbinder {

  public BankListActivity target;

  /**
   * Kept so that unbind can detach the listener it set.
   */
  public View backView;

  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.recyclerView = null;
    target.tvSearch = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
