/*
 * Lists calendar entries with their title, formatted start and end time, and a selected or
 * unselected icon. Selection is toggled per row through setSe, which flips the entity's isSe flag
 * and keeps a running count that callers read with getSeCount.
 */
package com.sydaren.three.ui.adapter;

import android.content.Context;

import com.sydaren.three.R;
import com.sydaren.three.entitys.CalendarEntity;
import com.sydaren.three.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CalendarAdapter extends BaseRecylerAdapter<CalendarEntity> {

    private boolean isEdit = true;
    private int seCount = 0;

    public CalendarAdapter(Context mContext, List<CalendarEntity> mDatas, int itemLayoutId) {
        super(mContext, mDatas, itemLayoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
        // Both times pass through the same VTBTimeUtils formatter, so the start and end times use
        // one format.
        holder.setText(R.id.tv_time, "开始时间 : " + VTBTimeUtils.formatDateTime(mDatas.get(position).getStartTime()) + " - 结束时间 : " + VTBTimeUtils.formatDateTime(mDatas.get(position).getEndTime()));


        if (mDatas.get(position).isSe()) {
            holder.setImageResource(R.id.iv_se, R.mipmap.ic_se);
        } else {
            holder.setImageResource(R.id.iv_se, R.mipmap.ic_se_un);
        }


    }

    /**
     * Flips the row's flag, redraws only that row, then adjusts seCount from the new state. For
     * example, with count 2, selecting a row makes it 3 and deselecting one makes it 1. The count
     * never drops below zero.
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
     * The count is not recomputed from the isSe flags, so any value set here should match how many
     * entities are currently marked.
     */
    public void setSeCount(int seCount) {
        this.seCount = seCount;
    }

    public int getSeCount() {
        return seCount;
    }
}
