/*
 * Gives typed access to the shimmer_demo_recycler layout. inflate builds the view tree and passes
 * its root to bind. bind finds the homeVip ImageView and the ll_dotsDouble LinearLayout by id and
 * wraps them together with the root. bind also works on a view inflated elsewhere, and it throws
 * rather than return a binding with a missing child.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class ShimmerDemoRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeVip;

  @NonNull
  public final LinearLayout llDotsDouble;

  private ShimmerDemoRecyclerBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeVip,
      @NonNull LinearLayout llDotsDouble) {
    this.rootView = rootView;
    this.homeVip = homeVip;
    this.llDotsDouble = llDotsDouble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDemoRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDemoRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout's own root rather than
    // parent; parent still supplies layout params, and the add below is done by hand.
    View root = inflater.inflate(R.layout.shimmer_demo_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDemoRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; only the path where both views are found returns.
    missingId: {
      id = R.id.homeVip;
      ImageView homeVip = ViewBindings.findChildViewById(rootView, id);
      if (homeVip == null) {
        break missingId;
      }

      id = R.id.ll_dotsDouble;
      LinearLayout llDotsDouble = ViewBindings.findChildViewById(rootView, id);
      if (llDotsDouble == null) {
        break missingId;
      }

      return new ShimmerDemoRecyclerBinding((LinearLayout) rootView, homeVip, llDotsDouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
