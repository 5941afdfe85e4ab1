/*
 * Binds the fragment_generate_free layout to its RelativeLayout root, one RecyclerView and one
 * TextView. Every inflate path ends in bind, which throws NullPointerException naming the first
 * missing ID.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class FragmentGenerateFreeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView freeRecycler;

    @NonNull
    public final TextView generateFreeBtn;

    private FragmentGenerateFreeBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView freeRecycler, @NonNull TextView generateFreeBtn) {
        this.rootView = rootView;
        this.freeRecycler = freeRecycler;
        this.generateFreeBtn = generateFreeBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenerateFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenerateFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams for the root, and attaching is done by hand. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_generate_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenerateFreeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // There are only two lookups. If freeRecycler is absent, the block is left at once and
        // generateFreeBtn is never searched for, so the error names freeRecycler.
        missingId: {
            id = R.id.freeRecycler;
            RecyclerView freeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (freeRecycler == null) {
                break missingId;
            }

            id = R.id.generateFreeBtn;
            TextView generateFreeBtn = ViewBindings.findChildViewById(rootView, id);
            if (generateFreeBtn == null) {
                break missingId;
            }

            // This line is reached only when both views exist. A root that is not a RelativeLayout
            // then throws ClassCastException.
            return new FragmentGenerateFreeBinding((RelativeLayout) rootView, freeRecycler, generateFreeBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
