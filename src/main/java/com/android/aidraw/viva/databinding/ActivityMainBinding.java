/*
 * Binds the views of the activity_main layout: a FrameLayout container and three navigation
 * entries, each a LinearLayout with an ImageView, inside a LinearLayout tab bar. inflate builds
 * the layout and hands its root to bind. bind finds each child by id, stores it through the
 * private constructor and throws a NullPointerException naming the first id it cannot find. The
 * root RelativeLayout is exposed twice, through getRoot and through mRootView, which are the same
 * object.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivNaviAdd;

  @NonNull
  public final ImageView ivNaviHome;

  @NonNull
  public final ImageView ivNaviMine;

  @NonNull
  public final LinearLayout llNaviAdd;

  @NonNull
  public final LinearLayout llNaviHome;

  @NonNull
  public final LinearLayout llNaviMine;

  /**
   * Alias of rootView set in bind; changes made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final LinearLayout tabLayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivNaviAdd, @NonNull ImageView ivNaviHome, @NonNull ImageView ivNaviMine,
      @NonNull LinearLayout llNaviAdd, @NonNull LinearLayout llNaviHome,
      @NonNull LinearLayout llNaviMine, @NonNull RelativeLayout mRootView,
      @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivNaviAdd = ivNaviAdd;
    this.ivNaviHome = ivNaviHome;
    this.ivNaviMine = ivNaviMine;
    this.llNaviAdd = llNaviAdd;
    this.llNaviHome = llNaviHome;
    this.llNaviMine = llNaviMine;
    this.mRootView = mRootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only if asked, so the view passed to bind is always
    // the layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order flContainer, ivNaviAdd, ivNaviHome, ivNaviMine, llNaviAdd,
    // llNaviHome, llNaviMine, tabLayout. For example, if ivNaviHome is absent, id holds
    // R.id.ivNaviHome at the break and the five later views are never searched.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivNaviAdd;
      ImageView ivNaviAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivNaviAdd == null) {
        break missingId;
      }

      id = R.id.ivNaviHome;
      ImageView ivNaviHome = ViewBindings.findChildViewById(rootView, id);
      if (ivNaviHome == null) {
        break missingId;
      }

      id = R.id.ivNaviMine;
      ImageView ivNaviMine = ViewBindings.findChildViewById(rootView, id);
      if (ivNaviMine == null) {
        break missingId;
      }

      id = R.id.llNaviAdd;
      LinearLayout llNaviAdd = ViewBindings.findChildViewById(rootView, id);
      if (llNaviAdd == null) {
        break missingId;
      }

      id = R.id.llNaviHome;
      LinearLayout llNaviHome = ViewBindings.findChildViewById(rootView, id);
      if (llNaviHome == null) {
        break missingId;
      }

      id = R.id.llNaviMine;
      LinearLayout llNaviMine = ViewBindings.findChildViewById(rootView, id);
      if (llNaviMine == null) {
        break missingId;
      }

      // Assigned from the root rather than looked up, so it does not change id and cannot trigger
      // the missing-view path.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, flContainer, ivNaviAdd,
          ivNaviHome, ivNaviMine, llNaviAdd, llNaviHome, llNaviMine, mRootView, tabLayout);
    }
    // Runs only after a break, converting the int id into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
