/*
 * Binds the views of the activity_account_number layout, including two EditText fields, several
 * text and image views and the title bar, each exposed as a final public field. inflate builds the
 * layout and passes its root to bind. bind looks up each required child by id in a fixed order,
 * and the private constructor only stores what bind found. The root comes back through getRoot and
 * also through maxLayout.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class ActivityAccountNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountBottomSelectImg;

  @NonNull
  public final TextView accountBottomText;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView loginGo;

  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final TextView textCover;

  @NonNull
  public final TextView textForget;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityAccountNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountBottomSelectImg, @NonNull TextView accountBottomText,
      @NonNull EditText editName, @NonNull EditText editPassword, @NonNull TextView loginGo,
      @NonNull RelativeLayout maxLayout, @NonNull ImageView returnImg, @NonNull TextView textCover,
      @NonNull TextView textForget, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.accountBottomSelectImg = accountBottomSelectImg;
    this.accountBottomText = accountBottomText;
    this.editName = editName;
    this.editPassword = editPassword;
    this.loginGo = loginGo;
    this.maxLayout = maxLayout;
    this.returnImg = returnImg;
    this.textCover = textCover;
    this.textForget = textForget;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for parent's
    // type without adding the view. The manual addView below then attaches it only on request, and
    // fails if parent is null.
    View root = inflater.inflate(R.layout.activity_account_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountNumberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block turns every failed lookup into one exit path. id always holds the id
    // searched last, so the error names the first missing view in the order
    // accountBottomSelectImg, accountBottomText, editName and so on.
    missingId: {
      id = R.id.accountBottomSelectImg;
      ImageView accountBottomSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (accountBottomSelectImg == null) {
        break missingId;
      }

      id = R.id.accountBottomText;
      TextView accountBottomText = ViewBindings.findChildViewById(rootView, id);
      if (accountBottomText == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.loginGo;
      TextView loginGo = ViewBindings.findChildViewById(rootView, id);
      if (loginGo == null) {
        break missingId;
      }

      // No lookup here: the root doubles as maxLayout. A root that is not a RelativeLayout fails
      // with ClassCastException at this cast, before the return_img lookup runs.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.textCover;
      TextView textCover = ViewBindings.findChildViewById(rootView, id);
      if (textCover == null) {
        break missingId;
      }

      id = R.id.textForget;
      TextView textForget = ViewBindings.findChildViewById(rootView, id);
      if (textForget == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityAccountNumberBinding((RelativeLayout) rootView, accountBottomSelectImg,
          accountBottomText, editName, editPassword, loginGo, maxLayout, returnImg, textCover,
          textForget, titleLayout, titleTv);
    }
    // Reached only after a break. getResourceName returns the package:id/entry form, so a missing
    // editPassword yields a message ending in id/editPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
