/*
 * Binds the views of an inflated screen to the fields of a UserPerfectLookActivity and routes
 * their clicks to it. The constructor looks up each view by id in source, casts it, stores it on
 * the target, and for clickable views attaches a debounced listener that forwards to
 * target.onViewClicked. Each clickable view is also kept in a field here so that unbind, called
 * once when the screen is torn down, can detach its listener. Unbind then nulls every target field
 * and its own references.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class UserPerfectLookActivity_ViewBinding implements Unbinder {
  public UserPerfectLookActivity target;

  /**
   * These fields hold only the views that got click listeners, so unbind can remove them without a
   * second lookup by id.
   */
  public View viewTvSend;

  public View viewTvRight;

  public View viewBtnNext;

  public View viewTvBankid;

  public View viewTvAddress;

  public View viewTvSearch;

  public View viewImgLeft;

  public View viewImgRight;

  /**
   * img_back has a listener but no matching field on the target, so this reference is the only
   * handle unbind has to it.
   */
  public View viewImgBack;

  /**
   * Must be called with a source that already contains every id used below, because each lookup is
   * the required variant and throws if a view is absent.
   */
  public UserPerfectLookActivity_ViewBinding(final UserPerfectLookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception that names the quoted field when the id is
    // missing or the view has a different class, rather than leaving the field null.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", TextView.class);
    target.edBankcard = Utils.findRequiredViewAsType(source, R.id.ed_bankcard, "field 'edBankcard'", EditText.class);
    target.edIdcard = Utils.findRequiredViewAsType(source, R.id.ed_idcard, "field 'edIdcard'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // Clickable views are looked up and cast in two steps because the same View is needed both for
    // the typed target field and for the listener and the field kept here.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap on send does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyCode = Utils.findRequiredViewAsType(source, R.id.lly_code, "field 'llyCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bankid, "field 'tvBankid' and method 'onViewClicked'");
    target.tvBankid = Utils.castView(view, R.id.tv_bankid, "field 'tvBankid'", TextView.class);
    viewTvBankid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tv_edit_num, "field 'tvEditNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlyAddress = Utils.findRequiredViewAsType(source, R.id.rly_address, "field 'rlyAddress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    viewImgLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    viewImgRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click handler is wanted for img_back, so the view is never cast or assigned to the
    // target.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserPerfectLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the view fields so that any later call fails at the null check
    // above even if an exception occurs during the clearing below.
    this.target = null;

    target.edName = null;
    target.edBankcard = null;
    target.edIdcard = null;
    target.edPhone = null;
    target.edCode = null;
    target.tvSend = null;
    target.tvRight = null;
    target.btnNext = null;
    target.llyCode = null;
    target.tvBankid = null;
    target.tvEditNum = null;
    target.tvAddress = null;
    target.tvBankAddress = null;
    target.tvSearch = null;
    target.rlyAddress = null;
    target.imgLeft = null;
    target.imgRight = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvBankid.setOnClickListener(null);
    viewTvBankid = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewImgRight.setOnClickListener(null);
    viewImgRight = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
