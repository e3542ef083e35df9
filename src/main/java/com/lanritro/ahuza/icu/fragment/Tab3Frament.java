/*
 * Recipe tab showing the first twenty recipes matched by a LIKE filter in a three-column grid,
 * plus six shortcut buttons; each action is gated by an ad. A grid item or one of qib1 to qib5
 * stores a recipe in selectedCaipu, qib6 sets notesRequested, and each handled click then calls
 * showAd. The Runnable posted to rv1 from initData opens ArticleDetailActivity for the recipe or
 * BjAdactivity for the notes request, then clears both fields.
 */
package com.lanritro.ahuza.icu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.activty.ArticleDetailActivity;
import com.lanritro.ahuza.icu.activty.BjAdactivity;
import com.lanritro.ahuza.icu.ad.AdFragment;
import com.lanritro.ahuza.icu.adapter.CaipuAdapter;
import com.lanritro.ahuza.icu.entity.Caipuentity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.List;

import org.litepal.LitePal;

public class Tab3Frament extends AdFragment {


  @BindView(R.id.bg1)
  ImageView bg1;
  @BindView(R.id.qib1)
  QMUIAlphaImageButton qib1;
  @BindView(R.id.qib2)
  QMUIAlphaImageButton qib2;
  @BindView(R.id.qib3)
  QMUIAlphaImageButton qib3;
  @BindView(R.id.qib4)
  QMUIAlphaImageButton qib4;
  @BindView(R.id.qib5)
  QMUIAlphaImageButton qib5;
  @BindView(R.id.qib6)
  QMUIAlphaImageButton qib6;
  @BindView(R.id.iv1)
  ImageView iv1;
  @BindView(R.id.bg2)
  ImageView bg2;
  @BindView(R.id.rv1)
  RecyclerView rv1;
  @BindView(R.id.fl_feed)
  FrameLayout fl;
  @BindView(R.id.line)
  View line;
  /**
   * -1 means no request. qib6 sets 0, and the Runnable only checks whether the value differs from
   * -1.
   */
  private int notesRequested = -1;

  private List<Caipuentity> caipuList;
  private CaipuAdapter recipeAdapter;
  private Caipuentity selectedCaipu;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tab3;
  }

  @Override
  protected void initView() {
    loadFeedAd(fl);
    rv1.setLayoutManager(new GridLayoutManager(context, 3));
    recipeAdapter = new CaipuAdapter();
    rv1.setAdapter(recipeAdapter);
    recipeAdapter.setOnItemClickListener(new OnItemClickListener() {

      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from the adapter's own data, which is the 20-item sublist, so position stays
        // within what is shown.
        selectedCaipu = recipeAdapter.getData().get(position);
        showAd();
      }
    });
    // The % on both sides lets the substring match anywhere in desstring.
    caipuList = LitePal.where("desstring like ?", "%菇%").find(Caipuentity.class);
    // subList(0, 20) needs at least 20 matches; fewer would throw IndexOutOfBoundsException. The
    // shown list is a view backed by caipuList.
    recipeAdapter.setList(caipuList.subList(0,20));
  }

  @Override
  protected void initData() {
    rv1.post(new Runnable() {
      @Override
      public void run() {
        // The recipe check and the notes check are independent, so if both are set, two screens
        // open in one run.
        if (selectedCaipu != null) {
          ArticleDetailActivity.startArticle(activity, selectedCaipu.content, selectedCaipu.title, false);
        }

        if (notesRequested != -1) {
          startActivity(new Intent(activity, BjAdactivity.class));
        }

        // Both fields are reset after the checks, so each click opens its screen at most once.
        selectedCaipu = null;
        notesRequested = -1;
      }
    });



  }

  @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib6})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.qib1:
        // Each of qib1 to qib5 takes the first recipe whose desstring contains its substring. When
        // none matches, findFirst gives null and the Runnable opens nothing.
        selectedCaipu = LitePal.where("desstring like ?", "%香菇%").findFirst(Caipuentity.class);


        break;
      case R.id.qib2:
        selectedCaipu = LitePal.where("desstring like ?", "%平菇%").findFirst(Caipuentity.class);

        break;
      case R.id.qib3:
        selectedCaipu = LitePal.where("desstring like ?", "%金针菇%").findFirst(Caipuentity.class);
        break;
      case R.id.qib4:

        selectedCaipu = LitePal.where("desstring like ?", "%草菇%").findFirst(Caipuentity.class);
        break;
      case R.id.qib5:
        selectedCaipu = LitePal.where("desstring like ?", "%杏鲍菇%").findFirst(Caipuentity.class);
        break;
      case R.id.qib6:

        notesRequested = 0;
        break;
      default:
        // Unknown ids return early, so no ad is shown for them.
        return;
    }
    // Reached after each of the six buttons.
    showAd();
  }
}
