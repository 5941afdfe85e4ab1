/*
 * Binds the item_photo_select layout, a ConstraintLayout-rooted item with two images, a selection
 * layout and two text views. The three-argument inflate creates the tree, optionally attaches it
 * to a parent, and hands the root to bind. bind searches for all five children in order and casts
 * the root only when it builds the binding. A missing child produces an exception carrying that
 * child's resource name instead of a binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class ItemPhotoSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RelativeLayout rlSelect;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvIndex;

    private ItemPhotoSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCamera,
            @NonNull ImageView ivImage, @NonNull RelativeLayout rlSelect, @NonNull TextView tvHint,
            @NonNull TextView tvIndex) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.ivImage = ivImage;
        this.rlSelect = rlSelect;
        this.tvHint = tvHint;
        this.tvIndex = tvIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the XML root are dropped; the view gets its
        // parent's default layout params when it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root's XML layout params can be
        // resolved. The addView below is the sole place the view joins a parent.
        View root = inflater.inflate(R.layout.item_photo_select, parent, false);
        // Callers setting this flag must pass a parent, since a null parent would be dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoSelectBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labelled block acts as an early exit. Every break jumps straight to the error path
        // with id set to the view just searched for.
        missingId: {
            id = R.id.ivCamera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.rlSelect;
            RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
            if (rlSelect == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, after all five children were found. A
            // root of another type therefore fails only once every lookup has succeeded.
            return new ItemPhotoSelectBinding((ConstraintLayout) rootView, ivCamera, ivImage,
                    rlSelect, tvHint, tvIndex);
        }
        // For example, if only tvHint is missing, ivCamera, ivImage and rlSelect are found first,
        // and the message names tvHint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
