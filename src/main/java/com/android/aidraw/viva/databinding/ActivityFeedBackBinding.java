/*
 * Binds the views of the activity_feed_back layout: a counter text, two EditText fields, a Button,
 * a nested RelativeLayout and the title bar with its return image. inflate inflates that layout
 * and passes the root to bind. bind finds each child by id and fails with a NullPointerException
 * naming the first missing one. No field aliases the root; rootView is reached only through
 * getRoot.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as RelativeLayout, so the layout root
   * must be one or the cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editCount;

  @NonNull
  public final EditText editEmil;

  @NonNull
  public final Button opinionBtn;

  @NonNull
  public final EditText opinionEdit;

  @NonNull
  public final RelativeLayout opinionRelayout;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull TextView editCount,
      @NonNull EditText editEmil, @NonNull Button opinionBtn, @NonNull EditText opinionEdit,
      @NonNull RelativeLayout opinionRelayout, @NonNull ImageView returnImg,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.editCount = editCount;
    this.editEmil = editEmil;
    this.opinionBtn = opinionBtn;
    this.opinionEdit = opinionEdit;
    this.opinionRelayout = opinionRelayout;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because the view is added by hand
    // below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id tracks the lookup in progress. The first null result jumps past the return with id still
    // set to that view's id, so the later views are never searched.
    missingId: {
      id = R.id.editCount;
      TextView editCount = ViewBindings.findChildViewById(rootView, id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.editEmil;
      EditText editEmil = ViewBindings.findChildViewById(rootView, id);
      if (editEmil == null) {
        break missingId;
      }

      id = R.id.opinionBtn;
      Button opinionBtn = ViewBindings.findChildViewById(rootView, id);
      if (opinionBtn == null) {
        break missingId;
      }

      id = R.id.opinion_edit;
      EditText opinionEdit = ViewBindings.findChildViewById(rootView, id);
      if (opinionEdit == null) {
        break missingId;
      }

      // Like every lookup in this block, opinion_relayout is searched below the root rather than
      // matched against the root itself.
      id = R.id.opinion_relayout;
      RelativeLayout opinionRelayout = ViewBindings.findChildViewById(rootView, id);
      if (opinionRelayout == null) {
        break missingId;
      }

      id = R.id.return_img;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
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

      return new ActivityFeedBackBinding((RelativeLayout) rootView, editCount, editEmil, opinionBtn,
          opinionEdit, opinionRelayout, returnImg, titleLayout, titleTv);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing
    // opinionBtn gives text ending in id/opinionBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
