/*
 * Binds item_cute_pet_style, a RelativeLayout root that exposes itself as maxLayout, plus two
 * children found by id: selectYesImg and styleName. bind casts the root first, then checks the two
 * children in order and throws at the first absent one. The inflate overloads differ only in
 * whether a parent is supplied and whether the root is added to it.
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

public final class ItemCutePetStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; this field and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final ImageView selectYesImg;

  @NonNull
  public final TextView styleName;

  private ItemCutePetStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout maxLayout, @NonNull ImageView selectYesImg,
      @NonNull TextView styleName) {
    this.rootView = rootView;
    this.maxLayout = maxLayout;
    this.selectYesImg = selectYesImg;
    this.styleName = styleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCutePetStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCutePetStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cute_pet_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCutePetStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The cast comes before any id is set, so if the root is not a RelativeLayout, a
      // ClassCastException escapes instead of the missing-view exception.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = R.id.selectYesImg;
      ImageView selectYesImg = ViewBindings.findChildViewById(rootView, id);
      if (selectYesImg == null) {
        break missingId;
      }

      // For example, with selectYesImg present and styleName absent, id ends as styleName's value
      // and the message names it.
      id = R.id.styleName;
      TextView styleName = ViewBindings.findChildViewById(rootView, id);
      if (styleName == null) {
        break missingId;
      }

      return new ItemCutePetStyleBinding((RelativeLayout) rootView, maxLayout, selectYesImg,
          styleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
