/*
 * Binds a pair of encyclopedia entries to one row. Each half gets its name and picture through
 * bind, which also copes with a missing second entry.
 */
package com.lanritro.ahuza.icu.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.entity.MgbkModel;
import com.lanritro.ahuza.icu.entity.MgbkModels;

/**
 * Two encyclopedia entries a row: img with model1, img2 with model2, which may be empty.
 */
public class MgbkModelsAdapter extends BaseQuickAdapter<MgbkModels, BaseViewHolder> {

    public MgbkModelsAdapter() {
        super(R.layout.item_mgbk);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MgbkModels item) {
        bind(holder, R.id.img, R.id.tv_name, item.model1);
        bind(holder, R.id.img2, R.id.tv_name2, item.model2);
    }

    private void bind(BaseViewHolder holder, int imageId, int nameId, MgbkModel model) {
        // Setting an empty name on a null entry keeps a recycled row from showing the previous
        // row's second name.
        holder.setText(nameId, model == null ? "" : model.name);
        // Glide still gets a null source, so the image view's earlier load for a recycled row is
        // replaced.
        Glide.with(getContext()).load(model == null ? null : model.picture).into((ImageView) holder.getView(imageId));
    }
}
