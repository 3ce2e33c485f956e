/*
 * Shows a two-button dialog from the dialog_action layout. Cancel only closes it, while confirm
 * first runs the optional ActionCallback and then closes.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenlanex.djk.R;

public class ActionDialog extends BaseDialog implements View.OnClickListener {

    public ActionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_action;
    }

    @Override
    public void initViews() {
        findViewById(R.id.cancel).setOnClickListener(this::onClick);
        findViewById(R.id.confirm).setOnClickListener(this::onClick);
    }
    public ActionCallback callback;

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }
    public interface ActionCallback{
        void onAction();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing. With no callback set, confirm behaves like cancel.
                if(callback!=null)
                    callback.onAction();
                dismiss();
                break;
        }
    }
}
