/*
 * Binds item_cute_pet_hair_color, a RelativeLayout root with five children found by id: colorImg,
 * colorLayout, colorName, frameLayout and selectYesImg. maxLayout is the root itself. bind checks
 * the children in that order and throws at the first absent one, so the error names only the
 * earliest gap. Both inflate overloads feed the same bind, and a holder exists only when every
 * lookup succeeds.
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

public final class ItemCutePetHairColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colorImg;

  /**
   * colorLayout and frameLayout are RelativeLayout children, separate from the root, each found by
   * its own id.
   */
  @NonNull
  public final RelativeLayout colorLayout;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final RelativeLayout frameLayout;

  /**
   * The same object as rootView, taken directly from the root.
   */
  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final ImageView selectYesImg;

  private ItemCutePetHairColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView colorImg,
      @NonNull RelativeLayout colorLayout, @NonNull TextView colorName,
      @NonNull RelativeLayout frameLayout, @NonNull RelativeLayout maxLayout,
      @NonNull ImageView selectYesImg) {
    this.rootView = rootView;
    this.colorImg = colorImg;
    this.colorLayout = colorLayout;
    this.colorName = colorName;
    this.frameLayout = frameLayout;
    this.maxLayout = maxLayout;
    this.selectYesImg = selectYesImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCutePetHairColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCutePetHairColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cute_pet_hair_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCutePetHairColorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // For example, if colorName and selectYesImg are both absent, the lookups stop at colorName
      // and the message names colorName.
      id = R.id.colorImg;
      ImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      RelativeLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.colorName;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast before selectYesImg is checked, so a root of the wrong type throws
      // ClassCastException even when selectYesImg is also missing.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = R.id.selectYesImg;
      ImageView selectYesImg = ViewBindings.findChildViewById(rootView, id);
      if (selectYesImg == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as maxLayout, and both come from the same cast.
      return new ItemCutePetHairColorBinding((RelativeLayout) rootView, colorImg, colorLayout,
          colorName, frameLayout, maxLayout, selectYesImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
