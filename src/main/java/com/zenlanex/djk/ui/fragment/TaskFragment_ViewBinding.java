/*
 * Assigns each of TaskFragment's fourteen view fields from the root view by id, and unbind sets
 * all fourteen back to null. Every lookup is required: a missing id or a view of another type
 * throws during construction, so the layout must hold all of them. No click listeners are set
 * here; TaskFragment registers its own in initData. Calling unbind a second time throws.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.View.BtnTxt;

public class TaskFragment_ViewBinding implements Unbinder {
  public TaskFragment target;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // Each field is looked up on its own, so the order of these assignments does not matter.
    target.navBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navBar'", ActionBarView.class);
    target.btnTjjj = Utils.findRequiredViewAsType(source, R.id.btn_tjjj, "field 'btnTjjj'", BtnTxt.class);
    target.btnTjjs = Utils.findRequiredViewAsType(source, R.id.btn_tjjs, "field 'btnTjjs'", BtnTxt.class);
    target.btnYjjs = Utils.findRequiredViewAsType(source, R.id.btn_yjjs, "field 'btnYjjs'", BtnTxt.class);
    target.tvTodayDou = Utils.findRequiredViewAsType(source, R.id.tv_today_dou, "field 'tvTodayDou'", TextView.class);
    target.tvTask1 = Utils.findRequiredViewAsType(source, R.id.tv_task_1, "field 'tvTask1'", TextView.class);
    target.tvTask2 = Utils.findRequiredViewAsType(source, R.id.tv_task_2, "field 'tvTask2'", TextView.class);
    target.tvTask3 = Utils.findRequiredViewAsType(source, R.id.tv_task_3, "field 'tvTask3'", TextView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.linTaskRuning = Utils.findRequiredViewAsType(source, R.id.lin_task_runing, "field 'linTaskRuning'", LinearLayout.class);
    target.rlTaskComplete = Utils.findRequiredViewAsType(source, R.id.rl_task_complete, "field 'rlTaskComplete'", RelativeLayout.class);
    target.tvTaskComplete = Utils.findRequiredViewAsType(source, R.id.tv_task_complete, "field 'tvTaskComplete'", TextView.class);
    target.tvTaskTip1 = Utils.findRequiredViewAsType(source, R.id.tv_task_tip1, "field 'tvTaskTip1'", TextView.class);
    target.tvTaskTip2 = Utils.findRequiredViewAsType(source, R.id.tv_task_tip2, "field 'tvTaskTip2'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    // After these lines the fragment's view fields are null, so any code in it that touches them
    // after unbind sees null.
    target.navBar = null;
    target.btnTjjj = null;
    target.btnTjjs = null;
    target.btnYjjs = null;
    target.tvTodayDou = null;
    target.tvTask1 = null;
    target.tvTask2 = null;
    target.tvTask3 = null;
    target.rlImg = null;
    target.linTaskRuning = null;
    target.rlTaskComplete = null;
    target.tvTaskComplete = null;
    target.tvTaskTip1 = null;
    target.tvTaskTip2 = null;
  }
}
