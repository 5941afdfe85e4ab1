/*
 * Binds the subscription return dialog by looking up eleven views, in field order, below a
 * RelativeLayout root. Both inflate methods build the tree and pass it to bind, and bind is the
 * only caller of the private constructor. If any view is missing, bind stops at that one and
 * throws, naming its resource id. A returned binding therefore never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.view.selfdefined.ScrollTextView;

/**
 * Binding for the subscription return dialog. It holds three comment images, three comment texts,
 * the dialog background layout, the scrolling text view and its textScroll container, and the
 * leave and want-to texts. All eleven views must exist below the root.
 */
public final class DialogSubscriptionReturnBinding implements ViewBinding {
  /**
   * Returned by getRoot as the RelativeLayout the eleven lookups were made under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentImg1;

  @NonNull
  public final ImageView commentImg2;

  @NonNull
  public final ImageView commentImg3;

  @NonNull
  public final TextView commentTv1;

  @NonNull
  public final TextView commentTv2;

  @NonNull
  public final TextView commentTv3;

  @NonNull
  public final LinearLayout dialogBgLayout;

  @NonNull
  public final TextView leaveTv;

  /**
   * Found by its own lookup from the root, not through textScroll, so holding this field does not
   * depend on the textScroll field.
   */
  @NonNull
  public final ScrollTextView scrollTv;

  @NonNull
  public final RelativeLayout textScroll;

  @NonNull
  public final TextView wantToTv;

  /**
   * Fields are final and set only here, after bind has found every view.
   */
  private DialogSubscriptionReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commentImg1, @NonNull ImageView commentImg2,
      @NonNull ImageView commentImg3, @NonNull TextView commentTv1, @NonNull TextView commentTv2,
      @NonNull TextView commentTv3, @NonNull LinearLayout dialogBgLayout,
      @NonNull TextView leaveTv, @NonNull ScrollTextView scrollTv,
      @NonNull RelativeLayout textScroll, @NonNull TextView wantToTv) {
    this.rootView = rootView;
    this.commentImg1 = commentImg1;
    this.commentImg2 = commentImg2;
    this.commentImg3 = commentImg3;
    this.commentTv1 = commentTv1;
    this.commentTv2 = commentTv2;
    this.commentTv3 = commentTv3;
    this.dialogBgLayout = dialogBgLayout;
    this.leaveTv = leaveTv;
    this.scrollTv = scrollTv;
    this.textScroll = textScroll;
    this.wantToTv = wantToTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout parameters come from the parent; with attachToParent
    // true the parent must be non-null, as it is then used to add the root.
    View root = inflater.inflate(R.layout.dialog_subscription_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionReturnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from commentImg1 to wantToTv, and id keeps the last one tried. For example, if
    // dialogBgLayout is the first absent view, the six comment views are already found, the block
    // is left there, and the last four lookups are skipped.
    missingId: {
      id = R.id.commentImg1;
      ImageView commentImg1 = ViewBindings.findChildViewById(rootView, id);
      if (commentImg1 == null) {
        break missingId;
      }

      id = R.id.commentImg2;
      ImageView commentImg2 = ViewBindings.findChildViewById(rootView, id);
      if (commentImg2 == null) {
        break missingId;
      }

      id = R.id.commentImg3;
      ImageView commentImg3 = ViewBindings.findChildViewById(rootView, id);
      if (commentImg3 == null) {
        break missingId;
      }

      id = R.id.commentTv1;
      TextView commentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (commentTv1 == null) {
        break missingId;
      }

      id = R.id.commentTv2;
      TextView commentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (commentTv2 == null) {
        break missingId;
      }

      id = R.id.commentTv3;
      TextView commentTv3 = ViewBindings.findChildViewById(rootView, id);
      if (commentTv3 == null) {
        break missingId;
      }

      id = R.id.dialogBgLayout;
      LinearLayout dialogBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgLayout == null) {
        break missingId;
      }

      id = R.id.leaveTv;
      TextView leaveTv = ViewBindings.findChildViewById(rootView, id);
      if (leaveTv == null) {
        break missingId;
      }

      id = R.id.scrollTv;
      ScrollTextView scrollTv = ViewBindings.findChildViewById(rootView, id);
      if (scrollTv == null) {
        break missingId;
      }

      id = R.id.textScroll;
      RelativeLayout textScroll = ViewBindings.findChildViewById(rootView, id);
      if (textScroll == null) {
        break missingId;
      }

      id = R.id.wantToTv;
      TextView wantToTv = ViewBindings.findChildViewById(rootView, id);
      if (wantToTv == null) {
        break missingId;
      }

      // Reached only when all eleven views exist. The cast requires the dialog layout's root to be
      // a RelativeLayout and throws ClassCastException otherwise.
      return new DialogSubscriptionReturnBinding((RelativeLayout) rootView, commentImg1, commentImg2,
          commentImg3, commentTv1, commentTv2, commentTv3, dialogBgLayout, leaveTv, scrollTv,
          textScroll, wantToTv);
    }
    // Turns the id kept from the failed lookup into a resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
