package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.ui.View.BtnTxt;

/**
 * Binds the activity's views and sends six clicks to onViewClicked(View). unbind must undo exactly
 * what this constructor sets up.
 */
public class ZhuanRuYuEActivity_ViewBinding implements Unbinder
{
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
    target.tvZhuan = Utils.findRequiredViewAsType(source, 2131231818, "field 'tvZhuan'", BtnTxt.class);
    target.tvTi = Utils.findRequiredViewAsType(source, 2131231816, "field 'tvTi'", BtnTxt.class);
    // tvMoneyZhuan is both a field and a click target. It is looked up once as a plain View and
    // then cast, so the same instance gets the listener.
    View view = Utils.findRequiredView(source, 2131231698, "field 'tvMoneyZhuan' and method 'onViewClicked'");
    target.tvMoneyZhuan = Utils.castView(view, 2131231698, "field 'tvMoneyZhuan'", TextView.class);
    viewMoneyZhuan = view;
    // DebouncingOnClickListener drops a second tap that arrives before the next frame, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    target.ed_money = Utils.findRequiredViewAsType(source, 2131231008, "field 'ed_money'", EditText.class);
    view = Utils.findRequiredView(source, 2131231118, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131231762, "method 'onViewClicked'");
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230899, "method 'onViewClicked'");
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230909, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131230911, "method 'onViewClicked'");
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

  /**
   * A second call throws, because the first call clears target.
   */
  @Override
  public void unbind()
  {
    ZhuanRuYuEActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvZhuan = null;
    target.tvTi = null;
    target.tvMoneyZhuan = null;
    target.ed_money = null;
    // Listeners are removed before the view references are dropped, so the anonymous listeners,
    // which hold target, are no longer reachable from the views.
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
