/*
 * Binds the item_subscription_pay layout, a RelativeLayout-rooted item that holds several price
 * and title text views, a linear layout and a tag image. inflate produces the tree, attaches it to
 * a parent when requested, and gives it to bind. bind performs seven child lookups in a fixed
 * order and builds the binding only when all succeed. Otherwise it throws an exception naming the
 * first missing view's resource.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class ItemSubscriptionPayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is set once in the constructor and never reassigned. After bind
     * returns, all seven point at children of rootView.
     */
    @NonNull
    public final TextView payDayPrice;

    @NonNull
    public final TextView payDeletePrice;

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final TextView payPrice;

    @NonNull
    public final TextView payTitle;

    @NonNull
    public final TextView priceSymbol;

    @NonNull
    public final ImageView tagImg;

    private ItemSubscriptionPayBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView payDayPrice, @NonNull TextView payDeletePrice,
            @NonNull LinearLayout payLayout, @NonNull TextView payPrice,
            @NonNull TextView payTitle, @NonNull TextView priceSymbol, @NonNull ImageView tagImg) {
        this.rootView = rootView;
        this.payDayPrice = payDayPrice;
        this.payDeletePrice = payDeletePrice;
        this.payLayout = payLayout;
        this.payPrice = payPrice;
        this.payTitle = payTitle;
        this.priceSymbol = priceSymbol;
        this.tagImg = tagImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the XML root are dropped; the view gets its
        // parent's default layout params when it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the item as the returned root, while the parent
        // still shapes its layout params. Attaching happens below, by hand.
        View root = inflater.inflate(R.layout.item_subscription_pay, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionPayBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order: payDayPrice, payDeletePrice, payLayout, payPrice, payTitle,
        // priceSymbol, tagImg. Only the first missing one is ever reported.
        missingId: {
            id = R.id.payDayPrice;
            TextView payDayPrice = ViewBindings.findChildViewById(rootView, id);
            if (payDayPrice == null) {
                break missingId;
            }

            id = R.id.payDeletePrice;
            TextView payDeletePrice = ViewBindings.findChildViewById(rootView, id);
            if (payDeletePrice == null) {
                break missingId;
            }

            id = R.id.payLayout;
            LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.payPrice;
            TextView payPrice = ViewBindings.findChildViewById(rootView, id);
            if (payPrice == null) {
                break missingId;
            }

            id = R.id.payTitle;
            TextView payTitle = ViewBindings.findChildViewById(rootView, id);
            if (payTitle == null) {
                break missingId;
            }

            id = R.id.priceSymbol;
            TextView priceSymbol = ViewBindings.findChildViewById(rootView, id);
            if (priceSymbol == null) {
                break missingId;
            }

            id = R.id.tagImg;
            ImageView tagImg = ViewBindings.findChildViewById(rootView, id);
            if (tagImg == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all seven lookups succeed. A root of
            // another type causes a ClassCastException, not the missing-view message.
            return new ItemSubscriptionPayBinding((RelativeLayout) rootView, payDayPrice,
                    payDeletePrice, payLayout, payPrice, payTitle, priceSymbol, tagImg);
        }
        // id is the one assigned just before the failed search. If payPrice and tagImg were both
        // absent, the message would name payPrice, because it comes earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
