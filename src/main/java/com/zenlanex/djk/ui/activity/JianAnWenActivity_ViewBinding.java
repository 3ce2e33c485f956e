/*
 * Binds only the navBar field of JianAnWenActivity from its layout and clears it again on unbind;
 * the activity looks up its other views itself.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.ActionBarView;

public class JianAnWenActivity_ViewBinding implements Unbinder {
  public JianAnWenActivity target;

  public JianAnWenActivity_ViewBinding(JianAnWenActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", ActionBarView.class);
  }

  @Override
  public void unbind() {
    JianAnWenActivity target = this.target;
    // A second unbind throws because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
  }
}
