/*
 * Binds the no-free-quota dialog: a dismiss image, a content LinearLayout, an image and a VIP
 * text, plus the root RelativeLayout exposed a second time as maxLayout. Bind finds the four child
 * views in order and fails with the first missing id. The fifth field needs no lookup because it
 * is the root itself.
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

public final class DialogNoFreeQuotaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dismissImg;

  @NonNull
  public final LinearLayout freeQuotaContentLayout;

  @NonNull
  public final ImageView freeQuotaImg;

  @NonNull
  public final TextView freeQuotaVipTv;

  /**
   * The same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final RelativeLayout maxLayout;

  private DialogNoFreeQuotaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dismissImg, @NonNull LinearLayout freeQuotaContentLayout,
      @NonNull ImageView freeQuotaImg, @NonNull TextView freeQuotaVipTv,
      @NonNull RelativeLayout maxLayout) {
    this.rootView = rootView;
    this.dismissImg = dismissImg;
    this.freeQuotaContentLayout = freeQuotaContentLayout;
    this.freeQuotaImg = freeQuotaImg;
    this.freeQuotaVipTv = freeQuotaVipTv;
    this.maxLayout = maxLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoFreeQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoFreeQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done by the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_free_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoFreeQuotaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the four lookups decides which id is reported. For example, if both
    // freeQuotaImg and freeQuotaVipTv are absent, only freeQuotaImg is named.
    missingId: {
      id = R.id.dismissImg;
      ImageView dismissImg = ViewBindings.findChildViewById(rootView, id);
      if (dismissImg == null) {
        break missingId;
      }

      id = R.id.freeQuotaContentLayout;
      LinearLayout freeQuotaContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeQuotaContentLayout == null) {
        break missingId;
      }

      id = R.id.freeQuotaImg;
      ImageView freeQuotaImg = ViewBindings.findChildViewById(rootView, id);
      if (freeQuotaImg == null) {
        break missingId;
      }

      id = R.id.freeQuotaVipTv;
      TextView freeQuotaVipTv = ViewBindings.findChildViewById(rootView, id);
      if (freeQuotaVipTv == null) {
        break missingId;
      }

      // The root carries this view, and findChildViewById searches among the root's children
      // rather than the root itself, so the root is cast directly. This field can never be the
      // cause of the missing-view exception.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      return new DialogNoFreeQuotaBinding((RelativeLayout) rootView, dismissImg,
          freeQuotaContentLayout, freeQuotaImg, freeQuotaVipTv, maxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
