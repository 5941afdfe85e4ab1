/*
 * Binds the fragment_generate_ai layout to typed references for its RelativeLayout root and
 * sixteen named child views. These include an EditText, a RadiusImageView and a BubbleSeekBar.
 * Inflation always goes through bind, which looks up each ID in a fixed order and returns a fully
 * populated object. If any view is absent, bind throws NullPointerException naming the first ID
 * that was not found. The resulting object stores only these view references and adds no behaviour
 * of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.view.selfdefined.RadiusImageView;
import com.xw.repo.BubbleSeekBar;

public final class FragmentGenerateAiBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a RelativeLayout rather than a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView GenerateBtn;

    @NonNull
    public final RecyclerView artistRecycler;

    @NonNull
    public final ImageView deleteImg;

    @NonNull
    public final TextView editCount;

    @NonNull
    public final RecyclerView editRecycler;

    @NonNull
    public final EditText opinionEdit;

    @NonNull
    public final RelativeLayout opinionRelayout;

    /**
     * Declared as RadiusImageView from the view.selfdefined package. The layout must place that
     * class, or a subclass, under referenceAddImg, because a plain ImageView fails the assignment
     * in bind.
     */
    @NonNull
    public final RadiusImageView referenceAddImg;

    @NonNull
    public final RelativeLayout referenceAfterLayout;

    /**
     * The BubbleSeekBar class comes from the com.xw.repo library, which bind needs in order to
     * type this lookup.
     */
    @NonNull
    public final BubbleSeekBar referenceAfterSeekBar;

    @NonNull
    public final ImageView referenceDeleteImg;

    @NonNull
    public final ImageView referenceImg;

    @NonNull
    public final ImageView referenceSeekBarImg;

    @NonNull
    public final TextView seekBarTv;

    @NonNull
    public final RecyclerView sizeRecycler;

    @NonNull
    public final RecyclerView styleRecycler;

    /**
     * Private, so the only path to an instance is bind, after every lookup has returned non-null.
     * No checks happen here.
     */
    private FragmentGenerateAiBinding(@NonNull RelativeLayout rootView, @NonNull TextView GenerateBtn,
            @NonNull RecyclerView artistRecycler, @NonNull ImageView deleteImg,
            @NonNull TextView editCount, @NonNull RecyclerView editRecycler,
            @NonNull EditText opinionEdit, @NonNull RelativeLayout opinionRelayout,
            @NonNull RadiusImageView referenceAddImg, @NonNull RelativeLayout referenceAfterLayout,
            @NonNull BubbleSeekBar referenceAfterSeekBar, @NonNull ImageView referenceDeleteImg,
            @NonNull ImageView referenceImg, @NonNull ImageView referenceSeekBarImg,
            @NonNull TextView seekBarTv, @NonNull RecyclerView sizeRecycler,
            @NonNull RecyclerView styleRecycler) {
        this.rootView = rootView;
        this.GenerateBtn = GenerateBtn;
        this.artistRecycler = artistRecycler;
        this.deleteImg = deleteImg;
        this.editCount = editCount;
        this.editRecycler = editRecycler;
        this.opinionEdit = opinionEdit;
        this.opinionRelayout = opinionRelayout;
        this.referenceAddImg = referenceAddImg;
        this.referenceAfterLayout = referenceAfterLayout;
        this.referenceAfterSeekBar = referenceAfterSeekBar;
        this.referenceDeleteImg = referenceDeleteImg;
        this.referenceImg = referenceImg;
        this.referenceSeekBarImg = referenceSeekBarImg;
        this.seekBarTv = seekBarTv;
        this.sizeRecycler = sizeRecycler;
        this.styleRecycler = styleRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and never attaches, so the layout attributes on the XML root are
     * dropped.
     */
    @NonNull
    public static FragmentGenerateAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenerateAiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so that it can build LayoutParams for the root.
        // Attaching is done separately so the same path serves both values of attachToParent. A
        // true attachToParent with a null parent dereferences null on the next line.
        View root = inflater.inflate(R.layout.fragment_generate_ai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened when bind runs, so a bind failure leaves the root added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentGenerateAiBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Every break jumps past the return to the error path, so the constructor is reached only
        // when all sixteen lookups found a view. Checking stops at the first gap, so later missing
        // IDs go unreported.
        missingId: {
            id = R.id.GenerateBtn;
            TextView GenerateBtn = ViewBindings.findChildViewById(rootView, id);
            if (GenerateBtn == null) {
                break missingId;
            }

            id = R.id.artistRecycler;
            RecyclerView artistRecycler = ViewBindings.findChildViewById(rootView, id);
            if (artistRecycler == null) {
                break missingId;
            }

            id = R.id.deleteImg;
            ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
            if (deleteImg == null) {
                break missingId;
            }

            id = R.id.editCount;
            TextView editCount = ViewBindings.findChildViewById(rootView, id);
            if (editCount == null) {
                break missingId;
            }

            id = R.id.editRecycler;
            RecyclerView editRecycler = ViewBindings.findChildViewById(rootView, id);
            if (editRecycler == null) {
                break missingId;
            }

            // The ID and the field differ here: the layout ID is opinion_edit while the field is
            // opinionEdit, and an error for this view names opinion_edit.
            id = R.id.opinion_edit;
            EditText opinionEdit = ViewBindings.findChildViewById(rootView, id);
            if (opinionEdit == null) {
                break missingId;
            }

            id = R.id.opinion_relayout;
            RelativeLayout opinionRelayout = ViewBindings.findChildViewById(rootView, id);
            if (opinionRelayout == null) {
                break missingId;
            }

            id = R.id.referenceAddImg;
            // The lookup result is assigned without a check, so a view of another class under
            // referenceAddImg throws ClassCastException at this line.
            RadiusImageView referenceAddImg = ViewBindings.findChildViewById(rootView, id);
            if (referenceAddImg == null) {
                break missingId;
            }

            id = R.id.referenceAfterLayout;
            RelativeLayout referenceAfterLayout = ViewBindings.findChildViewById(rootView, id);
            if (referenceAfterLayout == null) {
                break missingId;
            }

            id = R.id.referenceAfterSeekBar;
            // The same rule applies to the BubbleSeekBar. A plain SeekBar under this
            // ID would throw ClassCastException here.
            BubbleSeekBar referenceAfterSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (referenceAfterSeekBar == null) {
                break missingId;
            }

            id = R.id.referenceDeleteImg;
            ImageView referenceDeleteImg = ViewBindings.findChildViewById(rootView, id);
            if (referenceDeleteImg == null) {
                break missingId;
            }

            id = R.id.referenceImg;
            ImageView referenceImg = ViewBindings.findChildViewById(rootView, id);
            if (referenceImg == null) {
                break missingId;
            }

            id = R.id.referenceSeekBarImg;
            ImageView referenceSeekBarImg = ViewBindings.findChildViewById(rootView, id);
            if (referenceSeekBarImg == null) {
                break missingId;
            }

            id = R.id.seekBarTv;
            TextView seekBarTv = ViewBindings.findChildViewById(rootView, id);
            if (seekBarTv == null) {
                break missingId;
            }

            id = R.id.sizeRecycler;
            RecyclerView sizeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (sizeRecycler == null) {
                break missingId;
            }

            id = R.id.styleRecycler;
            RecyclerView styleRecycler = ViewBindings.findChildViewById(rootView, id);
            if (styleRecycler == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after every child is found. A wrong root type
            // therefore surfaces as ClassCastException, and only when no child is missing.
            return new FragmentGenerateAiBinding((RelativeLayout) rootView, GenerateBtn, artistRecycler, deleteImg, editCount, editRecycler, opinionEdit, opinionRelayout, referenceAddImg, referenceAfterLayout, referenceAfterSeekBar, referenceDeleteImg, referenceImg, referenceSeekBarImg, seekBarTv, sizeRecycler, styleRecycler);
        }
        // For example, if sizeRecycler is the first absent view, id still holds R.id.sizeRecycler,
        // and the message ends in id/sizeRecycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
