/*
 * Adapter showing each recipe's title and picture in the shared picture cell.
 */
package com.lanritro.ahuza.icu.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.entity.Caipuentity;

/**
 * A recipe in the grid: its picture and title.
 */
public class CaipuAdapter extends BaseQuickAdapter<Caipuentity, BaseViewHolder> {

    public CaipuAdapter() {
        // Starts with no items; the list is supplied later.
        super(R.layout.item_picture);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Caipuentity item) {
        holder.setText(R.id.tv_title, item.title);
        // The picture string is handed straight to Glide as its source.
        Glide.with(getContext()).load(item.picture).into((ImageView) holder.getView(R.id.iv_picture));
    }
}
