/*
 * inflate builds the widget_scroll_text_layout tree, optionally adds it to a parent, and passes
 * the root to bind, which resolves tv_banner1 then tv_banner2 by id. A binding is returned only
 * when both are found; otherwise bind throws with the resource name of the first missing one.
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

/**
 * Typed handle to the two banner text views of R.layout.widget_scroll_text_layout.
 */
public final class WidgetScrollTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBanner1;

  @NonNull
  public final TextView tvBanner2;

  private WidgetScrollTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBanner1, @NonNull TextView tvBanner2) {
    this.rootView = rootView;
    this.tvBanner1 = tvBanner1;
    this.tvBanner2 = tvBanner2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScrollTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding separately keeps the return value the layout root; passing
    // true to inflate would return parent instead.
    View root = inflater.inflate(R.layout.widget_scroll_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetScrollTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If tv_banner1 is present but tv_banner2 is not, id is left at R.id.tv_banner2 when the break
    // lands after this block.
    missingId: {
      id = R.id.tv_banner1;
      TextView tvBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner1 == null) {
        break missingId;
      }

      id = R.id.tv_banner2;
      TextView tvBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, matching the return type of
      // getRoot.
      return new WidgetScrollTextLayoutBinding((RelativeLayout) rootView, tvBanner1, tvBanner2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
