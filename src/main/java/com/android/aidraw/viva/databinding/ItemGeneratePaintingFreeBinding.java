/*
 * Wraps the item_generate_painting_free layout so callers reach its image, its title and its outer
 * layout through typed fields instead of repeated lookups. The three-argument inflate builds the
 * view tree, adds it to a parent if asked, and passes the root to bind. bind resolves every
 * required child once and builds the binding. If any child is absent it throws with that view's
 * resource name, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class ItemGeneratePaintingFreeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemGenerateImg;

    @NonNull
    public final RelativeLayout itemGenerateMaxLayout;

    @NonNull
    public final TextView titleTv;

    private ItemGeneratePaintingFreeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemGenerateImg, @NonNull RelativeLayout itemGenerateMaxLayout,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.itemGenerateImg = itemGenerateImg;
        this.itemGenerateMaxLayout = itemGenerateMaxLayout;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGeneratePaintingFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the XML root are dropped; the view gets its
        // parent's default layout params when it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGeneratePaintingFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // the XML root's attributes. Attaching is then done by hand, so the new root is returned
        // either way.
        View root = inflater.inflate(R.layout.item_generate_painting_free, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGeneratePaintingFreeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.itemGenerateImg;
            ImageView itemGenerateImg = ViewBindings.findChildViewById(rootView, id);
            if (itemGenerateImg == null) {
                break missingId;
            }

            // The outer layout is the root itself, cast rather than searched for. A root that is
            // not a RelativeLayout fails here with a ClassCastException, not with the missing-view
            // message.
            RelativeLayout itemGenerateMaxLayout = (RelativeLayout) rootView;

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new ItemGeneratePaintingFreeBinding((RelativeLayout) rootView, itemGenerateImg,
                    itemGenerateMaxLayout, titleTv);
        }
        // id still holds the last id tried. If itemGenerateImg is found but titleTv is not, the
        // message names titleTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
