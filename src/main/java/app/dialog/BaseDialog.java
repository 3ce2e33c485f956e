/*
 * Base for the app's dialogs. It applies the MyDialog style and, on creation, inflates the
 * subclass layout, sizes and centres the window, then lets the subclass bind its views.
 */
package app.dialog;

import com.zenlanex.djk.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.util.NetworkUtils;

public abstract class BaseDialog extends Dialog {
    public Context context;
    public Window window;

    /**
     * The context is kept for window(), which casts it to Activity, so it must be an Activity or
     * onCreate throws ClassCastException.
     */
    public BaseDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public final void window() {
        window = getWindow();
        // 获取弹窗的布局参数实例
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置弹窗宽度并居中显示
        params.width = NetworkUtils.getScreenWidth((Activity) context) ;
        window.setGravity(Gravity.CENTER);
        // 应用参数到弹窗
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }

    public abstract int getLayoutId();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views must be inflated before initViews looks them up. window() runs
        // before initViews, so a subclass's own setCanceledOnTouchOutside call overrides the true
        // set there.
        setContentView(getLayoutId());
        window();
        initViews();
    }

    public abstract void initViews();

    public interface DialogClickListener {
        void dialogClick(int btn);
    }
    public interface StringIntCallback {
    void onResult(String value,int id);
    }
    public interface StringCallback {
        void onInput(String value);
    }
}
