/*
 * Shows a text field with cancel and confirm buttons and returns the typed text through a
 * StringIntCallback. Confirm is ignored while the field is empty; otherwise it reports the text
 * with id 0 and closes. The soft keyboard is hidden on cancel and whenever the dialog stops.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlanex.djk.R;

import app.util.NetworkUtils;

public class InputDialog extends BaseDialog implements View.OnClickListener {
    public TextView cancelButton, confirmButton;
    public EditText inputField;
    public String hint;
    public android.content.Context context;
    public StringIntCallback callback;

    /**
     * The context is cast to Activity to hide the keyboard, so it must be an Activity.
     */
    public InputDialog(Context context, String hint, StringIntCallback callback) {
        super(context);
        this.callback = callback;
        this.context = context;
        this.hint = hint;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    public void initViews() {
        cancelButton = findViewById(R.id.doalog_span_tv4);
        confirmButton = findViewById(R.id.doalog_span_tv5);
        inputField = findViewById(R.id.doalog_span_tv3);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        inputField.setHint(hint);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doalog_span_tv4:
                //click close
                NetworkUtils.hideKeyboard((Activity) context);
                dismiss();
                break;
            case R.id.doalog_span_tv5:
                // Returning here keeps the dialog open on empty input, so the callback never
                // receives an empty string. Whitespace-only text still passes.
                if (inputField.getText().toString().isEmpty())
                    return;
                callback.onResult(inputField.getText().toString(), 0);
                dismiss();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        NetworkUtils.hideKeyboard((Activity) context);
    }
}
