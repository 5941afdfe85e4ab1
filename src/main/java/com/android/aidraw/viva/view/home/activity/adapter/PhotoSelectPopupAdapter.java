/*
 * Lists image folders, each row showing the folder's first image, its name and its image count,
 * and reports taps by adapter position to one optional listener. The folder list passed to the
 * constructor is kept as given, and a null list counts as empty.
 */
package com.android.aidraw.viva.view.home.activity.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.greendao.bean.ImgFolderBean;
import com.android.aidraw.viva.util.Utils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectPopupAdapter extends RecyclerView.Adapter<PhotoSelectPopupAdapter.ViewHolder> {
    private List<ImgFolderBean> imageFolders = new ArrayList<>();

    private Activity activity;

    public PhotoSelectPopupAdapter(Activity activity, List<ImgFolderBean> imgFolderBeans) {
        this.activity = activity;
        this.imageFolders = imgFolderBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.image_processing_popup_adapter, viewGroup, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Skips binding when Utils.isDestroy reports the activity as destroyed, since
        // Glide.with(activity) rejects a destroyed activity.
        if (Utils.isDestroy(activity)) {
            return;
        }
        ImgFolderBean bean = imageFolders.get(position);
        viewHolder.name.setText(bean.getName());
        Glide.with(activity)
                .load(bean.getFirstImgPath())
                .into(viewHolder.img);
        viewHolder.count.setText(String.valueOf(bean.getCount()));
        // Passes the position captured at bind time; taps do nothing while no listener is set.
        viewHolder.layout.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView count;
        RelativeLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.image_processing_popup_adapter_img);
            name = itemView.findViewById(R.id.image_processing_popup_adapter_name);
            count = itemView.findViewById(R.id.image_processing_popup_adapter_count);
            layout = itemView.findViewById(R.id.image_processing_popup_adapter_layout);
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor shows no rows instead of failing.
        if (imageFolders == null) {
            return 0;
        }
        return imageFolders.size();
    }

    /**
     * Set through setOnItemClickListener; passing null turns tap reporting off.
     */
    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
