/*
 * Binds image_processing_popup: a RelativeLayout root with one RecyclerView child, exposed as
 * imageProcessingPopupRecycler. Calling inflate(inflater) is the same as calling inflate(inflater,
 * null, false). Every path reaches bind, which either returns a holder with a non-null recycler or
 * throws an exception that names the missing id.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class ImageProcessingPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's descendants; bind never stores a null here.
   */
  @NonNull
  public final RecyclerView imageProcessingPopupRecycler;

  private ImageProcessingPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView imageProcessingPopupRecycler) {
    this.rootView = rootView;
    this.imageProcessingPopupRecycler = imageProcessingPopupRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProcessingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageProcessingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_processing_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageProcessingPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.image_processing_popup_recycler;
      RecyclerView imageProcessingPopupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingPopupRecycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new ImageProcessingPopupBinding((RelativeLayout) rootView, imageProcessingPopupRecycler);
    }
    // Reached only through the break, with id holding image_processing_popup_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
