/*
 * Binds the fragment_cute_pet layout to typed references for its RelativeLayout root and fourteen
 * named child views. Both inflate methods build the view tree and end in bind, and callers that
 * already hold an inflated tree can call bind directly. bind looks up every view by ID in a fixed
 * order. It builds the object only when all lookups succeed, and otherwise throws
 * NullPointerException naming the first ID it could not find. Once built, the object holds nothing
 * but these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class FragmentCutePetBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names follow the layout IDs as written. Each public field is assigned once in the
     * constructor and is non-null whenever bind returns.
     */
    @NonNull
    public final TextView GenerateBtn;

    @NonNull
    public final RecyclerView hairColorRecycler;

    @NonNull
    public final TextView hairColorTitle;

    @NonNull
    public final RelativeLayout moreLayout;

    @NonNull
    public final CardView noSelectLayout;

    @NonNull
    public final RecyclerView ornamentsRecycler;

    @NonNull
    public final TextView ornamentsTitle;

    @NonNull
    public final RecyclerView roleRecycler;

    @NonNull
    public final TextView roleTitle;

    @NonNull
    public final ImageView selectYesDelete;

    @NonNull
    public final ImageView selectYesImg;

    @NonNull
    public final RecyclerView styleRecycler;

    @NonNull
    public final TextView tipsTv;

    @NonNull
    public final CardView yesSelectLayout;

    /**
     * Private, so instances come only from bind, which has already checked every view. The
     * constructor itself checks nothing and only stores its arguments.
     */
    private FragmentCutePetBinding(@NonNull RelativeLayout rootView, @NonNull TextView GenerateBtn,
            @NonNull RecyclerView hairColorRecycler, @NonNull TextView hairColorTitle,
            @NonNull RelativeLayout moreLayout, @NonNull CardView noSelectLayout,
            @NonNull RecyclerView ornamentsRecycler, @NonNull TextView ornamentsTitle,
            @NonNull RecyclerView roleRecycler, @NonNull TextView roleTitle,
            @NonNull ImageView selectYesDelete, @NonNull ImageView selectYesImg,
            @NonNull RecyclerView styleRecycler, @NonNull TextView tipsTv,
            @NonNull CardView yesSelectLayout) {
        this.rootView = rootView;
        this.GenerateBtn = GenerateBtn;
        this.hairColorRecycler = hairColorRecycler;
        this.hairColorTitle = hairColorTitle;
        this.moreLayout = moreLayout;
        this.noSelectLayout = noSelectLayout;
        this.ornamentsRecycler = ornamentsRecycler;
        this.ornamentsTitle = ornamentsTitle;
        this.roleRecycler = roleRecycler;
        this.roleTitle = roleTitle;
        this.selectYesDelete = selectYesDelete;
        this.selectYesImg = selectYesImg;
        this.styleRecycler = styleRecycler;
        this.tipsTv = tipsTv;
        this.yesSelectLayout = yesSelectLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCutePetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's layout_ attributes are not applied. Use the three-argument form with a real
        // parent when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCutePetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is attached by hand below.
        // Passing the parent still lets the inflater create LayoutParams from the root's layout_
        // attributes. When attachToParent is true, parent must be non-null because it is
        // dereferenced on the next line.
        View root = inflater.inflate(R.layout.fragment_cute_pet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentCutePetBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // A break skips the return and lands on the error path after the block, so reaching the
        // return means every lookup succeeded. The lookups stop at the first missing ID, so at
        // most one missing view is reported per exception.
        missingId: {
            id = R.id.GenerateBtn;
            // findChildViewById searches the descendants of rootView, and its generic result is
            // assigned without a check. A view of another class under this ID therefore throws
            // ClassCastException here instead of failing the null test.
            TextView GenerateBtn = ViewBindings.findChildViewById(rootView, id);
            if (GenerateBtn == null) {
                break missingId;
            }

            id = R.id.hairColorRecycler;
            RecyclerView hairColorRecycler = ViewBindings.findChildViewById(rootView, id);
            if (hairColorRecycler == null) {
                break missingId;
            }

            id = R.id.hairColorTitle;
            TextView hairColorTitle = ViewBindings.findChildViewById(rootView, id);
            if (hairColorTitle == null) {
                break missingId;
            }

            id = R.id.moreLayout;
            RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.noSelectLayout;
            CardView noSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (noSelectLayout == null) {
                break missingId;
            }

            id = R.id.ornamentsRecycler;
            RecyclerView ornamentsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (ornamentsRecycler == null) {
                break missingId;
            }

            id = R.id.ornamentsTitle;
            TextView ornamentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (ornamentsTitle == null) {
                break missingId;
            }

            id = R.id.roleRecycler;
            RecyclerView roleRecycler = ViewBindings.findChildViewById(rootView, id);
            if (roleRecycler == null) {
                break missingId;
            }

            id = R.id.roleTitle;
            TextView roleTitle = ViewBindings.findChildViewById(rootView, id);
            if (roleTitle == null) {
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

            id = R.id.styleRecycler;
            RecyclerView styleRecycler = ViewBindings.findChildViewById(rootView, id);
            if (styleRecycler == null) {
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

            // The root is cast only after all lookups succeed. A root that is not a RelativeLayout
            // fails here with ClassCastException, but a missing child is reported first as
            // NullPointerException.
            return new FragmentCutePetBinding((RelativeLayout) rootView, GenerateBtn, hairColorRecycler, hairColorTitle, moreLayout, noSelectLayout, ornamentsRecycler, ornamentsTitle, roleRecycler, roleTitle, selectYesDelete, selectYesImg, styleRecycler, tipsTv, yesSelectLayout);
        }
        // getResourceName returns the package:type/entry form. For example, if tipsTv is the first
        // view not found, the message ends in id/tipsTv after the resource package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
