/*
 * Adapter showing a wallpaper's picture and nothing else.
 */
package com.lanritro.ahuza.icu.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.entity.Bzmodel;

import java.util.List;

/**
 * A wallpaper: its picture alone.
 */
public class BzModelAdapter extends BaseQuickAdapter<Bzmodel, BaseViewHolder> {

    public BzModelAdapter(List<Bzmodel> data) {
        // Unlike the other adapters, this one takes its list at construction.
        super(R.layout.item_picture, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Bzmodel item) {
        // tv_title is never set here, so it keeps whatever item_picture gives it.
        Glide.with(getContext()).load(item.pic).into((ImageView) holder.getView(R.id.iv_picture));
    }
}
