/*
 * Shows a grid of animated GIFs, where each string in the list is a file name under the app's
 * assets gif folder. Glide loads each file with centre crop, high priority and full disk caching,
 * and shows the error drawable as a placeholder and on failure.
 */
package com.sydaren.three.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sydaren.three.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ChargeAdapter extends BaseRecylerAdapter<String> {

    private Context context;

    public ChargeAdapter(Context mContext, List<String> mDatas, int itemLayoutId) {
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
        Glide.with(context)
                .asGif()
                .load("file:///android_asset/gif/" + mDatas.get(position))
                .apply(options)
                .into(holder.getImageView(R.id.iv_image));
    }
}
