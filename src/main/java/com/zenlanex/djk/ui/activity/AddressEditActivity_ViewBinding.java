/*
 * Connects AddressEditActivity to its layout: the constructor finds six required views by id,
 * stores them in the activity's fields, and routes clicks on tv_address, tv_back and tv_save to
 * onViewClicked. The three clickable views are also held here so unbind can detach their
 * listeners. unbind clears the activity fields and works once; a second call throws.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.zenlanex.djk.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  public AddressEditActivity target;

  public View addressView;
  public View backView;
  public View saveView;

  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    // 定义按钮视图
    View view;

    // 绑定并类型转换ID为2131231798的TextView到tvTitle属性
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

    // 绑定并类型转换ID为2131231009的EditText到edName属性
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);

    // 绑定并类型转换ID为2131231007的EditText到edMobile属性
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);

    // 绑定ID为2131231611的视图到addressView，并类型转换为TextView，并设置点击监听器
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    // tv_address is both a bound field and a click target, so the view is found once and then
    // cast.
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // 绑定并类型转换ID为2131231000的EditText到edAddress属性
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);

    // 绑定并类型转换ID为2131231530的SwitchButton到switchbtn属性
    target.switchbtn = Utils.findRequiredViewAsType(source, R.id.switchbtn, "field 'switchbtn'", SwitchButton.class);

    // 绑定ID为2131231118的视图到backView，并设置点击监听器
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    // The back view has no activity field; it is kept only so unbind can remove its listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // 绑定ID为2131231608的视图到saveView，并设置点击监听器
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // 获取目标对象
    AddressEditActivity target = this.target;

    // 如果目标对象为null，则抛出异常
    if (target == null) {
      // A null target means unbind already ran, so a repeated call throws instead of clearing
      // again.
      throw new IllegalStateException("Bindings already cleared.");
    }

    // 解除绑定
    this.target = null;

    // 释放视图引用
    target.tvTitle = null;
    target.edName = null;
    target.edMobile = null;
    target.tvAddress = null;
    target.edAddress = null;
    target.switchbtn = null;

    // 取消点击监听器并释放视图引用
    addressView.setOnClickListener(null);
    addressView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
