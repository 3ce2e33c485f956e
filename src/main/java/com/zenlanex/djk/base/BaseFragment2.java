/*
 * Gives fragments toast and loading-dialog helpers that do nothing while the fragment is not
 * attached. The dialog is made once and dismissed in onDestroy.
 */
package com.zenlanex.djk.base;

import androidx.fragment.app.Fragment;

import app.dialog.LoadingDialog;
import app.util.ToastUtils;

/** Fragment base that builds its own view; gives toast and loading dialog. */
public abstract class BaseFragment2 extends Fragment {
    private LoadingDialog loading;

    public void showToast(String msg) {
        if (getContext() != null) ToastUtils.show(getContext(), msg);
    }

    public void showLoading() {
        // Without an activity there is no window to host the dialog, so the call is ignored.
        if (getActivity() == null) return;
        // The dialog stays tied to the activity it was first created with.
        if (loading == null) loading = new LoadingDialog(getActivity());
        loading.show();
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
