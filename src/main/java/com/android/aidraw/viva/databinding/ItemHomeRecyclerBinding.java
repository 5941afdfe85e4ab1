/*
 * Binds the item_home_recycler layout, a CardView-rooted item whose image, two text views, inner
 * card and root card are exposed as final fields. The three-argument inflate creates the tree and
 * optionally attaches it, then delegates to bind. bind resolves the four child views in a fixed
 * order and treats the root card as the fifth field. It either returns a fully populated binding
 * or throws naming the first child it could not find.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class ItemHomeRecyclerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final CardView itemLoadingImg;

    @NonNull
    public final TextView itemSubTitle;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final CardView maxCardView;

    private ItemHomeRecyclerBinding(@NonNull CardView rootView, @NonNull ImageView itemImg,
            @NonNull CardView itemLoadingImg, @NonNull TextView itemSubTitle,
            @NonNull TextView itemTitle, @NonNull CardView maxCardView) {
        this.rootView = rootView;
        this.itemImg = itemImg;
        this.itemLoadingImg = itemLoadingImg;
        this.itemSubTitle = itemSubTitle;
        this.itemTitle = itemTitle;
        this.maxCardView = maxCardView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the XML root are dropped; the view gets its
        // parent's default layout params when it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added to it separately below,
        // so both paths return the inflated view.
        View root = inflater.inflate(R.layout.item_home_recycler, parent, false);
        // A true flag with a null parent reaches addView on null, so callers attach only with a
        // real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRecyclerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each lookup records its id before searching. Breaking out of the labelled block
        // therefore leaves id pointing at the view that was missing.
        missingId: {
            id = R.id.itemImg;
            ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.itemLoadingImg;
            CardView itemLoadingImg = ViewBindings.findChildViewById(rootView, id);
            if (itemLoadingImg == null) {
                break missingId;
            }

            id = R.id.itemSubTitle;
            TextView itemSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemSubTitle == null) {
                break missingId;
            }

            id = R.id.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // maxCardView and the root field refer to the same CardView, obtained by casting
            // rather than by a child lookup. This cast runs only after all four lookups have
            // succeeded.
            CardView maxCardView = (CardView) rootView;

            return new ItemHomeRecyclerBinding((CardView) rootView, itemImg, itemLoadingImg,
                    itemSubTitle, itemTitle, maxCardView);
        }
        // The id is turned into its full resource name for the message. If itemImg and itemTitle
        // were both missing, only itemImg would be reported, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
