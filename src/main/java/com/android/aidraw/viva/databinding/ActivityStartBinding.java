/*
 * Binds the activity_start layout, whose root RelativeLayout contains a GifImageView from the
 * pl.droidsonroids gif library, a RelativeLayout, a TextView and two ImageViews. inflate builds
 * the tree and hands it to bind, which checks each child by id and either returns a binding or
 * throws a NullPointerException naming the first missing id. The relativeLayout field is the root
 * itself, not a child.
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final GifImageView startPageBgGif;

  @NonNull
  public final RelativeLayout startPageBgLayout;

  @NonNull
  public final TextView startPageEditionText;

  @NonNull
  public final ImageView startPageIcon;

  @NonNull
  public final ImageView startPageText;

  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull GifImageView startPageBgGif,
      @NonNull RelativeLayout startPageBgLayout, @NonNull TextView startPageEditionText,
      @NonNull ImageView startPageIcon, @NonNull ImageView startPageText) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.startPageBgGif = startPageBgGif;
    this.startPageBgLayout = startPageBgLayout;
    this.startPageEditionText = startPageEditionText;
    this.startPageIcon = startPageIcon;
    this.startPageText = startPageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params. A true attachToParent then
   * needs a non-null parent for addView.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so it can never take the missing-id path. No break
      // happens before id is first assigned, which the compiler requires because the code after
      // the block reads id.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.startPageBgGif;
      GifImageView startPageBgGif = ViewBindings.findChildViewById(rootView, id);
      if (startPageBgGif == null) {
        break missingId;
      }

      id = R.id.startPageBgLayout;
      RelativeLayout startPageBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPageBgLayout == null) {
        break missingId;
      }

      // The last three lookups use underscored ids while their fields are camel case; the ids must
      // match the layout.
      id = R.id.start_page_edition_text;
      TextView startPageEditionText = ViewBindings.findChildViewById(rootView, id);
      if (startPageEditionText == null) {
        break missingId;
      }

      id = R.id.start_page_icon;
      ImageView startPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (startPageIcon == null) {
        break missingId;
      }

      id = R.id.start_page_text;
      ImageView startPageText = ViewBindings.findChildViewById(rootView, id);
      if (startPageText == null) {
        break missingId;
      }

      // rootView is passed both as the root and as relativeLayout.
      return new ActivityStartBinding((RelativeLayout) rootView, relativeLayout, startPageBgGif,
          startPageBgLayout, startPageEditionText, startPageIcon, startPageText);
    }
    // Example: a layout without start_page_icon, but with every earlier id, gives a message ending
    // in id/start_page_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
