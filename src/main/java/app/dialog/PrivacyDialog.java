/*
 * Shows a consent notice whose text links to the service agreement and the privacy policy, with
 * accept and decline buttons. initViews turns off cancelling by outside touch and builds the
 * message through setClickableText, whose two links open AgreementActivity with type "1" and "2".
 * Either button closes the dialog before reporting to the DialogClickListener: positive sends 1
 * and negative sends 0.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.activity.AgreementActivity;

import app.widget.ClickSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivacyDialog extends BaseDialog implements View.OnClickListener {
    // 弹窗提示正文
    public TextView messageView;
    public Button positiveButton;
    public Button negativeButton;
    // 点击事件
    public DialogClickListener callback;
    public Context context4;
    public PrivacyDialog(Context context, DialogClickListener callback) {
        super(context);
        this.callback = callback;
        this.context4 = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login_aggrement;
    }

    @Override
    public void initViews() {
        // This runs after BaseDialog.window() has turned outside-touch cancelling on, so false
        // overrides it and an outside tap leaves the dialog open.
        setCanceledOnTouchOutside(false);
        messageView = findViewById(R.id.message_tv);
        positiveButton = findViewById(R.id.positive_button);
        positiveButton.setOnClickListener(this);
        negativeButton = findViewById(R.id.negative_button);
        negativeButton.setOnClickListener(this);
        setClickableText(messageView, "您可以在系统设置中关闭以上权限，请在使用APP前查看并同意完整的《服务协议》和《隐私政策》",
                "《服务协议》", "《隐私政策》", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(new Intent(getContext(), AgreementActivity.class).putExtra("type", "1"));
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(new Intent(getContext(), AgreementActivity.class).putExtra("type", "2"));
                    }
                });
    }

    /**
     * Marks every occurrence of subString and subString1 in wholeText as a blue ClickSpan bound to
     * listener and listener1. The substrings are compiled as regular expressions; the bracketed
     * titles passed here contain no regex metacharacters, so they match literally.
     */
    public void setClickableText(TextView textView, String wholeText, String subString, String subString1,
                                 View.OnClickListener listener, View.OnClickListener listener1) {
        textView.setClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(wholeText);
        Pattern pattern = Pattern.compile(subString);
        Matcher matcher = pattern.matcher(spannableString);
        // find() resumes after the previous match, so each repeat of the title gets its own span;
        // with no match the text stays plain.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ClickSpan(this.context4.getResources().getColor(R.color.blue), true, listener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Pattern pattern1 = Pattern.compile(subString1);
        Matcher matcher1 = pattern1.matcher(spannableString);
        while (matcher1.find()) {
            int start = matcher1.start();
            int end = matcher1.end();
            spannableString.setSpan(new ClickSpan(this.context4.getResources().getColor(R.color.blue), true, listener1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        // Dismiss is requested before the listener learns the choice, for both buttons.
        if (v.getId() == R.id.positive_button) {
            dismiss();
            callback.dialogClick(1);
        } else if (v.getId() == R.id.negative_button) {
            dismiss();
            callback.dialogClick(0);
        }
    }
}
