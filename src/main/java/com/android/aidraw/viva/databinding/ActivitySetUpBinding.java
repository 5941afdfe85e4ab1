/*
 * Binds the activity_set_up layout, whose root RelativeLayout contains another RelativeLayout, an
 * ImageView, a TextView and five LinearLayouts. inflate creates the view tree and calls bind,
 * which looks up all eight children by id in a fixed order and passes them to the private
 * constructor. The first id that cannot be found ends the lookups and is reported in a
 * NullPointerException. All fields are final and set once, so the binding reflects the tree as it
 * was at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final LinearLayout usingTutorialsLayout;

  /**
   * Stores views that are already checked. It is private, so a binding can only come from bind,
   * where every reference is verified non-null.
   */
  private ActivitySetUpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutUsLayout, @NonNull LinearLayout feedbackLayout,
      @NonNull LinearLayout privacyPolicyLayout, @NonNull ImageView returnImg,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv,
      @NonNull LinearLayout userAgreementLayout, @NonNull LinearLayout usingTutorialsLayout) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.feedbackLayout = feedbackLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.userAgreementLayout = userAgreementLayout;
    this.usingTutorialsLayout = usingTutorialsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, the root is added to
   * parent before the children are bound.
   */
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns a partial binding: each of the eight lookups must succeed, or the method throws.
   */
  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block early and skips the return, reaching the exception with id
    // naming the failed lookup.
    missingId: {
      id = R.id.aboutUsLayout;
      LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      // These three ids use the underscored names return_img, title_layout and title_tv, the same
      // ids the photo-select binding looks up. Both layouts must define them under exactly these
      // names.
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

      id = R.id.userAgreementLayout;
      LinearLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.usingTutorialsLayout;
      LinearLayout usingTutorialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (usingTutorialsLayout == null) {
        break missingId;
      }

      // rootView is cast without a prior check, so a root of another type throws
      // ClassCastException here, after all children were found.
      return new ActivitySetUpBinding((RelativeLayout) rootView, aboutUsLayout, feedbackLayout,
          privacyPolicyLayout, returnImg, titleLayout, titleTv, userAgreementLayout,
          usingTutorialsLayout);
    }
    // Example: if usingTutorialsLayout is missing but every earlier id exists, id still holds
    // R.id.usingTutorialsLayout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
