/*
 * Binds the fragment_generate_degenerator layout to typed references for its RelativeLayout root
 * and twelve named child views. These are four ImageViews named by grid position, two plain View
 * struts, two CardViews, a pair of selection images and two TextViews. bind resolves each ID in
 * order and builds the object only when all twelve are present. Otherwise it throws
 * NullPointerException with the name of the first absent ID. The inflate methods only produce the
 * tree and hand it to bind.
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

public final class FragmentGenerateDegeneratorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView GenerateBtn;

    @NonNull
    public final ImageView leftImg11;

    @NonNull
    public final ImageView leftImg21;

    @NonNull
    public final CardView noSelectLayout;

    @NonNull
    public final ImageView rightImg12;

    @NonNull
    public final ImageView rightImg22;

    @NonNull
    public final ImageView selectYesDelete;

    @NonNull
    public final ImageView selectYesImg;

    /**
     * Typed as plain View, so any view class under strut or strut2 satisfies bind; only the view's
     * presence is checked.
     */
    @NonNull
    public final View strut;

    @NonNull
    public final View strut2;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final CardView yesSelectLayout;

    /**
     * Private. It is reached only from bind once every lookup has succeeded, and it stores its
     * arguments unchecked.
     */
    private FragmentGenerateDegeneratorBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView GenerateBtn, @NonNull ImageView leftImg11,
            @NonNull ImageView leftImg21, @NonNull CardView noSelectLayout,
            @NonNull ImageView rightImg12, @NonNull ImageView rightImg22,
            @NonNull ImageView selectYesDelete, @NonNull ImageView selectYesImg,
            @NonNull View strut, @NonNull View strut2, @NonNull TextView tipsTv,
            @NonNull CardView yesSelectLayout) {
        this.rootView = rootView;
        this.GenerateBtn = GenerateBtn;
        this.leftImg11 = leftImg11;
        this.leftImg21 = leftImg21;
        this.noSelectLayout = noSelectLayout;
        this.rightImg12 = rightImg12;
        this.rightImg22 = rightImg22;
        this.selectYesDelete = selectYesDelete;
        this.selectYesImg = selectYesImg;
        this.strut = strut;
        this.strut2 = strut2;
        this.tipsTv = tipsTv;
        this.yesSelectLayout = yesSelectLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and never attaches, so the layout attributes on the XML root are
     * dropped.
     */
    @NonNull
    public static FragmentGenerateDegeneratorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenerateDegeneratorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The parent only supplies LayoutParams for the root,
        // and attaching happens below when requested. parent must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_generate_degenerator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws with the root already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentGenerateDegeneratorBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Each break exits this block to the throw below, skipping the constructor. The search
        // ends at the first missing view.
        missingId: {
            id = R.id.GenerateBtn;
            TextView GenerateBtn = ViewBindings.findChildViewById(rootView, id);
            if (GenerateBtn == null) {
                break missingId;
            }

            // The layout ID leftImg1_1 maps to field leftImg11 without its underscore, and a
            // failure here names leftImg1_1 in the message. The same mapping applies to the other
            // three grid images.
            id = R.id.leftImg1_1;
            ImageView leftImg11 = ViewBindings.findChildViewById(rootView, id);
            if (leftImg11 == null) {
                break missingId;
            }

            id = R.id.leftImg2_1;
            ImageView leftImg21 = ViewBindings.findChildViewById(rootView, id);
            if (leftImg21 == null) {
                break missingId;
            }

            id = R.id.noSelectLayout;
            CardView noSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (noSelectLayout == null) {
                break missingId;
            }

            id = R.id.rightImg1_2;
            ImageView rightImg12 = ViewBindings.findChildViewById(rootView, id);
            if (rightImg12 == null) {
                break missingId;
            }

            id = R.id.rightImg2_2;
            ImageView rightImg22 = ViewBindings.findChildViewById(rootView, id);
            if (rightImg22 == null) {
                break missingId;
            }

            id = R.id.selectYesDelete;
            ImageView selectYesDelete = ViewBindings.findChildViewById(rootView, id);
            if (selectYesDelete == null) {
                break missingId;
            }

            id = R.id.selectYesImg;
            ImageView selectYesImg = ViewBindings.findChildViewById(rootView, id);
            if (selectYesImg == null) {
                break missingId;
            }

            id = R.id.strut;
            View strut = ViewBindings.findChildViewById(rootView, id);
            if (strut == null) {
                break missingId;
            }

            id = R.id.strut2;
            View strut2 = ViewBindings.findChildViewById(rootView, id);
            if (strut2 == null) {
                break missingId;
            }

            id = R.id.tipsTv;
            TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
            if (tipsTv == null) {
                break missingId;
            }

            id = R.id.yesSelectLayout;
            CardView yesSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (yesSelectLayout == null) {
                break missingId;
            }

            // The root is cast only once all children are found. A root of another class fails
            // here with ClassCastException.
            return new FragmentGenerateDegeneratorBinding((RelativeLayout) rootView, GenerateBtn, leftImg11, leftImg21, noSelectLayout, rightImg12, rightImg22, selectYesDelete, selectYesImg, strut, strut2, tipsTv, yesSelectLayout);
        }
        // For example, if strut2 is the first view not found, the message ends in id/strut2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
