/*
 * Binds the item_mine_history layout, a CardView-rooted item with an image, a title, three
 * relative layouts and a Lottie animation view. inflate creates the view tree and passes it to
 * bind, attaching it to a parent first if the caller asks. bind checks six required children in
 * declaration order and takes the root card as maxLayout. Any absent child stops the process with
 * an exception naming that child's resource, so every field of a returned binding is non-null.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.aidraw.viva.R;

public final class ItemMineHistoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout historyFailLayout;

    @NonNull
    public final ImageView historyImg;

    @NonNull
    public final RelativeLayout historyProcessingLayout;

    @NonNull
    public final RelativeLayout historyRefuseLayout;

    @NonNull
    public final TextView historyTitle;

    /**
     * Bound from R.id.la_aw, and the field name is that id in camel case. The view type is the
     * Lottie library's animation view, so the layout must declare that class for the typed lookup
     * to hold.
     */
    @NonNull
    public final LottieAnimationView laAw;

    /**
     * The same object as rootView, exposed publicly under the layout's own name. getRoot returns
     * the identical CardView.
     */
    @NonNull
    public final CardView maxLayout;

    private ItemMineHistoryBinding(@NonNull CardView rootView,
            @NonNull RelativeLayout historyFailLayout, @NonNull ImageView historyImg,
            @NonNull RelativeLayout historyProcessingLayout,
            @NonNull RelativeLayout historyRefuseLayout, @NonNull TextView historyTitle,
            @NonNull LottieAnimationView laAw, @NonNull CardView maxLayout) {
        this.rootView = rootView;
        this.historyFailLayout = historyFailLayout;
        this.historyImg = historyImg;
        this.historyProcessingLayout = historyProcessingLayout;
        this.historyRefuseLayout = historyRefuseLayout;
        this.historyTitle = historyTitle;
        this.laAw = laAw;
        this.maxLayout = maxLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the XML root are dropped; the view gets its
        // parent's default layout params when it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false so that the returned root is the item itself,
        // not the parent. Attaching is done by hand, and only when asked.
        View root = inflater.inflate(R.layout.item_mine_history, parent, false);
        // Requires a non-null parent whenever the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineHistoryBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The six lookups run in a fixed order: historyFailLayout, historyImg,
        // historyProcessingLayout, historyRefuseLayout, historyTitle, then la_aw. The first null
        // ends the block, and later views are not searched.
        missingId: {
            id = R.id.historyFailLayout;
            RelativeLayout historyFailLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyFailLayout == null) {
                break missingId;
            }

            id = R.id.historyImg;
            ImageView historyImg = ViewBindings.findChildViewById(rootView, id);
            if (historyImg == null) {
                break missingId;
            }

            id = R.id.historyProcessingLayout;
            RelativeLayout historyProcessingLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyProcessingLayout == null) {
                break missingId;
            }

            id = R.id.historyRefuseLayout;
            RelativeLayout historyRefuseLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyRefuseLayout == null) {
                break missingId;
            }

            id = R.id.historyTitle;
            TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
            if (historyTitle == null) {
                break missingId;
            }

            id = R.id.la_aw;
            LottieAnimationView laAw = ViewBindings.findChildViewById(rootView, id);
            if (laAw == null) {
                break missingId;
            }

            // Taken from the root by cast, not searched for. The cast can only fail if the
            // inflated layout's root is not a CardView.
            CardView maxLayout = (CardView) rootView;

            return new ItemMineHistoryBinding((CardView) rootView, historyFailLayout, historyImg,
                    historyProcessingLayout, historyRefuseLayout, historyTitle, laAw, maxLayout);
        }
        // Because id was assigned just before the failed search, a missing la_aw reports la_aw
        // even though five earlier views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
