/*
 * A button with a name label and a second info label, inflated from a layout and styled from the
 * BtnTxt XML attributes when it is built. After that, setName and setInfo change either text.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlanex.djk.R;

public class BtnTxt extends LinearLayout {
    public TextView nameView, infoView;

    public BtnTxt(Context context) {
        super(context);
        initView(context, null);
    }

    public BtnTxt(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_btn_txt, null);
        addView(rootView, layoutParams);

        nameView = rootView.findViewById(R.id.tv_name);
        infoView = rootView.findViewById(R.id.tv_info);

        // The indices are positions in R.styleable.BtnTxt: 0 to 2 are info text, color and size,
        // and 3 to 5 are name text, color and size. With null attrs, every read gets its default.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BtnTxt);
        if (attributes != null) {

            // The fallback is btn_txt_info, which is also used when the attribute is a literal
            // color rather than a resource reference.
            int infoTextColor = attributes.getResourceId(1, R.color.btn_txt_info);
            infoView.setTextColor(getResources().getColor(infoTextColor));

            String infoText = attributes.getString(0);
            if (!TextUtils.isEmpty(infoText)) {
                infoView.setText(infoText);
            }
            // The value is in pixels, hence COMPLEX_UNIT_PX; a zero keeps the layout's size.
            float infoTextSize = attributes.getDimension(2, 0);
            if (infoTextSize > 0) {
                infoView.setTextSize(TypedValue.COMPLEX_UNIT_PX, infoTextSize);
            }

            // The name color falls back to black, just as in BtnImg.
            int nameTextColor = attributes.getResourceId(4, R.color.black);
            nameView.setTextColor(getResources().getColor(nameTextColor));

            String nameText = attributes.getString(3);
            if (!TextUtils.isEmpty(nameText)) {
                nameView.setText(nameText);
            }
            float nameTextSize = attributes.getDimension(5, 0);
            if (nameTextSize > 0) {
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
            }

            // recycle comes after all six reads.
            attributes.recycle();
        }
    }

    /**
     * 设置信息
     */
    public void setInfo(String info) {
        infoView.setText(info);
    }

    /**
     * 名称
     */
    public void setName(String name) {
        nameView.setText(name);
    }
}
