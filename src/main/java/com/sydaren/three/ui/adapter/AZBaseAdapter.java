package com.sydaren.three.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.sydaren.three.entitys.AZItemEntity;

import java.util.List;

/**
 * Base of the A-Z lists. It keeps the caller's list instance, so the caller changes that list and
 * notifies the adapter.
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public String getSortLetters(int position) {
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return null;
        }
        return mDataList.get(position).getSortLetters();
    }

    /**
     * The position of the first entry sorted under the letter, or -1 when there is none.
     */
    public int getSortLettersFirstPosition(String letters) {
        if (mDataList == null) {
            return -1;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            if (letters.equals(mDataList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }
}
