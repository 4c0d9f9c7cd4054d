/*
 * Shows contact entries, each a PhoneEntity wrapped in an AZItemEntity, from the inherited
 * mDataList as item_phone rows. Each row gets the name, phone and email text, plus a selected or
 * unselected icon chosen from the wrapper's isSe flag. Row taps are passed to the
 * BaseAdapterOnClick supplied at construction, together with the bound position and entity.
 */
package com.sydaren.three.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sydaren.three.R;
import com.sydaren.three.entitys.AZItemEntity;
import com.sydaren.three.entitys.PhoneEntity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;

import java.util.List;

public class AZItemAdapter extends AZBaseAdapter<PhoneEntity, AZItemAdapter.ItemHolder> {

    private Context context;
    private BaseAdapterOnClick onClick;

    public AZItemAdapter(Context context, List<AZItemEntity<PhoneEntity>> data, BaseAdapterOnClick onClick) {
        super(data);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {

        // The wrapper carries the selection flag and the row content comes from its value, so both
        // are read from the same list element.
        PhoneEntity entity = mDataList.get(position).getValue();
        holder.mTextName.setText(entity.getDisplay_name());
        // The value's toString has its square brackets stripped, so a value printing as [123, 456]
        // shows as "电话 :123, 456". A null value shows only the label, not "null".
        holder.tvTag.setText(entity.getPhoneNum() != null ? "电话 :" + entity.getPhoneNum().toString().replaceAll("\\[", "").replaceAll("\\]", "") : "电话 :");
        holder.tvEmail.setText(entity.getEmail() != null ? "邮箱 :" + entity.getEmail().toString().replaceAll("\\[", "").replaceAll("\\]", "") : "邮箱 :");

        if (mDataList.get(position).isSe()) {
            holder.ivSe.setImageResource(R.mipmap.ic_se);
        } else {
            holder.ivSe.setImageResource(R.mipmap.ic_se_un);
        }

        // A new listener is set on every bind, so it always captures this bind's position and
        // entity. If no callback was supplied, taps do nothing.
        holder.conItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.baseOnClick(v, position, entity);
                }
            }
        });

    }

    /**
     * Looks up the row's views once when the row is inflated, so binding only assigns values to
     * the cached views.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView mTextName;
        ImageView ivTitle;
        TextView tvTag;
        ConstraintLayout conItem;
        TextView tvEmail;
        ImageView ivSe;

        ItemHolder(View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.tv_title);
            ivTitle = itemView.findViewById(R.id.iv_title);
            tvTag = itemView.findViewById(R.id.tv_tag);
            conItem = itemView.findViewById(R.id.con_item);
            tvEmail = itemView.findViewById(R.id.tv_email);
            ivSe = itemView.findViewById(R.id.iv_se);
        }
    }
}
