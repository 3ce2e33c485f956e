/*
 * Wires a UserPerfectSupplyActivity to its inflated layout. The constructor looks up six views by
 * id and stores them in the activity's fields. It then gives five ids one debounced click listener
 * each, and every listener calls the activity's onViewClicked with the tapped view. unbind undoes
 * both steps and may run only once per binding.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

/** Binds UserPerfectSupplyActivity's fields and sends the clicks its @OnClick names to onViewClicked. */
public class UserPerfectSupplyActivity_ViewBinding implements Unbinder {
  public UserPerfectSupplyActivity target;

  /**
   * Kept so unbind can remove the listeners again; tv_edit is clicked through here but has no
   * field of its own.
   */
  public View[] clickViews;

  public UserPerfectSupplyActivity_ViewBinding(final UserPerfectSupplyActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    // This order only sets the order of clickViews, since onViewClicked tells the views apart by
    // the View it receives.
    int[] ids = {R.id.img_back, R.id.img_left, R.id.img_right, R.id.btn_submit, R.id.tv_edit};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Throws when an id is missing from source and names the method in the message, so a layout
      // without one of these ids fails at bind time rather than on a click.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    UserPerfectSupplyActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvId = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.imgBack = null;
    target.btnSubmit = null;
    for (View v : clickViews) v.setOnClickListener(null);
    clickViews = null;
  }
}
