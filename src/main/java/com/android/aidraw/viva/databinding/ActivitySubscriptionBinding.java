/*
 * Wraps the inflated subscription screen so each needed child view is reached through a typed
 * final field instead of repeated lookups. Callers get an instance from an inflate method, which
 * builds the view tree and passes it on, or from bind when they already hold a tree. Bind is the
 * only place views are found, and the private constructor is reached only from it. Bind checks the
 * views one at a time and stops at the first absent one, so a returned object has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.view.selfdefined.IVideoView;
import com.android.aidraw.viva.view.selfdefined.ScrollTextView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same RelativeLayout the binding
   * was built around.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a plain view: bind finds the included layout's root and
   * hands it to that binding's own bind.
   */
  @NonNull
  public final LayoutSubscriptionFunctionBinding functionLayout;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final ScrollTextView scrollTv;

  @NonNull
  public final RelativeLayout subscriptionBottomBtn;

  @NonNull
  public final IVideoView subscriptionVideo;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the fields are
   * final and are set once here.
   */
  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSubscriptionFunctionBinding functionLayout, @NonNull TextView payPrice,
      @NonNull RecyclerView payRecycler, @NonNull TextView payTitle,
      @NonNull ImageView returnImg, @NonNull ScrollTextView scrollTv,
      @NonNull RelativeLayout subscriptionBottomBtn, @NonNull IVideoView subscriptionVideo,
      @NonNull TextView tvDiscount) {
    this.rootView = rootView;
    this.functionLayout = functionLayout;
    this.payPrice = payPrice;
    this.payRecycler = payRecycler;
    this.payTitle = payTitle;
    this.returnImg = returnImg;
    this.scrollTv = scrollTv;
    this.subscriptionBottomBtn = subscriptionBottomBtn;
    this.subscriptionVideo = subscriptionVideo;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take the root's layout parameters from the
    // parent without adding the root yet. When attachToParent is true the parent must be non-null,
    // because it is then used to add the root.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break the id names exactly the view
    // that failed. For example, if functionLayout is found but payPrice is not, the block is left
    // at the payPrice check and the remaining seven views are never searched.
    missingId: {
      id = R.id.functionLayout;
      View functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always receives a real
      // view.
      LayoutSubscriptionFunctionBinding binding_functionLayout = LayoutSubscriptionFunctionBinding.bind(functionLayout);

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.payRecycler;
      RecyclerView payRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payRecycler == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.returnImg;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.scrollTv;
      ScrollTextView scrollTv = ViewBindings.findChildViewById(rootView, id);
      if (scrollTv == null) {
        break missingId;
      }

      id = R.id.subscription_bottom_btn;
      RelativeLayout subscriptionBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBottomBtn == null) {
        break missingId;
      }

      id = R.id.subscriptionVideo;
      IVideoView subscriptionVideo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionVideo == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView, binding_functionLayout,
          payPrice, payRecycler, payTitle, returnImg, scrollTv, subscriptionBottomBtn,
          subscriptionVideo, tvDiscount);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its resource name, so
    // the message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
