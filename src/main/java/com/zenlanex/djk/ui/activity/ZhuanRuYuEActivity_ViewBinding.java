/*
 * Binds ZhuanRuYuEActivity's views from a root view. The constructor fills four target fields,
 * finds six clickable views and gives each a debouncing listener that passes the clicked view to
 * target.onViewClicked(View), which tells them apart by id. The holder fields keep those six views
 * so unbind() can detach their listeners and drop every reference, and unbind() may run only once.
 */
package com.zenlanex.djk.ui.activity;

import com.zenlanex.djk.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.ui.View.BtnTxt;

public class ZhuanRuYuEActivity_ViewBinding implements Unbinder
{
  /**
   * Set by the constructor and nulled by unbind(); a null here is how a second unbind() call is
   * detected.
   */
  public ZhuanRuYuEActivity target;

  public View viewMoneyZhuan;

  public View viewBack;

  public View viewRecord;

  public View viewWithdraw;

  public View viewSubmit;

  public View viewTransferIn;

  public ZhuanRuYuEActivity_ViewBinding(final ZhuanRuYuEActivity target, View source)
  {
    this.target = target;
    target.tvZhuan = Utils.findRequiredViewAsType(source, R.id.tv_zhuan, "field 'tvZhuan'", BtnTxt.class);
    target.tvTi = Utils.findRequiredViewAsType(source, R.id.tv_ti, "field 'tvTi'", BtnTxt.class);
    // tv_money_zhuan is both a target field and a click source, so it is found once as a plain
    // View and then cast. The description string names both uses so a missing-view error points at
    // each of them.
    View view = Utils.findRequiredView(source, R.id.tv_money_zhuan, "field 'tvMoneyZhuan' and method 'onViewClicked'");
    target.tvMoneyZhuan = Utils.castView(view, R.id.tv_money_zhuan, "field 'tvMoneyZhuan'", TextView.class);
    viewMoneyZhuan = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs, so a double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.list, "method 'onViewClicked'");
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ti, "method 'onViewClicked'");
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance, "method 'onViewClicked'");
    // The holder for tv_balance is viewSubmit and the one for btn_zhuan is viewTransferIn.
    // unbind() detaches listeners by holder, so any new clickable view needs both a holder field
    // and its own lines there.
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhuan, "method 'onViewClicked'");
    viewTransferIn = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind()
  {
    ZhuanRuYuEActivity target = this.target;
    // Throws on a second call because the first call has already nulled this.target.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvZhuan = null;
    target.tvTi = null;
    target.tvMoneyZhuan = null;
    target.ed_money = null;
    viewMoneyZhuan.setOnClickListener(null);
    viewMoneyZhuan = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTransferIn.setOnClickListener(null);
    viewTransferIn = null;
  }
}
