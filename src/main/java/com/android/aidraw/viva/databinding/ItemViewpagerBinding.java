/*
 * Binds the item_viewpager layout, a RelativeLayout-rooted page with a loading card, an image and
 * two text views. The root is also exposed as maxViewPagerLayout. The three-argument inflate
 * creates and optionally attaches the tree, then delegates to bind. bind checks the four child
 * views in order and takes the outer layout from the root by cast. It throws with the missing
 * child's resource name if any lookup fails.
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

import com.android.aidraw.viva.R;

public final class ItemViewpagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a CardView, so the layout must declare the view with that id as a CardView for the
     * typed lookup to hold.
     */
    @NonNull
    public final CardView itemLoadingImg;

    @NonNull
    public final RelativeLayout maxViewPagerLayout;

    @NonNull
    public final ImageView viewPagerImg;

    @NonNull
    public final TextView viewPagerName;

    @NonNull
    public final TextView viewPagerTitle;

    private ItemViewpagerBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView itemLoadingImg, @NonNull RelativeLayout maxViewPagerLayout,
            @NonNull ImageView viewPagerImg, @NonNull TextView viewPagerName,
            @NonNull TextView viewPagerTitle) {
        this.rootView = rootView;
        this.itemLoadingImg = itemLoadingImg;
        this.maxViewPagerLayout = maxViewPagerLayout;
        this.viewPagerImg = viewPagerImg;
        this.viewPagerName = viewPagerName;
        this.viewPagerTitle = viewPagerTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the XML root are dropped; the view gets its
        // parent's default layout params when it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent with attachToRoot false yields correct layout params from the XML
        // root without attaching. The addView below does the attaching when it is requested.
        View root = inflater.inflate(R.layout.item_viewpager, parent, false);
        // The parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewpagerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Every lookup assigns id first, so a break leaves the failing view's id ready for the
        // error message.
        missingId: {
            id = R.id.itemLoadingImg;
            CardView itemLoadingImg = ViewBindings.findChildViewById(rootView, id);
            if (itemLoadingImg == null) {
                break missingId;
            }

            // The outer layout is the root itself, cast after the first lookup. A
            // non-RelativeLayout root therefore fails only if itemLoadingImg was found.
            RelativeLayout maxViewPagerLayout = (RelativeLayout) rootView;

            id = R.id.viewPagerImg;
            ImageView viewPagerImg = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerImg == null) {
                break missingId;
            }

            id = R.id.viewPagerName;
            TextView viewPagerName = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerName == null) {
                break missingId;
            }

            id = R.id.viewPagerTitle;
            TextView viewPagerTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTitle == null) {
                break missingId;
            }

            // rootView and maxViewPagerLayout receive the same object, cast twice.
            return new ItemViewpagerBinding((RelativeLayout) rootView, itemLoadingImg,
                    maxViewPagerLayout, viewPagerImg, viewPagerName, viewPagerTitle);
        }
        // For example, with viewPagerName missing, itemLoadingImg and viewPagerImg are found
        // first, and the message names viewPagerName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
