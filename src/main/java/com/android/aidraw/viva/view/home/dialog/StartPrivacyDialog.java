/*
 * Consent popup. Agreeing notifies the optional listener and closes the popup. Declining closes
 * it, finishes the activity and ends the whole process. The body text from the layout is rebuilt
 * into styled text so parts of it can be tapped.
 */
package com.android.aidraw.viva.view.home.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.util.TextSubstringUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class StartPrivacyDialog extends CenterPopupView {
    public Activity activity;
    public DialogListener dialogListener;

    public StartPrivacyDialog(Activity context, DialogListener dialogListener) {
        super(context);
        this.activity = context;
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView contentTv = findViewById(R.id.start_page_popupwindow_content1);
        TextView agreeTv = findViewById(R.id.start_page_popupwindow_bottom1);
        TextView declineTv = findViewById(R.id.start_page_popupwindow_bottom2);

        declineTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // A null listener is allowed, and the popup still closes.
        agreeTv.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onAgreePrivacy();
            }
            dismiss();
        });

        declineTv.setOnClickListener(v -> {
            dismiss();
            activity.finish();
            // Exiting after finish stops the process, so the app does not keep running once
            // consent is refused.
            System.exit(0);
        });

        String hyperlinkText = contentTv.getText().toString();
        // LinkMovementMethod lets any clickable spans in the rebuilt text receive taps. The
        // transparent highlight hides the tap flash.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(TextSubstringUtil.generateSp(activity, hyperlinkText));
        contentTv.setHighlightColor(Color.TRANSPARENT);
        declineTv.setHighlightColor(Color.TRANSPARENT);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.start_page_dialog;
    }







    public interface DialogListener {
        void onAgreePrivacy();
    }
}
