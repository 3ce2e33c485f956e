/*
 * Shows a loading indicator and a message view on a transparent window. Unlike the other dialogs
 * here, it extends Dialog directly and inflates its layout in the constructor, so its views can be
 * used before show().
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wang.avi.AVLoadingIndicatorView;
import com.zenlanex.djk.R;

public class LoadingDialog extends Dialog {
    public AVLoadingIndicatorView loadingIndicator;
    public RelativeLayout container;
    public TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(com.zenlanex.djk.R.layout.dialog_loading);
        container = findViewById(com.zenlanex.djk.R.id.container);
        loadingIndicator = findViewById(com.zenlanex.djk.R.id.loading_indicator);
        messageView = findViewById(R.id.message);
    }

    /**
     * show and dismiss also start and stop the indicator animation, keeping it in step with the
     * dialog's visibility.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        loadingIndicator.smoothToHide();

    }

    @Override
    public void show() {
        super.show();
        loadingIndicator.smoothToShow();

    }
}
