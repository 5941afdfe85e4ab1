/*
 * Binds the layout_subscription_function layout, a LinearLayout root that holds five linear-layout
 * children exposed as typed fields. The three-argument inflate creates the tree, optionally adds
 * it to a parent, and then calls bind. bind looks up the five children in declaration order and
 * builds the binding only when every one is present. It throws an exception naming the first
 * absent child otherwise. All bound views are LinearLayouts, the root included.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class LayoutSubscriptionFunctionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mineCartoonLayout;

    @NonNull
    public final LinearLayout mineMoveLayout;

    @NonNull
    public final LinearLayout mineOlderYoungerLayout;

    @NonNull
    public final LinearLayout mineRepairAiLayout;

    /**
     * Found by a child lookup like the other four, unlike the root, which is only cast in bind.
     */
    @NonNull
    public final LinearLayout subscriptionFunction1;

    private LayoutSubscriptionFunctionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mineCartoonLayout, @NonNull LinearLayout mineMoveLayout,
            @NonNull LinearLayout mineOlderYoungerLayout,
            @NonNull LinearLayout mineRepairAiLayout,
            @NonNull LinearLayout subscriptionFunction1) {
        this.rootView = rootView;
        this.mineCartoonLayout = mineCartoonLayout;
        this.mineMoveLayout = mineMoveLayout;
        this.mineOlderYoungerLayout = mineOlderYoungerLayout;
        this.mineRepairAiLayout = mineRepairAiLayout;
        this.subscriptionFunction1 = subscriptionFunction1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSubscriptionFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the XML root are dropped; the view gets its
        // parent's default layout params when it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSubscriptionFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater resolve the XML root's layout params. Because attachToRoot
        // is false, the root returned is the inflated LinearLayout itself.
        View root = inflater.inflate(R.layout.layout_subscription_function, parent, false);
        // A true flag with a null parent would fail at addView, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSubscriptionFunctionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run as mineCartoonLayout, mineMoveLayout, mineOlderYoungerLayout,
        // mineRepairAiLayout, subscriptionFunction1. A null at any step skips the rest.
        missingId: {
            id = R.id.mineCartoonLayout;
            LinearLayout mineCartoonLayout = ViewBindings.findChildViewById(rootView, id);
            if (mineCartoonLayout == null) {
                break missingId;
            }

            id = R.id.mineMoveLayout;
            LinearLayout mineMoveLayout = ViewBindings.findChildViewById(rootView, id);
            if (mineMoveLayout == null) {
                break missingId;
            }

            id = R.id.mineOlderYoungerLayout;
            LinearLayout mineOlderYoungerLayout = ViewBindings.findChildViewById(rootView, id);
            if (mineOlderYoungerLayout == null) {
                break missingId;
            }

            id = R.id.mineRepairAiLayout;
            LinearLayout mineRepairAiLayout = ViewBindings.findChildViewById(rootView, id);
            if (mineRepairAiLayout == null) {
                break missingId;
            }

            id = R.id.subscriptionFunction1;
            LinearLayout subscriptionFunction1 = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionFunction1 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has succeeded.
            return new LayoutSubscriptionFunctionBinding((LinearLayout) rootView, mineCartoonLayout,
                    mineMoveLayout, mineOlderYoungerLayout, mineRepairAiLayout,
                    subscriptionFunction1);
        }
        // The name comes from the id assigned just before the failed lookup. A missing
        // mineRepairAiLayout is reported as mineRepairAiLayout even though three other views were
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
