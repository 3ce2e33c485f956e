/*
 * Connects InviteFriendsActivity to its layout. It assigns the five view fields and sends
 * save-button clicks to onViewClicked, and unbind undoes both. The save button is looked up once
 * and serves both as the btnSave field and as the click source.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.ActionBarView;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  public InviteFriendsActivity target;

  public View btnSaveView;

  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.navBar = Utils.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", ActionBarView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // The button is found as a plain View so the same object can take the click listener; castView
    // then checks that it is a TextView before it is stored in btnSave.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    btnSaveView = view;
    // Debouncing drops repeat taps that arrive before the first click is handled, so a single tap
    // does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyBg = Utils.findRequiredViewAsType(source, R.id.llyBg, "field 'llyBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // unbind can run only once; after that target is null, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.navBar = null;
    target.imgCode = null;
    target.tvCode = null;
    target.btnSave = null;
    target.llyBg = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
