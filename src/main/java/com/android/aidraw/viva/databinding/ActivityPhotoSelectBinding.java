/*
 * Binds the activity_photo_select layout. inflate builds the tree and passes its root to bind,
 * which fetches each required child by id and constructs the binding, or throws a
 * NullPointerException naming the first id it could not find. The mRootView field is the root
 * RelativeLayout itself, so it is the same object that getRoot returns.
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

public final class ActivityPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final LinearLayout llBannerAd;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout mRootView;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAlbum;

  private ActivityPhotoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imageRecycler, @NonNull LinearLayout llBannerAd,
      @NonNull RelativeLayout mRootView, @NonNull ImageView returnImg,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv, @NonNull TextView tvAlbum) {
    this.rootView = rootView;
    this.imageRecycler = imageRecycler;
    this.llBannerAd = llBannerAd;
    this.mRootView = mRootView;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.tvAlbum = tvAlbum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, so parent only contributes layout params, then adds the root itself when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and lands on the exception, with id still
    // set to the view that was not found.
    missingId: {
      id = R.id.imageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.llBannerAd;
      LinearLayout llBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (llBannerAd == null) {
        break missingId;
      }

      // The root itself needs no lookup; the cast fails with ClassCastException if the layout root
      // is not a RelativeLayout.
      RelativeLayout mRootView = (RelativeLayout) rootView;

      // This id and the next two are underscored (return_img, title_layout, title_tv) while their
      // fields are camel case. The ids must match the layout, not the field names.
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

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      return new ActivityPhotoSelectBinding((RelativeLayout) rootView, imageRecycler, llBannerAd,
          mRootView, returnImg, titleLayout, titleTv, tvAlbum);
    }
    // Reports the first missing id in lookup order; for example, a layout without tvAlbum gives a
    // message ending in id/tvAlbum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
