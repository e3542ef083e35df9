/*
 * Lists the notes saved under category 1 in a three-column grid. The add button opens the note
 * form, and tapping a note opens its detail screen with that category. The list reloads from
 * LitePal on every resume and whenever a ConnectEvent for the same category arrives, so notes
 * added or deleted elsewhere show up. EventBus registration in initData is paired with
 * unregistration in onDestroy.
 */
package com.lanritro.ahuza.icu.activty;

import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.ad.AdActivity;
import com.lanritro.ahuza.icu.entity.BjModel;
import com.lanritro.ahuza.icu.entity.ConnectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * The saved notes of one category; add opens the form, a note opens its detail.
 */
public class BjAdactivity extends AdActivity {
    /**
     * The same value is the form's clickPos, the detail's clickCk, the type column queried in load
     * and the category compared in onEvent; all four must stay in step.
     */
    private static final int CATEGORY = 1;
    /**
     * Built with the activity, before initData runs. Each cell shows the note's name over its
     * time, plus its image.
     */
    private final BaseQuickAdapter<BjModel, BaseViewHolder> adapter =
            new BaseQuickAdapter<BjModel, BaseViewHolder>(R.layout.item_picture) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, BjModel item) {
                    holder.setText(R.id.tv_title, item.name).setText(R.id.tv_sub, item.time);
                    Glide.with(getContext()).load(item.image).into((ImageView) holder.getView(R.id.iv_picture));
                }
            };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initData() {
        initTopBar("我的笔记").addRightTextButton("添加", R.id.topbar_right_btn).setOnClickListener(v ->
                startActivity(new Intent(context, addActivity.class).putExtra("clickPos", CATEGORY)));
        RecyclerView list = findViewById(R.id.rv);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.setAdapter(adapter);
        // The BjModel itself travels as a Serializable extra, which is why BjModel implements
        // Serializable.
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(context, ZhanShiActivity.class)
                .putExtra("datas", adapter.getData().get(position)).putExtra("clickCk", CATEGORY)));
        // Registration must be undone in onDestroy, or EventBus would keep delivering to a
        // destroyed screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not in initData, refreshes the grid after a detail screen deletes a note
        // and the user comes back.
        load();
    }

    @Subscribe
    public void onEvent(ConnectEvent event) {
        // Events for other categories are ignored. This lets the grid update while the form sits
        // on top and this screen is never resumed.
        if (event.type == CATEGORY) load();
    }

    private void load() {
        // LitePal takes the argument as a string, so category 1 becomes "1".
        adapter.setList(LitePal.where("type = ?", String.valueOf(CATEGORY)).find(BjModel.class));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
