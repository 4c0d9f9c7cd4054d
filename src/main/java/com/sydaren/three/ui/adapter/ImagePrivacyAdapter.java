/*
 * Shows image entities for a selection grid that starts in edit mode and lets at most ten items be
 * selected at once. Binding matches ImageAdapter: the image is loaded with shared Glide options,
 * and a selection icon shows only in edit mode. setSe enforces the cap before it toggles an item.
 */
package com.sydaren.three.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sydaren.three.R;
import com.sydaren.three.entitys.ImagePrivacyEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ImagePrivacyAdapter extends BaseRecylerAdapter<ImagePrivacyEntity> {

    private Context context;
    /**
     * Starts true, so icons show and taps select as soon as the list is bound.
     */
    private boolean isEdit = true;
    private int seCount = 0;

    public ImagePrivacyAdapter(Context mContext, List<ImagePrivacyEntity> mDatas, int itemLayoutId) {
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
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(), options);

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

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setSe(int position) {
        if (!isEdit) {
            return;
        }

        // The cap applies only to new selections. With seCount at 10, tapping an unselected image
        // shows the toast and changes nothing, while tapping a selected one still deselects it and
        // leaves 9.
        if (!mDatas.get(position).isSe() && seCount >= 10) {
            ToastUtils.showShort("最多选择十个");
            return;
        }

        mDatas.get(position).setSe(!mDatas.get(position).isSe());

        notifyItemChanged(position);

        if (mDatas.get(position).isSe()) {
            seCount++;
        } else {
            seCount--;
            // Keeps the count at zero or above, so one extra deselect cannot push it to -1 and
            // allow an eleventh selection.
            if (seCount < 0) {
                seCount = 0;
            }
        }
    }

    /**
     * The ten-item check reads this value, so seeding it with the number of items already marked
     * keeps the limit accurate.
     */
    public void setSeCount(int seCount) {
        this.seCount = seCount;
    }

}
