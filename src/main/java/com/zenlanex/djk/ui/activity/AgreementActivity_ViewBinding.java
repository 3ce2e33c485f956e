/*
 * Binds AgreementActivity's views. The constructor looks up each view in source by id and assigns
 * it to the activity's fields, and the back view serves both as the imgBack field and as the
 * trigger for onViewClicked. unbind clears the fields and the listener, and a second call throws.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  public AgreementActivity target;

  public View backView;

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // A single lookup serves both the imgBack field and the click listener; castView then checks
    // that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    // scrollView is declared as a plain View, so it is stored without a type cast.
    target.scrollView = Utils.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // Setting target to null before clearing the fields makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.webView = null;
    target.scrollView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
