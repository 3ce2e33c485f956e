/*
 * Shows the dialog_simple layout with no bound views or callbacks; a touch outside the window
 * closes it.
 */
package app.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenlanex.djk.R;

public class SimpleDialog extends BaseDialog{
    public SimpleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_simple;
    }

    @Override
    public void initViews() {
        setCanceledOnTouchOutside(true);
    }
}
