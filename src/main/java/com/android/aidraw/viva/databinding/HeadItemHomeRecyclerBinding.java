/*
 * Binds head_item_home_recycler, a LinearLayout root that holds a ViewPager (homeViewPager) and a
 * LinearLayout (llDotsDouble). bind looks the two children up in a fixed order and stops at the
 * first miss, so a failure names exactly one id. A valid layout yields a holder with both fields
 * non-null. Inflation goes through inflate, which never lets the inflater attach the root and
 * calls addView itself when asked.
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
import androidx.viewpager.widget.ViewPager;

import com.android.aidraw.viva.R;

public final class HeadItemHomeRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager homeViewPager;

  /**
   * A LinearLayout child found by id ll_dotsDouble, a different object from the root, which is
   * also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llDotsDouble;

  private HeadItemHomeRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager homeViewPager, @NonNull LinearLayout llDotsDouble) {
    this.rootView = rootView;
    this.homeViewPager = homeViewPager;
    this.llDotsDouble = llDotsDouble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadItemHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadItemHomeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_item_home_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadItemHomeRecyclerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.homeViewPager;
      ViewPager homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      // Reached only once homeViewPager is found; if both views are absent, id still holds
      // homeViewPager's value and the message names homeViewPager, never ll_dotsDouble.
      id = R.id.ll_dotsDouble;
      LinearLayout llDotsDouble = ViewBindings.findChildViewById(rootView, id);
      if (llDotsDouble == null) {
        break missingId;
      }

      // Both found views are passed along with the root cast to LinearLayout; a root of any other
      // type throws ClassCastException.
      return new HeadItemHomeRecyclerBinding((LinearLayout) rootView, homeViewPager, llDotsDouble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
