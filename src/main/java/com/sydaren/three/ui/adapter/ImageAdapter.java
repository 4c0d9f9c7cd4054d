/*
 * Shows image entities in a grid with an optional selection mode. When edit mode is on, each cell
 * shows a selected or unselected icon, and setSe toggles an entity's isSe flag while keeping a
 * running count. Turning edit mode on or off redraws every cell so the icons appear or disappear.
 */
package com.sydaren.three.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sydaren.three.R;
import com.sydaren.three.entitys.ImageEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<ImageEntity> {

    private Context context;
    /**
     * Defaults to false, so setSe does nothing and no icons show until setIsEdit(true) is called.
     */
    private boolean isEdit;
    private int seCount = 0;

    public ImageAdapter(Context mContext, List<ImageEntity> mDatas, int itemLayoutId) {
        super(mContext, mDatas, itemLayoutId);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error) //占位符
                .error(R.drawable.ic_base_error) //设置错误图片
                .priority(Priority.HIGH) //设置优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Passes the entity's path and the shared options to the holder's helper for iv_image.
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(), options);

        // Outside edit mode the icon is GONE, so it takes no space in the cell layout.
        if (isEdit) {
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);

            if (mDatas.get(position).isSe()) {
                holder.setImageResource(R.id.iv_se, R.mipmap.ic_se);
            } else {
                holder.setImageResource(R.id.iv_se, R.mipmap.ic_se_un);
            }
        } else {
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }
    }

    /**
     * A full refresh is needed because every visible cell's icon depends on this flag. Leaving
     * edit mode does not clear the isSe flags or seCount.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * With a count of 3, selecting an unselected image makes it 4 and deselecting one makes it 2.
     * The row is redrawn before the count changes.
     */
    public void setSe(int position) {
        if (!isEdit) {
            return;
        }

        mDatas.get(position).setSe(!mDatas.get(position).isSe());

        notifyItemChanged(position);

        if (mDatas.get(position).isSe()) {
            seCount++;
        } else {
            seCount--;
            if (seCount < 0) {
                seCount = 0;
            }
        }
    }

    /**
     * Callers that clear or preset selections must set this to match, because the count is only
     * ever adjusted by toggles.
     */
    public void setSeCount(int seCount) {
        this.seCount = seCount;
    }

    public int getSeCount() {
        return seCount;
    }
}
