/*
 * A button made of an icon and a name label, inflated from a layout and set up from the BtnImg XML
 * attributes when it is built. The icon can later be resized or loaded from a URL with
 * ImageLoader2, and the label can be changed.
 */
package com.zenlanex.djk.ui.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlanex.djk.R;

import app.util.image.ImageLoader2;

public class BtnImg extends LinearLayout {
    public TextView nameView;
    public ImageView iconView;

    public BtnImg(Context context) {
        super(context);
        initView(context, null);
    }

    public BtnImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_btn_img, null);
        addView(rootView, layoutParams);
        nameView = rootView.findViewById(R.id.tv_name);
        iconView = rootView.findViewById(R.id.iv_icon);

        // The indices used below are positions in R.styleable.BtnImg: 0 icon, 1 name text, 2 name
        // color, 3 name size. The one-argument constructor passes null attrs, so every read falls
        // back to its default.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BtnImg);
        if (attributes != null) {
            //icon
            int iconImgId = attributes.getResourceId(0, 0);
            // A zero id means no icon was given, so the image from the layout stays.
            if (iconImgId > 0)
                iconView.setImageResource(iconImgId);

            // getResourceId falls back to black when the attribute is missing or is a literal
            // color instead of a reference.
            int nameTextColor = attributes.getResourceId(2, R.color.black);
            nameView.setTextColor(getResources().getColor(nameTextColor));

            String nameText = attributes.getString(1);
            if (!TextUtils.isEmpty(nameText)) {
                nameView.setText(nameText);
            }
            // getDimension returns pixels, so the size is applied in px; the zero default leaves
            // the layout's text size as it is.
            float nameTextSize = attributes.getDimension(3, 0);
            if (nameTextSize > 0) {
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
            }

            // Every read happens before recycle, since the array can't be used after it.
            attributes.recycle();
        }
    }

    public void setIconSize(int width, int height) {
        if (iconView == null) return;
        // The cast requires the icon's parent in view_btn_img to be a RelativeLayout; any other
        // parent throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        iconView.setLayoutParams(layoutParams);
    }

    public void setImgUrl(String url) {
        ImageLoader2.load(getContext(), url, iconView);
    }

    /**
     * 名称
     */
    public void setName(String name) {
        nameView.setText(name);
    }
}
