/*
 * Binds the picture-process return dialog, giving typed fields for a cancel text, a confirm text
 * and a RadiusImageView under a RelativeLayout root. The inflate overloads create the tree and
 * leave the lookups to bind. Bind resolves the three children in order and stops at the first
 * missing one with an exception naming its id.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.view.selfdefined.RadiusImageView;

public final class DialogPictureProcessReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RadiusImageView pathImg;

  private DialogPictureProcessReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTV, @NonNull TextView confirmTv, @NonNull RadiusImageView pathImg) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.confirmTv = confirmTv;
    this.pathImg = pathImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureProcessReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureProcessReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets the parent's layout parameters; adding it to the
    // parent happens next and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_picture_process_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureProcessReturnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each search, so it holds the failed lookup. For example, with cancelTV
    // present and confirmTv missing, the message names confirmTv and pathImg is never searched.
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.pathImg;
      RadiusImageView pathImg = ViewBindings.findChildViewById(rootView, id);
      if (pathImg == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the root must be a RelativeLayout for the cast to
      // pass.
      return new DialogPictureProcessReturnBinding((RelativeLayout) rootView, cancelTV, confirmTv,
          pathImg);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
