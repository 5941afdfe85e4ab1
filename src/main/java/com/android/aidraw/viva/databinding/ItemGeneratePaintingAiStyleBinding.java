/*
 * Binds item_generate_painting_ai_style, a RelativeLayout root with four children found by id:
 * frameLayout, itemImg, itemName and selectYesImg. A fifth field, maxLayout, is the root itself.
 * bind checks the children in that order and throws on the first absent one, naming it by its full
 * resource name. The inflate overloads inflate without letting the inflater attach the root, add
 * it to parent only when asked, then call bind.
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

public final class ItemGeneratePaintingAiStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  /**
   * The same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final ImageView selectYesImg;

  private ItemGeneratePaintingAiStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView itemImg, @NonNull TextView itemName,
      @NonNull RelativeLayout maxLayout, @NonNull ImageView selectYesImg) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.maxLayout = maxLayout;
    this.selectYesImg = selectYesImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratePaintingAiStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratePaintingAiStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_generate_painting_ai_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratePaintingAiStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast sits between the itemName and selectYesImg checks; a root that is not a
      // RelativeLayout throws ClassCastException here, even if selectYesImg is missing.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = R.id.selectYesImg;
      ImageView selectYesImg = ViewBindings.findChildViewById(rootView, id);
      if (selectYesImg == null) {
        break missingId;
      }

      return new ItemGeneratePaintingAiStyleBinding((RelativeLayout) rootView, frameLayout, itemImg,
          itemName, maxLayout, selectYesImg);
    }
    // For example, with frameLayout and itemImg found but itemName absent, id still holds
    // itemName's value at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
