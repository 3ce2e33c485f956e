/*
 * Connects Main2Fragment's six annotated view fields to the inflated layout. The constructor looks
 * up each id in the source view and casts it to the field's type, and unbind sets every field back
 * to null.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.wridge.DragFloatActionButton;
import com.zenlanex.djk.wridge.MarqueeTextView;
import com.youth.banner.Banner;

public class Main2Fragment_ViewBinding implements Unbinder {
  public Main2Fragment target;

  public Main2Fragment_ViewBinding(Main2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or has the wrong type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlNotifi = Utils.findRequiredViewAsType(source, R.id.rl_notifi, "field 'rlNotifi'", RelativeLayout.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_personName, "field 'tvPersonName'", MarqueeTextView.class);
    target.imvAction = Utils.findRequiredViewAsType(source, R.id.imvAction, "field 'imvAction'", ImageView.class);
    target.linContainer = Utils.findRequiredViewAsType(source, R.id.linContainer, "field 'linContainer'", LinearLayout.class);
    target.imgBtn = Utils.findRequiredViewAsType(source, R.id.imgBtn, "field 'imgBtn'", DragFloatActionButton.class);
  }

  @Override
  public void unbind() {
    Main2Fragment target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rlNotifi = null;
    target.tvPersonName = null;
    target.imvAction = null;
    target.linContainer = null;
    target.imgBtn = null;
  }
}
