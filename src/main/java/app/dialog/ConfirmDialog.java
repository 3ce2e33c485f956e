/*
 * Shows a message with cancel and confirm buttons and reports the choice through a
 * DialogClickListener: cancel passes 1, confirm passes 0, and both then dismiss. Constructors only
 * store the texts and options, and initViews applies them when the dialog is first created. The
 * values must therefore be set before show().
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenlanex.djk.R;

public class ConfirmDialog extends BaseDialog implements View.OnClickListener{

    /**
     * Empty strings mean default labels; initViews substitutes the built-in cancel and confirm
     * texts for them.
     */
    public String message = "",cancelText = "",confirmText="";
    public DialogClickListener callback;
    public TextView messageView, cancelButton, confirmButton;
    public boolean cancelOnTouchOutside =true;
    public ConfirmDialog(Context context, String message,  DialogClickListener callback) {
        super(context);
        this.callback = callback;
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void initViews() {
        messageView = findViewById(R.id.doalog_span_tv1);
        cancelButton = findViewById(R.id.doalog_span_tv4);
        confirmButton = findViewById(R.id.doalog_span_tv5);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        messageView.setText(message);
        // A cancelText equal to this literal hides the cancel button instead of labelling it,
        // leaving only confirm.
        if(cancelText.equals("隐藏")){
            cancelButton.setVisibility(View.GONE);
        }else {
            cancelButton.setText(cancelText.length() == 0?"取消":cancelText);
        }
        confirmButton.setText(confirmText.length() == 0?"确定":confirmText);

    }

    public void showDialog(){
        show();
    }

    @Override
    public void onClick(View v) {
        // The callback is called without a null check, so each constructor needs a non-null
        // listener.
        switch (v.getId()){
            case R.id.doalog_span_tv4:
                //click close
                callback.dialogClick(1);
                dismiss();
                break;
            case R.id.doalog_span_tv5:
                callback.dialogClick(0);
                dismiss();
                break;
        }
    }

    public ConfirmDialog(Context context, String message,String cancelText,String ConfirmText,  DialogClickListener callback) {
        super(context);
        this.callback = callback;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = ConfirmText;
    }  public ConfirmDialog(Context context, String message,String cancelText,String ConfirmText,boolean cancelOnTouchOutside,  DialogClickListener callback) {
        super(context);
        this.callback = callback;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = ConfirmText;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

}
