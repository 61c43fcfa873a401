package com.bravitec.app.mvp.widget.dialog;

import android.content.Context;

/**
 * One shared loading dialog for short requests: showLoading opens it, dismissLoading closes it.
 */
public class DialogUtil {

    private static LoadingDialog dialog;

    /**
     * Shows msg in a loading dialog, closing any earlier one. cancelable: 1 lets the back key
     * close it, 0 doesn't. Does nothing without a context.
     */
    public static void showLoading(Context context, String msg, int cancelable) {
        dismissLoading();
        if (context == null) {
            return;
        }
        dialog = new LoadingDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(cancelable == 1);
        dialog.show();
    }

    public static void dismissLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
