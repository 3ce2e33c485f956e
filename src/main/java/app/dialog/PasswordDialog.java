/*
 * Collects a six-digit code from a custom number keypad into a PasswordEditText and passes it to a
 * StringCallback. Digits are appended until the field holds six characters. Reaching six delivers
 * the text and closes the dialog, and the delete key removes the last character.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlanex.djk.R;
import com.zenlanex.djk.wridge.CustomNumKeyView;
import com.zenlanex.djk.wridge.PasswordEditText;

import app.util.LogUtils;

public class PasswordDialog extends BaseDialog {
    public TextView titleView;
    public PasswordEditText passwordField;
    public CustomNumKeyView keyboardView;
    public StringCallback callback;

    public PasswordDialog(@NonNull Context context,StringCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_password;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.password_title);
        passwordField = findViewById(R.id.password);
        keyboardView = findViewById(R.id.num_key_view);
        passwordField.setFocusable(true);
        keyboardView.setOnCallBack(new CustomNumKeyView.CallBack() {
            @Override
            public void onNumClick(String num) {
                // The length guard caps the field at six. For example, the sixth tap brings the
                // length to 6, which triggers the callback below in the same call.
                if (passwordField.getText().length() <6) {
                    passwordField.append(num);
                }
                LogUtils.log("num clicked");
                if(passwordField.getText().length()==6){
                    callback.onInput(passwordField.getText().toString());
                    dismiss();
                }
            }

            @Override
            public void onDeleteClick() {
                if (passwordField.getText().length() > 0) {
                    // Deleting from index length-1 to length removes the last character; the guard
                    // above skips an empty field.
                    int index = passwordField.getText().toString().length();
                    passwordField.getText().delete(index - 1, index);
                }
            }
        });
    }
}
