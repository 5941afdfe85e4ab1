/*
 * Binds the reference dialog, exposing its RelativeLayout root and one TextView used as a button.
 * Both inflate paths end in bind. Bind needs exactly one lookup and throws with that view's
 * resource name if the lookup fails.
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

public final class DialogReferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView referenceBtn;

  private DialogReferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView referenceBtn) {
    this.rootView = rootView;
    this.referenceBtn = referenceBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here, and the root is added to it afterwards
    // when attachToParent is true, so a null parent cannot be used then.
    View root = inflater.inflate(R.layout.dialog_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break can occur only at the single lookup, so any error message names referenceBtn.
    missingId: {
      id = R.id.referenceBtn;
      TextView referenceBtn = ViewBindings.findChildViewById(rootView, id);
      if (referenceBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout.
      return new DialogReferenceBinding((RelativeLayout) rootView, referenceBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
