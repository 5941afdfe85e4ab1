/*
 * Keeps one shared loading popup that the back key and outside taps cannot close. show builds a
 * new popup unless the current one is still visible, and dismiss hides it on the main thread.
 */
package com.android.aidraw.viva.view.home.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.aidraw.viva.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 加载框
 */
public class LoadingDialog {

    private static LoadingDialog mInstance;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    private LoadingPopupView mLoadingDialog;

    public static LoadingDialog getInstance() {
        if (mInstance == null) {
            mInstance = new LoadingDialog();
        }
        return mInstance;
    }

    private LoadingDialog() {

    }

    public void show(Context context) {
        show(context, context.getString(R.string.正在处理中));
    }

    public void show(Context context, String msg) {
        // A second show while the popup is visible is ignored, so a new message is not applied.
        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
            return;
        }

        mLoadingDialog  = new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading(msg, R.layout.dialog_loading_function);

        mLoadingDialog.show();
    }

    public void dismiss() {
        // Posting to the main-looper handler lets callers dismiss from any thread. The null check
        // covers a dismiss before any show.
        mHandler.post(() -> {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        });
    }


}
