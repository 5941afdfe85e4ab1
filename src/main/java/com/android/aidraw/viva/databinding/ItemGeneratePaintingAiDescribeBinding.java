/*
 * Binds item_generate_painting_ai_describe: a RelativeLayout root, also exposed as
 * describeMaxLayout, that holds one TextView found by id describeTitle. bind makes a single
 * lookup, and its only break comes after the one id assignment, so the error can name only
 * describeTitle. inflate passes parent to the inflater for layout params but attaches the root
 * only by calling addView itself.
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

public final class ItemGeneratePaintingAiDescribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, assigned from the root rather than looked up.
   */
  @NonNull
  public final RelativeLayout describeMaxLayout;

  @NonNull
  public final TextView describeTitle;

  private ItemGeneratePaintingAiDescribeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout describeMaxLayout, @NonNull TextView describeTitle) {
    this.rootView = rootView;
    this.describeMaxLayout = describeMaxLayout;
    this.describeTitle = describeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratePaintingAiDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratePaintingAiDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_generate_painting_ai_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratePaintingAiDescribeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      RelativeLayout describeMaxLayout = (RelativeLayout) rootView;

      id = R.id.describeTitle;
      // findChildViewById skips the root, so describeTitle must be a descendant; a root that
      // itself carried the id would not match.
      TextView describeTitle = ViewBindings.findChildViewById(rootView, id);
      if (describeTitle == null) {
        break missingId;
      }

      // The root is cast again here, so both constructor arguments are the same object.
      return new ItemGeneratePaintingAiDescribeBinding((RelativeLayout) rootView,
          describeMaxLayout, describeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
