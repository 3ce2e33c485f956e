/*
 * Binds ZhaoMuActivity's navBar to the ActionBarView with id navBar in the source view. unbind
 * clears it and throws IllegalStateException if it is called a second time.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.ActionBarView;

public class ZhaoMuActivity_ViewBinding implements Unbinder {
  public ZhaoMuActivity activity;

  public ZhaoMuActivity_ViewBinding(ZhaoMuActivity activity, View source) {
    this.activity = activity;

    // Throws if the layout has no navBar view or if that view is not an ActionBarView.
    activity.navBar = Utils.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", ActionBarView.class);
  }

  @Override
  public void unbind() {
    ZhaoMuActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.navBar = null;
  }
}
