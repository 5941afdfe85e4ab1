/*
 * Binds the seek bar reference dialog, exposing its RelativeLayout root and one TextView.
 * Inflating a new tree and binding an existing one both end in bind. Bind makes a single lookup
 * and throws, naming the resource id, when that view is not below the root.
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

public final class DialogSeekbarReferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView referenceSeekBarBtn;

  private DialogSeekbarReferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView referenceSeekBarBtn) {
    this.rootView = rootView;
    this.referenceSeekBarBtn = referenceSeekBarBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekbarReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekbarReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout parameters; attaching follows
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_seekbar_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeekbarReferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only id that can be reported from this block is referenceSeekBarBtn.
    missingId: {
      id = R.id.referenceSeekBarBtn;
      TextView referenceSeekBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (referenceSeekBarBtn == null) {
        break missingId;
      }

      // Built only after the lookup succeeds; the root must be a RelativeLayout or the cast
      // throws.
      return new DialogSeekbarReferenceBinding((RelativeLayout) rootView, referenceSeekBarBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
