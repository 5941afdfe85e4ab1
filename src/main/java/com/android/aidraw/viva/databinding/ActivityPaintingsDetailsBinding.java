/*
 * Gives typed access to the views of the activity_paintings_details layout. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by resource id and
 * hands them all to the private constructor. If any lookup fails, bind throws a
 * NullPointerException that names the first id it could not find, so a finished binding never
 * holds a null view. The root must be a RelativeLayout, and the maxLayout field refers to that
 * same root object, not to a child. All fields are final, so a binding reflects the tree as it
 * stood at bind time.
 */
package com.android.aidraw.viva.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;
import com.github.mmin18.widget.RealtimeBlurView;

/**
 * Immutable holder for one bound view tree. The constructor is private, so instances come only
 * from the static inflate and bind methods.
 */
public final class ActivityPaintingsDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is kept private, so callers reach it through
   * the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView detailsBlurView;

  @NonNull
  public final RelativeLayout detailsBottomBtnLayout;

  @NonNull
  public final RelativeLayout detailsContinuePainting;

  @NonNull
  public final RelativeLayout detailsDeletePainting;

  @NonNull
  public final RelativeLayout detailsFailLayout;

  @NonNull
  public final ImageView detailsImg;

  @NonNull
  public final RelativeLayout detailsImgLayout;

  @NonNull
  public final TextView detailsName;

  @NonNull
  public final RelativeLayout detailsRefuseLayout;

  @NonNull
  public final RelativeLayout detailsSamePaintings;

  @NonNull
  public final RelativeLayout detailsSave;

  @NonNull
  public final TextView detailsTips;

  @NonNull
  public final TextView detailsTipsContent;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final TextView detailsVipBtn;

  @NonNull
  public final TextView editCountTv;

  @NonNull
  public final ImageView editDeleteImg;

  @NonNull
  public final LinearLayout editNameLayout;

  @NonNull
  public final EditText editTv;

  @NonNull
  public final ImageView freeWaterMarkImg;

  @NonNull
  public final ImageView gaussianBlurImg;

  @NonNull
  public final RelativeLayout imgLayout;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child, so
   * this is never a separate view.
   */
  @NonNull
  public final RelativeLayout maxLayout;

  @NonNull
  public final View noSaveBg;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final LinearLayout samePaintingsTipsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityPaintingsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView detailsBlurView, @NonNull RelativeLayout detailsBottomBtnLayout,
      @NonNull RelativeLayout detailsContinuePainting,
      @NonNull RelativeLayout detailsDeletePainting, @NonNull RelativeLayout detailsFailLayout,
      @NonNull ImageView detailsImg, @NonNull RelativeLayout detailsImgLayout,
      @NonNull TextView detailsName, @NonNull RelativeLayout detailsRefuseLayout,
      @NonNull RelativeLayout detailsSamePaintings, @NonNull RelativeLayout detailsSave,
      @NonNull TextView detailsTips, @NonNull TextView detailsTipsContent,
      @NonNull TextView detailsTitle, @NonNull TextView detailsVipBtn,
      @NonNull TextView editCountTv, @NonNull ImageView editDeleteImg,
      @NonNull LinearLayout editNameLayout, @NonNull EditText editTv,
      @NonNull ImageView freeWaterMarkImg, @NonNull ImageView gaussianBlurImg,
      @NonNull RelativeLayout imgLayout, @NonNull RelativeLayout maxLayout, @NonNull View noSaveBg,
      @NonNull ImageView returnImg, @NonNull LinearLayout samePaintingsTipsLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.detailsBlurView = detailsBlurView;
    this.detailsBottomBtnLayout = detailsBottomBtnLayout;
    this.detailsContinuePainting = detailsContinuePainting;
    this.detailsDeletePainting = detailsDeletePainting;
    this.detailsFailLayout = detailsFailLayout;
    this.detailsImg = detailsImg;
    this.detailsImgLayout = detailsImgLayout;
    this.detailsName = detailsName;
    this.detailsRefuseLayout = detailsRefuseLayout;
    this.detailsSamePaintings = detailsSamePaintings;
    this.detailsSave = detailsSave;
    this.detailsTips = detailsTips;
    this.detailsTipsContent = detailsTipsContent;
    this.detailsTitle = detailsTitle;
    this.detailsVipBtn = detailsVipBtn;
    this.editCountTv = editCountTv;
    this.editDeleteImg = editDeleteImg;
    this.editNameLayout = editNameLayout;
    this.editTv = editTv;
    this.freeWaterMarkImg = freeWaterMarkImg;
    this.gaussianBlurImg = gaussianBlurImg;
    this.imgLayout = imgLayout;
    this.maxLayout = maxLayout;
    this.noSaveBg = noSaveBg;
    this.returnImg = returnImg;
    this.samePaintingsTipsLayout = samePaintingsTipsLayout;
    this.scrollView = scrollView;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers get
   * the root's concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root receives no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityPaintingsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so parent only supplies layout params, then adds the
   * root by hand. This keeps the returned root equal to the inflated layout root rather than the
   * parent, which LayoutInflater returns when it attaches.
   */
  @NonNull
  public static ActivityPaintingsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paintings_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout; each child is found by id
   * and checked in a fixed order.
   */
  @NonNull
  public static ActivityPaintingsDetailsBinding bind(@NonNull View rootView) {
    // id always holds the most recently looked-up id, so when a check breaks out it still names
    // the view that was missing.
    int id;
    // Labelled block: any break skips the return at its end and falls through to the exception
    // below, so only a full pass returns a binding.
    missingId: {
      id = R.id.detailsBlurView;
      // findChildViewById searches under rootView for the id and returns null when no view has it.
      // The result is assigned to the declared type, so a view of another class fails with
      // ClassCastException rather than reaching the null check.
      RealtimeBlurView detailsBlurView = ViewBindings.findChildViewById(rootView, id);
      if (detailsBlurView == null) {
        break missingId;
      }

      id = R.id.detailsBottomBtnLayout;
      RelativeLayout detailsBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.detailsContinuePainting;
      RelativeLayout detailsContinuePainting = ViewBindings.findChildViewById(rootView, id);
      if (detailsContinuePainting == null) {
        break missingId;
      }

      id = R.id.detailsDeletePainting;
      RelativeLayout detailsDeletePainting = ViewBindings.findChildViewById(rootView, id);
      if (detailsDeletePainting == null) {
        break missingId;
      }

      id = R.id.detailsFailLayout;
      RelativeLayout detailsFailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsFailLayout == null) {
        break missingId;
      }

      id = R.id.detailsImg;
      ImageView detailsImg = ViewBindings.findChildViewById(rootView, id);
      if (detailsImg == null) {
        break missingId;
      }

      id = R.id.detailsImgLayout;
      RelativeLayout detailsImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsImgLayout == null) {
        break missingId;
      }

      id = R.id.detailsName;
      TextView detailsName = ViewBindings.findChildViewById(rootView, id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.detailsRefuseLayout;
      RelativeLayout detailsRefuseLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsRefuseLayout == null) {
        break missingId;
      }

      id = R.id.detailsSamePaintings;
      RelativeLayout detailsSamePaintings = ViewBindings.findChildViewById(rootView, id);
      if (detailsSamePaintings == null) {
        break missingId;
      }

      id = R.id.detailsSave;
      RelativeLayout detailsSave = ViewBindings.findChildViewById(rootView, id);
      if (detailsSave == null) {
        break missingId;
      }

      id = R.id.detailsTips;
      TextView detailsTips = ViewBindings.findChildViewById(rootView, id);
      if (detailsTips == null) {
        break missingId;
      }

      id = R.id.detailsTipsContent;
      TextView detailsTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (detailsTipsContent == null) {
        break missingId;
      }

      id = R.id.detailsTitle;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.detailsVipBtn;
      TextView detailsVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsVipBtn == null) {
        break missingId;
      }

      id = R.id.editCountTv;
      TextView editCountTv = ViewBindings.findChildViewById(rootView, id);
      if (editCountTv == null) {
        break missingId;
      }

      id = R.id.editDeleteImg;
      ImageView editDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteImg == null) {
        break missingId;
      }

      id = R.id.editNameLayout;
      LinearLayout editNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNameLayout == null) {
        break missingId;
      }

      id = R.id.editTv;
      EditText editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.freeWaterMarkImg;
      ImageView freeWaterMarkImg = ViewBindings.findChildViewById(rootView, id);
      if (freeWaterMarkImg == null) {
        break missingId;
      }

      id = R.id.gaussianBlurImg;
      ImageView gaussianBlurImg = ViewBindings.findChildViewById(rootView, id);
      if (gaussianBlurImg == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      // maxLayout is the root itself, so it needs no lookup or null check and id is not updated.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout maxLayout = (RelativeLayout) rootView;

      id = R.id.noSaveBg;
      View noSaveBg = ViewBindings.findChildViewById(rootView, id);
      if (noSaveBg == null) {
        break missingId;
      }

      id = R.id.returnImg;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.samePaintingsTipsLayout;
      LinearLayout samePaintingsTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (samePaintingsTipsLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast again for the root field, so
      // rootView and maxLayout end up as the same object.
      return new ActivityPaintingsDetailsBinding((RelativeLayout) rootView, detailsBlurView,
          detailsBottomBtnLayout, detailsContinuePainting, detailsDeletePainting,
          detailsFailLayout, detailsImg, detailsImgLayout, detailsName, detailsRefuseLayout,
          detailsSamePaintings, detailsSave, detailsTips, detailsTipsContent, detailsTitle,
          detailsVipBtn, editCountTv, editDeleteImg, editNameLayout, editTv, freeWaterMarkImg,
          gaussianBlurImg, imgLayout, maxLayout, noSaveBg, returnImg, samePaintingsTipsLayout,
          scrollView);
    }
    // getResourceName turns the int id into package:type/entry form; for example, if detailsSave
    // were absent, the message would end with id/detailsSave after the package name. Lookups stop
    // at the first gap, so only one id is reported even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it. A layout that lacks a
    // required id fails here at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
