/*
 * Binds the views of the activity_painting_processing layout, mixing platform widgets with an
 * SVGAImageView, a GifImageView, a CardView and a RadiusImageView. inflate inflates the layout and
 * passes the root to bind. bind looks up nine children by id and passes them to the private
 * constructor, or else throws a NullPointerException naming the first missing id. The fields are
 * final and set once, so each inflated view tree needs its own binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.view.selfdefined.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityPaintingProcessingBinding implements ViewBinding {
  /**
   * No public field aliases this root; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView falseImg;

  @NonNull
  public final LinearLayout noVipLayout;

  @NonNull
  public final SVGAImageView paySvgaImg;

  @NonNull
  public final ImageView processingBg;

  @NonNull
  public final TextView processingContentTv;

  @NonNull
  public final GifImageView processingGif;

  @NonNull
  public final ImageView returnImg;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final CardView vipBtnLayout;

  private ActivityPaintingProcessingBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView falseImg, @NonNull LinearLayout noVipLayout,
      @NonNull SVGAImageView paySvgaImg, @NonNull ImageView processingBg,
      @NonNull TextView processingContentTv, @NonNull GifImageView processingGif,
      @NonNull ImageView returnImg, @NonNull LinearLayout titleLayout,
      @NonNull CardView vipBtnLayout) {
    this.rootView = rootView;
    this.falseImg = falseImg;
    this.noVipLayout = noVipLayout;
    this.paySvgaImg = paySvgaImg;
    this.processingBg = processingBg;
    this.processingContentTv = processingContentTv;
    this.processingGif = processingGif;
    this.returnImg = returnImg;
    this.titleLayout = titleLayout;
    this.vipBtnLayout = vipBtnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintingProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintingProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, then adds the view itself if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_painting_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintingProcessingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is written before each lookup, so a null result, which breaks out of the block, leaves
    // the offending id for the message below. For example, a layout without paySvgaImg fails after
    // falseImg and noVipLayout were found, and reports paySvgaImg.
    missingId: {
      id = R.id.falseImg;
      RadiusImageView falseImg = ViewBindings.findChildViewById(rootView, id);
      if (falseImg == null) {
        break missingId;
      }

      id = R.id.noVipLayout;
      LinearLayout noVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (noVipLayout == null) {
        break missingId;
      }

      id = R.id.paySvgaImg;
      // The lookup is generic, so the result takes the declared variable's type; a view with this
      // id but of another class would fail with ClassCastException rather than the missing-view
      // error.
      SVGAImageView paySvgaImg = ViewBindings.findChildViewById(rootView, id);
      if (paySvgaImg == null) {
        break missingId;
      }

      id = R.id.processingBg;
      ImageView processingBg = ViewBindings.findChildViewById(rootView, id);
      if (processingBg == null) {
        break missingId;
      }

      id = R.id.processingContentTv;
      TextView processingContentTv = ViewBindings.findChildViewById(rootView, id);
      if (processingContentTv == null) {
        break missingId;
      }

      id = R.id.processingGif;
      GifImageView processingGif = ViewBindings.findChildViewById(rootView, id);
      if (processingGif == null) {
        break missingId;
      }

      id = R.id.returnImg;
      ImageView returnImg = ViewBindings.findChildViewById(rootView, id);
      if (returnImg == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.vipBtnLayout;
      CardView vipBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipBtnLayout == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; getRoot later returns exactly this object.
      return new ActivityPaintingProcessingBinding((RelativeLayout) rootView, falseImg,
          noVipLayout, paySvgaImg, processingBg, processingContentTv, processingGif, returnImg,
          titleLayout, vipBtnLayout);
    }
    // getResourceName gives the full package:id/entry name, so the message identifies the missing
    // view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
