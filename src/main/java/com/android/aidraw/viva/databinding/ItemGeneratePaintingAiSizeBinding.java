/*
 * Binds item_generate_painting_ai_size, a RelativeLayout root with four children found by id in
 * order: frameLayout, selectYesImg, sizeImg and sizeTv. No field refers to the root, so every
 * field is a child found by a lookup. bind throws at the first absent id, and only a full set of
 * children produces a holder.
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

public final class ItemGeneratePaintingAiSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout child found by id frameLayout, not the root.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView selectYesImg;

  @NonNull
  public final ImageView sizeImg;

  @NonNull
  public final TextView sizeTv;

  private ItemGeneratePaintingAiSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView selectYesImg,
      @NonNull ImageView sizeImg, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.selectYesImg = selectYesImg;
    this.sizeImg = sizeImg;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratePaintingAiSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratePaintingAiSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; it is attached below only when asked.
    View root = inflater.inflate(R.layout.item_generate_painting_ai_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratePaintingAiSizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.selectYesImg;
      ImageView selectYesImg = ViewBindings.findChildViewById(rootView, id);
      if (selectYesImg == null) {
        break missingId;
      }

      // For example, with frameLayout and selectYesImg found but sizeImg absent, the break happens
      // here, sizeTv is never checked, and the message names sizeImg.
      id = R.id.sizeImg;
      ImageView sizeImg = ViewBindings.findChildViewById(rootView, id);
      if (sizeImg == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException, even after
      // all four lookups succeed.
      return new ItemGeneratePaintingAiSizeBinding((RelativeLayout) rootView, frameLayout,
          selectYesImg, sizeImg, sizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
