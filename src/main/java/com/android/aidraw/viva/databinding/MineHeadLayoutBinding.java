/*
 * Binds the mine_head_layout layout, a LinearLayout-rooted header with a history card, an image,
 * text views and a button layout. inflate creates the tree, attaches it if asked, and passes the
 * root to bind. bind first takes the root as headMaxLayout, then searches for six children in
 * order. It throws with the missing child's resource name when a lookup fails, so a returned
 * binding has every view set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class MineHeadLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same LinearLayout as rootView. bind passes the one cast object for both.
     */
    @NonNull
    public final LinearLayout headMaxLayout;

    @NonNull
    public final CardView noHistoryLayout;

    @NonNull
    public final ImageView setImg;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userVip;

    @NonNull
    public final RelativeLayout vipBtnLayout;

    @NonNull
    public final TextView vipBtnTv;

    private MineHeadLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout headMaxLayout, @NonNull CardView noHistoryLayout,
            @NonNull ImageView setImg, @NonNull TextView userId, @NonNull TextView userVip,
            @NonNull RelativeLayout vipBtnLayout, @NonNull TextView vipBtnTv) {
        this.rootView = rootView;
        this.headMaxLayout = headMaxLayout;
        this.noHistoryLayout = noHistoryLayout;
        this.setImg = setImg;
        this.userId = userId;
        this.userVip = userVip;
        this.vipBtnLayout = vipBtnLayout;
        this.vipBtnTv = vipBtnTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the XML root are dropped; the view gets its
        // parent's default layout params when it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the header root, and the parent only
        // provides layout params. Attaching happens below when requested.
        View root = inflater.inflate(R.layout.mine_head_layout, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineHeadLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Unlike the other views here, the root is cast before any lookup. A root that is not
            // a LinearLayout throws a ClassCastException immediately, before id has been assigned.
            LinearLayout headMaxLayout = (LinearLayout) rootView;

            // From here on, each step sets id before searching, so a break always carries the id
            // of the view that was missing.
            id = R.id.noHistoryLayout;
            CardView noHistoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (noHistoryLayout == null) {
                break missingId;
            }

            id = R.id.setImg;
            ImageView setImg = ViewBindings.findChildViewById(rootView, id);
            if (setImg == null) {
                break missingId;
            }

            id = R.id.userId;
            TextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            id = R.id.userVip;
            TextView userVip = ViewBindings.findChildViewById(rootView, id);
            if (userVip == null) {
                break missingId;
            }

            id = R.id.vipBtnLayout;
            RelativeLayout vipBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipBtnLayout == null) {
                break missingId;
            }

            id = R.id.vipBtnTv;
            TextView vipBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (vipBtnTv == null) {
                break missingId;
            }

            // headMaxLayout fills both the private root and the public field, so getRoot and
            // headMaxLayout return the same view.
            return new MineHeadLayoutBinding(headMaxLayout, headMaxLayout, noHistoryLayout,
                    setImg, userId, userVip, vipBtnLayout, vipBtnTv);
        }
        // For example, if userVip is absent, noHistoryLayout, setImg and userId are found first,
        // and the message names userVip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
