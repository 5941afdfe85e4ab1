/*
 * Center popup that previews an image from either a file path or a drawable resource, and offers
 * subscribing or leaving. Creating it reports a show event with 1. Confirm and cancel both report
 * a click event with 1, then 2 for confirm and 1 for cancel. Confirm opens the subscription screen
 * with 5, and cancel closes the host screen.
 */
package com.android.aidraw.viva.view.home.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.constant.EventStorage;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;
import com.android.aidraw.viva.view.selfdefined.RadiusImageView;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;

public class PictureProcessReturnDialog extends CenterPopupView {
    /**
     * Null when the resource constructor is used, so only the falsePathImg check decides the image
     * source.
     */
    private String pathStr;
    // -1 means no local image resource was given
    private int falsePathImg = -1;
    private Activity activity;


    public PictureProcessReturnDialog(Activity context, String pathStr) {
        super(context);
        this.activity = context;
        this.pathStr = pathStr;
    }

    public PictureProcessReturnDialog(Activity context, int falsePathImg) {
        super(context);
        this.activity = context;
        this.falsePathImg = falsePathImg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventStorage.sendHOLD_POPUP_SHOW(activity, 1);
        TextView confirmTv = findViewById(R.id.confirmTv);
        TextView cancelTv = findViewById(R.id.cancelTV);
        RadiusImageView pathImg = findViewById(R.id.pathImg);

        // The int constructor shows its image resource, the path constructor its file.
        if (falsePathImg != -1) {
            Glide.with(activity).load(falsePathImg).into(pathImg);
        } else {
            Glide.with(activity).load(pathStr).into(pathImg);
        }

        confirmTv.setOnClickListener(v -> {
            EventStorage.sendHOLD_POPUP_CLICK(activity, 1,2);
            SubscriptionActivity.getIntentClass(activity, 5);
            dismiss();
        });

        cancelTv.setOnClickListener(v -> {
            EventStorage.sendHOLD_POPUP_CLICK(activity, 1,1);
            // Finishing the host activity as well as closing the popup takes the user out of that
            // screen.
            activity.finish();
            dismiss();
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_picture_process_return;
    }
}
