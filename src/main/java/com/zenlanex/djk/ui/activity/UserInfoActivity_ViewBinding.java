/*
 * Binds UserInfoActivity's seven display views to its fields and sends clicks from the back arrow
 * and the avatar, name and auth rows to the single onViewClicked(View) method. That method tells
 * them apart by view id. Each lookup is required, so a layout missing any of these ids fails when
 * binding.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  public UserInfoActivity target;

  /**
   * The four stored views are the click targets, kept so unbind can detach their listeners and
   * release the activity they reference.
   */
  public View backView;

  public View avatarItemView;

  public View nameItemView;

  public View authItemView;

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tvClear, "field 'tvClear'", TextView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tvAuth, "field 'tvAuth'", TextView.class);
    target.tvRecommendName = Utils.findRequiredViewAsType(source, R.id.tvRecommendName, "field 'tvRecommendName'", TextView.class);
    target.tvRecommendMobile = Utils.findRequiredViewAsType(source, R.id.tvRecommendMobile, "field 'tvRecommendMobile'", TextView.class);
    target.tvRecommendCode = Utils.findRequiredViewAsType(source, R.id.tvRecommendCode, "field 'tvRecommendCode'", TextView.class);
    // The view variable is reused for each clickable item, and its value is copied into the
    // matching field before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked's switch on getId picks the action.
        // All four listeners are debounced, so a quick double tap on the avatar or name row opens
        // the picker or dialog only once.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAvatar, "method 'onViewClicked'");
    avatarItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llName, "method 'onViewClicked'");
    nameItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAuth, "method 'onViewClicked'");
    authItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Calling unbind a second time throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.tvClear = null;
    target.tvAuth = null;
    target.tvRecommendName = null;
    target.tvRecommendMobile = null;
    target.tvRecommendCode = null;

    // Each click target has its listener removed before the field is cleared, so a view that
    // outlives the binding no longer calls back into the activity.
    backView.setOnClickListener(null);
    backView = null;
    avatarItemView.setOnClickListener(null);
    avatarItemView = null;
    nameItemView.setOnClickListener(null);
    nameItemView = null;
    authItemView.setOnClickListener(null);
    authItemView = null;
  }
}
