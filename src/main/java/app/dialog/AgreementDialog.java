/*
 * Shows an agreement-consent dialog whose title and body text depend on an agreement type, with
 * two links embedded in the body. updateContent picks the texts for the type, colours the two
 * bracketed titles and attaches click spans that open AgreementActivity with a type extra. The
 * confirm button reports the stored type to the DialogClickListener and closes; cancel only
 * closes. updateContent uses views found in initViews, so it must run after the dialog has been
 * created, for example after show().
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.activity.AgreementActivity;

import app.util.LogUtils;

public class AgreementDialog extends BaseDialog implements View.OnClickListener {
    public TextView titleView, contentView, cancelView, confirmView;
    public DialogClickListener callback;

    /**
     * Last type passed to updateContent; it is echoed back through dialogClick when the user
     * confirms.
     */
    public int type;
    public Context context5;

    public AgreementDialog(@NonNull Context context) {
        super(context);
        this.context5 = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreemay;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        cancelView = findViewById(R.id.doalog_span_tv4);
        confirmView = findViewById(R.id.doalog_span_tv5);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }

    public void setCallback(DialogClickListener callback) {
        this.callback = callback;
    }

    public void updateContent(int type) {
        this.type = type;
        String clickText = "", title = "";
        // Types 1 to 4 choose the agreement title, and click holds the type extra for the
        // agreement link. Types 1 and 4 open AgreementActivity with "3" and "4"; types 2 and 3
        // keep 0, so their agreement link does nothing. Any other type leaves clickText and title
        // empty.
        int click = 0;
        if (type == 1) {
            clickText = "《设备合伙人协议》";
            title = "设备合伙人协议及隐私政策";
            click = 3;
        } else if (type == 2) {
            clickText = "《消费合伙人协议》";
            title = "消费合伙人协议及隐私政策";
            click = 0;
        } else if (type == 3) {
            clickText = "《空间站站长协议》";
            title = "空间站站长协议及隐私政策";
            click = 0;
        } else if (type == 4) {
            clickText = "《入驻协议》";
            title = "入驻协议及隐私政策";
            click = 4;
        }
        titleView.setText(title);
        String clickText1 = "《隐私政策》";
        String yinsi="我们非常重视您的个人信息和隐私保护，为了更好的保障您的个人权益，在您和我们签订协议前，请仔细认真阅读" + clickText + "和" + clickText1 + "的全部内容，同意并接收全部条款后开始使用我们的产品和服务。\n" +
                "若选择不同意，将无法使用我们的产品和服务，并会返回应用。";
        // 将文字装入SpannableStringBuilder中，为了点击部分文字，拿到文字的下标位置
        SpannableStringBuilder yinsiName = new SpannableStringBuilder(yinsi);
        int color = context5.getResources().getColor(R.color.black_tr_40);
        // Each title occurs once in the built sentence, so indexOf gives the start of each link.
        // With an empty clickText, indexOf returns 0 and the agreement spans cover no characters.
        int index0 = yinsi.indexOf(clickText);
        int index1 = yinsi.indexOf(clickText1);
        //改变字体的颜色
        yinsiName.setSpan(new ForegroundColorSpan(color), index0, index0 + clickText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy title is six characters long, so index1 + 6 equals clickText1.length().
        yinsiName.setSpan(new ForegroundColorSpan(color), index1, index1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置部分文字点击事件
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // click is reassigned above and so is not effectively final; this copy lets the anonymous
        // span capture it.
        int finalClick = click;
        yinsiName.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtils.log("tttt");
                if (finalClick > 0)
                    getContext().startActivity(new Intent(getContext(), AgreementActivity.class).putExtra("type", finalClick + ""));
            }

            // Not calling super here keeps the link without underline or link colour, leaving the
            // ForegroundColorSpan colour visible.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, index0, index0 + clickText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        yinsiName.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The privacy link always opens the privacy page (type "2"), whatever the agreement type.
                getContext().startActivity(new Intent(getContext(), AgreementActivity.class).putExtra("type", "2"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, index1, index1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentView.setText(yinsiName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doalog_span_tv4:
                dismiss();
                break;
            case R.id.doalog_span_tv5:
                if (callback != null)
                    callback.dialogClick(type);
                dismiss();
                break;
        }
    }
}
