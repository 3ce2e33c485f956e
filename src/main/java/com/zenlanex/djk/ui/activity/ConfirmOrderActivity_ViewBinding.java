/*
 * Looks up each view by id in source and stores it in the matching field of the target activity.
 * It then hooks seven ids to onViewClicked through DebouncingOnClickListener.
 * findRequiredViewAsType and findRequiredView throw if an id is missing or has the wrong type,
 * naming the field or method in the message. unbind reverses all of this once: it nulls every
 * field and removes the listeners, and a second call throws.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

/** Binds ConfirmOrderActivity's fields and sends the clicks its @OnClick names to onViewClicked. */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a repeated unbind.
   */
  public ConfirmOrderActivity target;

  /**
   * Keeps each clickable view, in the same order as ids, so that unbind can remove its listener.
   */
  public View[] clickViews;

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails fast. Its description string goes into the exception when the view is
    // absent or of another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.llyAdress = Utils.findRequiredViewAsType(source, R.id.llyAdress, "field 'llyAdress'", LinearLayout.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tvAddress1, "field 'tvAddress1'", TextView.class);
    target.llyAdress1 = Utils.findRequiredViewAsType(source, R.id.llyAdress1, "field 'llyAdress1'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.llyAdress2 = Utils.findRequiredViewAsType(source, R.id.llyAdress2, "field 'llyAdress2'", LinearLayout.class);
    target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tvAdress, "field 'tvAdress'", TextView.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.tvProductAllPrice = Utils.findRequiredViewAsType(source, R.id.tvProductAllPrice, "field 'tvProductAllPrice'", TextView.class);
    target.tvProductFreight = Utils.findRequiredViewAsType(source, R.id.tvProductFreight, "field 'tvProductFreight'", TextView.class);
    target.tvProductAllPrice2 = Utils.findRequiredViewAsType(source, R.id.tvProductAllPrice2, "field 'tvProductAllPrice2'", TextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tvProductNum, "field 'tvProductNum'", TextView.class);
    target.tvProductIntegral = Utils.findRequiredViewAsType(source, R.id.tvProductIntegral, "field 'tvProductIntegral'", TextView.class);
    target.tvProductIntegral1 = Utils.findRequiredViewAsType(source, R.id.tvProductIntegral1, "field 'tvProductIntegral1'", TextView.class);
    target.tvCouponsNum = Utils.findRequiredViewAsType(source, R.id.tvCouponsNum, "field 'tvCouponsNum'", TextView.class);
    target.rlyCoupons = Utils.findRequiredViewAsType(source, R.id.rlyCoupons, "field 'rlyCoupons'", RelativeLayout.class);
    target.rlyRemarks = Utils.findRequiredViewAsType(source, R.id.rlyRemarks, "field 'rlyRemarks'", RelativeLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    target.linJoin = Utils.findRequiredViewAsType(source, R.id.linJoin, "field 'linJoin'", LinearLayout.class);
    target.imvJoin = Utils.findRequiredViewAsType(source, R.id.imvJoin, "field 'imvJoin'", ImageView.class);
    target.imvJoinNo = Utils.findRequiredViewAsType(source, R.id.imvJoinNo, "field 'imvJoinNo'", ImageView.class);
    // rl_join and rl_join_no have no field of their own and are looked up only to receive a
    // listener. All seven ids share onViewClicked, which receives the clicked view.
    int[] ids = {R.id.imgBack, R.id.llyAdress, R.id.rlyCoupons, R.id.tvAction, R.id.rlyRemarks, R.id.rl_join, R.id.rl_join_no};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The untyped lookup is enough here, because setting a listener only needs a View.
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // DebouncingOnClickListener drops a click that comes too soon after the one before it, which
      // guards against double taps firing onViewClicked twice.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked view, passed on unchanged.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A null target means unbind has already run, and throwing makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the local copy is then used to null the view fields below.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.imgBack = null;
    target.tvAction = null;
    target.llyAdress = null;
    target.tvAddress1 = null;
    target.llyAdress1 = null;
    target.tvName = null;
    target.tvMobile = null;
    target.llyAdress2 = null;
    target.tvAdress = null;
    target.imgThumb = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvProductAllPrice = null;
    target.tvProductFreight = null;
    target.tvProductAllPrice2 = null;
    target.tvProductNum = null;
    target.tvProductIntegral = null;
    target.tvProductIntegral1 = null;
    target.tvCouponsNum = null;
    target.rlyCoupons = null;
    target.rlyRemarks = null;
    target.tvRemarks = null;
    target.linJoin = null;
    target.imvJoin = null;
    target.imvJoinNo = null;
    // Removing the listeners stops the views from holding the debouncing listeners, which capture
    // target.
    for (View v : clickViews) v.setOnClickListener(null);
    clickViews = null;
  }
}
