/*
 * Binds image_processing_popup_adapter, whose RelativeLayout root is held twice: privately as
 * rootView, returned by getRoot, and publicly as imageProcessingPopupAdapterLayout. bind finds the
 * count TextView, the image ImageView and the name TextView by id, in that order, and throws on
 * the first one that is absent. The layout field needs no lookup because it is the root itself.
 * The inflate overloads only inflate, optionally attach, and then hand over to bind.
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

public final class ImageProcessingPopupAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageProcessingPopupAdapterCount;

  @NonNull
  public final ImageView imageProcessingPopupAdapterImg;

  /**
   * The same object as rootView, assigned in bind from the root rather than found among its
   * children.
   */
  @NonNull
  public final RelativeLayout imageProcessingPopupAdapterLayout;

  @NonNull
  public final TextView imageProcessingPopupAdapterName;

  private ImageProcessingPopupAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageProcessingPopupAdapterCount,
      @NonNull ImageView imageProcessingPopupAdapterImg,
      @NonNull RelativeLayout imageProcessingPopupAdapterLayout,
      @NonNull TextView imageProcessingPopupAdapterName) {
    this.rootView = rootView;
    this.imageProcessingPopupAdapterCount = imageProcessingPopupAdapterCount;
    this.imageProcessingPopupAdapterImg = imageProcessingPopupAdapterImg;
    this.imageProcessingPopupAdapterLayout = imageProcessingPopupAdapterLayout;
    this.imageProcessingPopupAdapterName = imageProcessingPopupAdapterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards gives one code path for both cases, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.image_processing_popup_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProcessingPopupAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.image_processing_popup_adapter_count;
      TextView imageProcessingPopupAdapterCount = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupAdapterCount == null) {
        break missingId;
      }

      // For example, with count present and img absent, the break happens here with id set to
      // image_processing_popup_adapter_img, so the name view is never checked and the message
      // names img.
      id = R.id.image_processing_popup_adapter_img;
      ImageView imageProcessingPopupAdapterImg = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupAdapterImg == null) {
        break missingId;
      }

      // No id is assigned here, so a later miss still reports a child's id; the cast throws
      // ClassCastException before the name lookup if the root is not a RelativeLayout.
      RelativeLayout imageProcessingPopupAdapterLayout = (RelativeLayout) rootView;

      id = R.id.image_processing_popup_adapter_name;
      TextView imageProcessingPopupAdapterName = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupAdapterName == null) {
        break missingId;
      }

      return new ImageProcessingPopupAdapterBinding((RelativeLayout) rootView,
          imageProcessingPopupAdapterCount, imageProcessingPopupAdapterImg,
          imageProcessingPopupAdapterLayout, imageProcessingPopupAdapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
