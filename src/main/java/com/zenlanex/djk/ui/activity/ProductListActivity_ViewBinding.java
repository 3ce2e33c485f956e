/*
 * Sets ProductListActivity.navBar from the layout and nulls it in unbind. A missing navBar id or a
 * view of another type throws when binding, and a second unbind throws IllegalStateException.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.ActionBarView;

public class ProductListActivity_ViewBinding implements Unbinder {
  public ProductListActivity target;

  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", ActionBarView.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // target doubles as the already-unbound marker: it is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
  }
}
