/*
 * Wires a MineFragment to its inflated layout. The constructor looks up twenty-six views by id and
 * stores them in the fragment's fields. It then finds twenty click targets, keeps each one in its
 * own field here, and gives each a debouncing listener that forwards the click to the fragment's
 * onViewClicked. unbind reverses both steps: it clears the fragment's view fields, then detaches
 * and drops every listener, so neither object keeps the old view tree. The constructor needs the
 * layout to already exist, and unbind may be called only once per binding.
 */
package com.zenlanex.djk.ui.fragment;

import com.zenlanex.djk.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every binding with a
 * single unbind call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set in the constructor and nulled by unbind, and unbind treats a
   * null value here as proof that it has already run.
   */
  public MineFragment target;

  /**
   * Each of the twenty view fields is set by exactly one lookup in the constructor and is read
   * only by unbind, to remove that view's listener.
   */
  public View view2131231426;

  public View view2131231427;

  public View view2131231428;

  public View view2131231429;

  public View view2131231430;

  public View view2131231432;

  public View view2131231433;

  public View view2131231434;

  public View view2131231435;

  public View view2131231238;

  public View view2131231419;

  public View view2131231401;

  public View view2131231681;

  public View view2131231607;

  public View view2131231235;

  public View view2131231225;

  public View view2131231386;

  public View view2131231135;

  public View view2131231230;

  public View view2131231413;

  /**
   * source is the root of the fragment's layout, and every lookup searches inside it. Both lookup
   * helpers throw IllegalStateException if an id is missing, and that message uses the quoted
   * description. The layout must therefore contain all forty-six ids, or binding fails at
   * construction.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Kept so unbind can reach the same fragment later. The listeners below capture the final
    // target parameter, not this field, so they keep calling the fragment until unbind removes
    // them.
    this.target = target;

    // Reused for each click target in turn; only the copy saved into the matching field outlives
    // the constructor.
    View view;
    // The class argument is the type the fragment's field expects. If the layout holds a view of a
    // different type under this id, the lookup fails instead of storing a view of the wrong type.
    target.rlyHeader = Utils.findRequiredViewAsType(source, R.id.rly_header, "field 'rlyHeader'", LinearLayout.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvRecommendCode = Utils.findRequiredViewAsType(source, R.id.tv_recommend_code, "field 'tvRecommendCode'", TextView.class);
    target.tvLevelTeam = Utils.findRequiredViewAsType(source, R.id.tv_level_team, "field 'tvLevelTeam'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvLevelMoney = Utils.findRequiredViewAsType(source, R.id.tv_level_money, "field 'tvLevelMoney'", TextView.class);
    target.tvMoneysuoding = Utils.findRequiredViewAsType(source, R.id.tv_moneysuoding, "field 'tvMoneysuoding'", TextView.class);
    target.tvMoneygupiao = Utils.findRequiredViewAsType(source, R.id.tv_moneygupiao, "field 'tvMoneygupiao'", TextView.class);
    // rlyVip and rlyAuthentication are looked up as ImageView, so the layout views with these ids
    // must be ImageViews whatever their names suggest.
    target.rlyVip = Utils.findRequiredViewAsType(source, R.id.rly_vip, "field 'rlyVip'", ImageView.class);
    target.rlyAuthentication = Utils.findRequiredViewAsType(source, R.id.rly_authentication, "field 'rlyAuthentication'", ImageView.class);
    // Bound as the androidx SwipeRefreshLayout; the layout must use that exact class or a subclass
    // for this lookup to succeed.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvExpertStr = Utils.findRequiredViewAsType(source, R.id.tv_expert_str, "field 'tvExpertStr'", TextView.class);
    target.tvExpert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tvExpert'", TextView.class);
    target.tvOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
    target.tvOrderBack = Utils.findRequiredViewAsType(source, R.id.tv_order_back, "field 'tvOrderBack'", TextView.class);
    target.tvOrderReceived = Utils.findRequiredViewAsType(source, R.id.tv_order_received, "field 'tvOrderReceived'", TextView.class);
    target.tvDirectPushNum = Utils.findRequiredViewAsType(source, R.id.tv_direct_push_Num, "field 'tvDirectPushNum'", TextView.class);
    target.tvDirectPushNum2 = Utils.findRequiredViewAsType(source, R.id.tv_direct_push_Num2, "field 'tvDirectPushNum2'", TextView.class);
    target.tvIndirectPushNum = Utils.findRequiredViewAsType(source, R.id.tv_indirect_push_Num, "field 'tvIndirectPushNum'", TextView.class);
    target.tvIndirectPushNum2 = Utils.findRequiredViewAsType(source, R.id.tv_indirect_push_Num2, "field 'tvIndirectPushNum2'", TextView.class);
    target.tvOrderComplete = Utils.findRequiredViewAsType(source, R.id.tv_order_complete, "field 'tvOrderComplete'", TextView.class);
    target.tv_zhuan_yue = Utils.findRequiredViewAsType(source, R.id.tv_zhuan_yue, "field 'tv_zhuan_yue'", TextView.class);
    // Click targets are found without a type, because only setOnClickListener is needed. The
    // quoted text names the bound method and shows up in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.rly_item1, "method 'onViewClicked'");
    // Saved before the listener is attached, so unbind can detach this exact view later.
    view2131231426 = view;
    // The debouncing base class drops repeat clicks that arrive before it re-enables itself on the
    // main thread. Each accepted click reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on as p0. onViewClicked gets the same method for all twenty
        // targets, so it must tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_item2, "method 'onViewClicked'");
    view2131231427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_item3, "method 'onViewClicked'");
    view2131231428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_item4, "method 'onViewClicked'");
    view2131231429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_item5, "method 'onViewClicked'");
    view2131231430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rly_item6 is stored in view2131231432, while rly_item5 uses view2131231430. The suffixes are
    // not consecutive here, so match fields to ids by reading the lookup line, not by counting.
    view = Utils.findRequiredView(source, R.id.rly_item6, "method 'onViewClicked'");
    view2131231432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_item7, "method 'onViewClicked'");
    view2131231433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_item8, "method 'onViewClicked'");
    view2131231434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_item9, "method 'onViewClicked'");
    view2131231435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eleven targets from here on have ids that are not numbered, but each follows the same
    // find, store and listen steps as the numbered items.
    view = Utils.findRequiredView(source, R.id.lin_service, "method 'onViewClicked'");
    view2131231238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_invite, "method 'onViewClicked'");
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_address, "method 'onViewClicked'");
    view2131231401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
    view2131231681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    view2131231607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_help, "method 'onViewClicked'");
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'onViewClicked'");
    view2131231225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
    view2131231386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_setting is the only ImageView-named target in this list. It is still found untyped,
    // because only its click is bound.
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
    view2131231135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_kefu, "method 'onViewClicked'");
    view2131231230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_feedback, "method 'onViewClicked'");
    view2131231413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once. A second call finds target null and throws IllegalStateException
   * before touching any field.
   */
  @Override
  public void unbind() {
    // The local copy lets the field be cleared right away, while the fragment's view fields are
    // still reached through this reference.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first means that a call which fails partway through still leaves the binding marked
    // as unbound.
    this.target = null;

    // Nulls every view field the constructor set, so the fragment keeps no reference to the old
    // views. The fragment must not read these fields again until a new binding is made.
    target.rlyHeader = null;
    target.imgThumb = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvRecommendCode = null;
    target.tvLevelTeam = null;
    target.tvMoney = null;
    target.tvCoupons = null;
    target.tvIntegral = null;
    target.tvLevelMoney = null;
    target.tvMoneysuoding = null;
    target.tvMoneygupiao = null;
    target.rlyVip = null;
    target.rlyAuthentication = null;
    target.swipe = null;
    target.tvExpertStr = null;
    target.tvExpert = null;
    target.tvOrderAll = null;
    target.tvOrderBack = null;
    target.tvOrderReceived = null;
    target.tvDirectPushNum = null;
    target.tvDirectPushNum2 = null;
    target.tvIndirectPushNum = null;
    target.tvIndirectPushNum2 = null;
    target.tvOrderComplete = null;
    target.tv_zhuan_yue = null;

    // Each click target first loses its listener, which stops forwarding to onViewClicked, and
    // then its field is dropped. This relies on the constructor having finished, because a null
    // field here would throw NullPointerException.
    view2131231426.setOnClickListener(null);
    view2131231426 = null;
    view2131231427.setOnClickListener(null);
    view2131231427 = null;
    view2131231428.setOnClickListener(null);
    view2131231428 = null;
    view2131231429.setOnClickListener(null);
    view2131231429 = null;
    view2131231430.setOnClickListener(null);
    view2131231430 = null;
    view2131231432.setOnClickListener(null);
    view2131231432 = null;
    view2131231433.setOnClickListener(null);
    view2131231433 = null;
    view2131231434.setOnClickListener(null);
    view2131231434 = null;
    view2131231435.setOnClickListener(null);
    view2131231435 = null;
    view2131231238.setOnClickListener(null);
    view2131231238 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
    view2131231401.setOnClickListener(null);
    view2131231401 = null;
    view2131231681.setOnClickListener(null);
    view2131231681 = null;
    view2131231607.setOnClickListener(null);
    view2131231607 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131231225.setOnClickListener(null);
    view2131231225 = null;
    view2131231386.setOnClickListener(null);
    view2131231386 = null;
    view2131231135.setOnClickListener(null);
    view2131231135 = null;
    view2131231230.setOnClickListener(null);
    view2131231230 = null;
    // Last target. After this line the binding holds no reference to the fragment or to any view.
    view2131231413.setOnClickListener(null);
    view2131231413 = null;
  }
}
