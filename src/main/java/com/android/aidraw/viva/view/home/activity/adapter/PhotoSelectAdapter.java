/*
 * Shows tiles for a photo picker: a camera tile, demo images, images with a repair hint, and plain
 * photos, with multi-select capped by selectCount. mSelectList holds the selected items in tap
 * order, and each selected non-demo tile shows its 1-based place in that order. select toggles one
 * item and refreshes the tiles whose number may change, and resetSelect clears them all. The cap
 * starts at 0, so setSelectCount must be called before select can add anything.
 */
package com.android.aidraw.viva.view.home.activity.adapter;

import android.widget.ImageView;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.greendao.bean.AlbumBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class PhotoSelectAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> implements LoadMoreModule {

    private ArrayList<AlbumBean> mSelectList = new ArrayList<>();
    private int selectCount;

    public PhotoSelectAdapter() {
        super(R.layout.item_photo_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, final AlbumBean media) {
        // The camera tile hides the image, the selection badge and the hint.
        if (media.type == AlbumBean.TYPE_CAMERA) {
            holder.setVisible(R.id.ivCamera, true);
            holder.setVisible(R.id.ivImage, false);
            holder.setVisible(R.id.rlSelect, false);
            holder.setVisible(R.id.tvHint, false);
        } else {
            holder.setVisible(R.id.ivCamera, false);
            holder.setVisible(R.id.ivImage, true);
            // The selection badge shows only for items currently in mSelectList.
            holder.setVisible(R.id.rlSelect, mSelectList.contains(media));
            if (media.type == AlbumBean.TYPE_SHOW) {
                holder.setVisible(R.id.tvHint, true);
                holder.setText(R.id.tvHint, R.string.演示);
            } else if (media.type == AlbumBean.TYPE_REPAIR) {
                holder.setVisible(R.id.tvHint, true);
                holder.setText(R.id.tvHint, R.string.建议修复);
            } else {
                holder.setVisible(R.id.tvHint, false);
            }

            showImage(holder, media);
        }
    }

    private void showImage(BaseViewHolder holder, AlbumBean media) {
        ImageView imageView = holder.getView(R.id.ivImage);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.color_f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Demo tiles load media.resSrcId, while every other tile loads media.path.
        if (media.type == AlbumBean.TYPE_SHOW) {
            Glide.with(getContext())
                    .load(media.resSrcId)
                    .apply(options)
                    .into(imageView);
        } else {
            Glide.with(getContext())
                    .load(media.path)
                    .apply(options)
                    .into(imageView);
            if (mSelectList.contains(media)) {
                // Badge text is the 1-based place in tap order, so the third photo selected shows
                // 3.
                holder.setText(R.id.tvIndex, String.valueOf(mSelectList.indexOf(media) + 1));
            }
        }
    }

    /**
     * Returns false only when adding would go past selectCount; removing an item always succeeds.
     */
    public boolean select(int position) {
        AlbumBean photo = getItem(position);
        if (mSelectList.contains(photo)) {
            mSelectList.remove(photo);
            // Removing an item shifts the numbers of those selected after it, so every
            // still-selected tile is refreshed along with this one.
            notifySelect(position);
        } else {
            if (mSelectList.size() < selectCount) {
                mSelectList.add(photo);
                // Only this tile changes, because the new item takes the last number.
                notifyItemChanged(position);
            } else {
                return false;
            }
        }
        return true;
    }

    private void notifySelect(int position) {
        notifyItemChanged(position);
        for (AlbumBean innerPhoto : mSelectList) {
            notifyItemChanged(getItemPosition(innerPhoto));
        }
    }

    public void resetSelect() {
        int size = mSelectList.size();
        // Walks from the end so the indexes still to visit stay valid, refreshing each tile as it
        // leaves the selection.
        for (int i = size - 1; i >= 0; i--) {
            AlbumBean photo = mSelectList.get(i);
            mSelectList.remove(i);
            notifyItemChanged(getItemPosition(photo));
        }
    }

    /**
     * Returns the live list, so changes made through it show in the badges on the next bind.
     */
    public ArrayList<AlbumBean> getSelectList() {
        return mSelectList;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }
}
