/*
 * Holds typed references to the views of the activity_about layout so callers need not look them
 * up by id. A caller gets an instance through inflate, which inflates the layout and hands its
 * root to bind, or by calling bind directly on a view that already holds the layout. bind resolves
 * every required child once, and the private constructor stores them in final fields, so the
 * references stay fixed for the life of the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutImg;

  @NonNull
  public final TextView aboutVersionNumber;

  @NonNull
  public final RelativeLayout activityAboutMaxLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutImg,
      @NonNull TextView aboutVersionNumber, @NonNull RelativeLayout activityAboutMaxLayout,
      @NonNull TextView appName, @NonNull ImageView returnImg,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.aboutImg = aboutImg;
    this.aboutVersionNumber = aboutVersionNumber;
    this.activityAboutMaxLayout = activityAboutMaxLayout;
    this.appName = appName;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind runs on the layout's
    // own root rather than on parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the missing view; for
    // example, if about_img is found but about_version_number is not, the message ends with
    // about_version_number's resource name.
    missingId: {
      id = R.id.about_img;
      ImageView aboutImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutImg == null) {
        break missingId;
      }

      id = R.id.about_version_number;
      TextView aboutVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionNumber == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not updated here; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout activityAboutMaxLayout = (RelativeLayout) rootView;

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, aboutImg, aboutVersionNumber,
          activityAboutMaxLayout, appName, returnImg, titleLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
