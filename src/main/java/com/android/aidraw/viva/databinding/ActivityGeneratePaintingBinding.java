/*
 * Binds the views of the activity_generate_painting layout: a LinearLayout root holding a return
 * image, a SlidingTabLayout, a tutorial text view and a NoSwipeViewPager. inflate inflates the
 * layout and passes the root to bind. bind resolves the four children by id in that order and
 * stores them in final fields through the private constructor. Any missing child stops binding
 * with a NullPointerException that names it.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.view.selfdefined.NoSwipeViewPager;
import com.android.aidraw.viva.view.selfdefined.SlidingTabLayout;

public final class ActivityGeneratePaintingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView usingTutorialsTv;

  @NonNull
  public final NoSwipeViewPager viewPager;

  private ActivityGeneratePaintingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView returnImg, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView usingTutorialsTv, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.returnImg = returnImg;
    this.tabLayout = tabLayout;
    this.usingTutorialsTv = usingTutorialsTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratePaintingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratePaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below by hand, only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_generate_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratePaintingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in the order returnImg, tabLayout, usingTutorialsTv, viewPager. A layout lacking
    // both tabLayout and viewPager reports only tabLayout, since the break happens at the first
    // miss.
    missingId: {
      id = R.id.returnImg;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.usingTutorialsTv;
      TextView usingTutorialsTv = ViewBindings.findChildViewById(rootView, id);
      if (usingTutorialsTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; getRoot
      // returns this same object.
      return new ActivityGeneratePaintingBinding((LinearLayout) rootView, returnImg, tabLayout,
          usingTutorialsTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
