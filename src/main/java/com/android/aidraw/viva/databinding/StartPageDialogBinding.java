/*
 * Gives typed access to the start_page_dialog layout: its root LinearLayout plus four TextViews,
 * which are a title, a content line and two bottom entries. inflate builds the tree from the
 * layout and hands the root to bind. bind resolves each child by id and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class StartPageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startPagePopupwindowBottom1;

  @NonNull
  public final TextView startPagePopupwindowBottom2;

  @NonNull
  public final TextView startPagePopupwindowContent1;

  @NonNull
  public final TextView startPagePopupwindowTitle;

  /**
   * Private so that instances come only from bind, after all four views were found.
   */
  private StartPageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startPagePopupwindowBottom1, @NonNull TextView startPagePopupwindowBottom2,
      @NonNull TextView startPagePopupwindowContent1, @NonNull TextView startPagePopupwindowTitle) {
    this.rootView = rootView;
    this.startPagePopupwindowBottom1 = startPagePopupwindowBottom1;
    this.startPagePopupwindowBottom2 = startPagePopupwindowBottom2;
    this.startPagePopupwindowContent1 = startPagePopupwindowContent1;
    this.startPagePopupwindowTitle = startPagePopupwindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_page_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first miss; for example, if bottom1, bottom2
    // and content1 are found but the title is not, id ends as R.id.start_page_popupwindow_title
    // and control jumps past the return to the throw.
    missingId: {
      id = R.id.start_page_popupwindow_bottom1;
      TextView startPagePopupwindowBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowBottom1 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_bottom2;
      TextView startPagePopupwindowBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowBottom2 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_content1;
      TextView startPagePopupwindowContent1 = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowContent1 == null) {
        break missingId;
      }

      id = R.id.start_page_popupwindow_title;
      TextView startPagePopupwindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (startPagePopupwindowTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new StartPageDialogBinding((LinearLayout) rootView, startPagePopupwindowBottom1,
          startPagePopupwindowBottom2, startPagePopupwindowContent1, startPagePopupwindowTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
