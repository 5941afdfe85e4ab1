/*
 * Binds the fragment_home layout to typed references for its RelativeLayout root and seven named
 * child views. These include a SmartRefreshLayout and a ShimmerFrameLayout from third-party
 * libraries. inflate builds the tree and passes it to bind. bind resolves each ID in a fixed order
 * and either returns a fully populated object or throws NullPointerException naming the first
 * missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView homeDate;

    @NonNull
    public final RecyclerView homeNewRecycler;

    @NonNull
    public final ImageView homeVip;

    @NonNull
    public final TextView networkRefresh;

    @NonNull
    public final LinearLayout noNetworkLayout;

    /**
     * The layout must declare SmartRefreshLayout, or a subclass, under refreshLayout. Any other
     * class fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView homeDate,
            @NonNull RecyclerView homeNewRecycler, @NonNull ImageView homeVip,
            @NonNull TextView networkRefresh, @NonNull LinearLayout noNetworkLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.homeDate = homeDate;
        this.homeNewRecycler = homeNewRecycler;
        this.homeVip = homeVip;
        this.networkRefresh = networkRefresh;
        this.noNetworkLayout = noNetworkLayout;
        this.refreshLayout = refreshLayout;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only LayoutParams come from the parent here, and attachment happens below. A true
        // attachToParent with a null parent dereferences null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the root is already in parent before bind can throw.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Each break leaves the block for the throw below, so the constructor runs only if all
        // seven lookups found a view. Lookups stop at the first gap.
        missingId: {
            id = R.id.homeDate;
            TextView homeDate = ViewBindings.findChildViewById(rootView, id);
            if (homeDate == null) {
                break missingId;
            }

            id = R.id.homeNewRecycler;
            RecyclerView homeNewRecycler = ViewBindings.findChildViewById(rootView, id);
            if (homeNewRecycler == null) {
                break missingId;
            }

            id = R.id.homeVip;
            ImageView homeVip = ViewBindings.findChildViewById(rootView, id);
            if (homeVip == null) {
                break missingId;
            }

            id = R.id.networkRefresh;
            TextView networkRefresh = ViewBindings.findChildViewById(rootView, id);
            if (networkRefresh == null) {
                break missingId;
            }

            id = R.id.noNetworkLayout;
            LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkLayout == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.shimmerViewContainer;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            // The root cast comes after every child is found, so a non-RelativeLayout root throws
            // ClassCastException only when no child is missing.
            return new FragmentHomeBinding((RelativeLayout) rootView, homeDate, homeNewRecycler,
                    homeVip, networkRefresh, noNetworkLayout, refreshLayout, shimmerViewContainer);
        }
        // For example, if shimmerViewContainer is the first view not found, the message ends in
        // id/shimmerViewContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
