/*
 * Shows a row of hair-colour choices. Each choice is an image looked up by its resource name plus
 * a text label, and one position is marked as selected. showPosition holds the selected index, and
 * onBindViewHolder draws the highlight from it. A tap moves the selection, redraws only the old
 * and new rows, then reports the new position to the listener given through setOnClickListener.
 * The adapter reads its lists on each bind, so a caller that changes them must notify it.
 */
package com.android.aidraw.viva.view.home.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.aidraw.viva.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 生成内容的毛发颜色的适配器
 */
public class GenerateCutePetHairColorAdapter extends RecyclerView.Adapter<GenerateCutePetHairColorAdapter.ViewHolder> {

    public Context context;
    /**
     * imageNames holds mipmap resource names and colorNames the label for the same position. The
     * item count comes from imageNames, so colorNames must be at least as long.
     */
    public List<String> imageNames, colorNames;
    /**
     * Index of the highlighted row. It starts at 0, so the first colour shows as selected before
     * any tap. It is public, so code that sets it directly must also notify the adapter.
     */
    public int showPosition = 0;

    public GenerateCutePetHairColorAdapter(Context context, List<String> imageNames, List<String> colorNames) {
        this.context = context;
        this.imageNames = imageNames;
        this.colorNames = colorNames;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cute_pet_hair_color, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.colorName.setText(colorNames.get(position));
        // getIdentifier turns the name at this position into a mipmap id in this app's package,
        // and returns 0 when no resource has that name.
        int id = context.getResources().getIdentifier(imageNames.get(position), "mipmap", context.getPackageName());
        Glide.with(context).load(id).into(holder.colorImg);
        // Both branches set the background and the tick, so a recycled holder drops the look of
        // the row it showed before.
        if (showPosition == position) {
            holder.frameLayout.setBackground(context.getDrawable(R.drawable.hair_color_select_yes_bg));
            holder.selectYesImg.setVisibility(View.VISIBLE);
        } else {
            holder.frameLayout.setBackground(null);
            holder.selectYesImg.setVisibility(View.GONE);
        }

        holder.maxLayout.setOnClickListener(v -> {
            // The old row is refreshed while showPosition still names it, and the new row after
            // the assignment. For example, with 2 selected, tapping 5 redraws row 2 plain and row
            // 5 highlighted, then the listener gets 5.
            notifyItemChanged(showPosition);
            showPosition = position;
            notifyItemChanged(position);
            // The listener must be set before the first tap, because it is called without a check.
            onClickListener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return imageNames.size();
    }

    /**
     * Holds the views found once by id, so binding a recycled row skips the lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout frameLayout, maxLayout;
        ImageView colorImg, selectYesImg;
        TextView colorName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.frameLayout);
            maxLayout = itemView.findViewById(R.id.maxLayout);
            colorImg = itemView.findViewById(R.id.colorImg);
            selectYesImg = itemView.findViewById(R.id.selectYesImg);
            colorName = itemView.findViewById(R.id.colorName);
        }
    }

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
