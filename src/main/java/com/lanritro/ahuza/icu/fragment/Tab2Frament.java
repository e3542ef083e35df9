/*
 * Tab with two horizontal carousels loaded from the LitePal database: pictures in rv1 and paired
 * MgbkModel items in rv2. It opens the chosen item after an ad. A click only stores a selection in
 * selectedModel or selectedPicture and calls showAd. The Runnable posted to rv1 from initData then
 * opens an article for the model or an image preview for the picture, and clears both fields.
 * initRecyclerViews, called from initView, loads both tables and wires the adapters and their
 * click listeners.
 */
package com.lanritro.ahuza.icu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.activty.ArticleDetailActivity;
import com.lanritro.ahuza.icu.ad.AdFragment;
import com.lanritro.ahuza.icu.adapter.MgbkModelsAdapter;
import com.lanritro.ahuza.icu.adapter.BzModelAdapter;
import com.lanritro.ahuza.icu.util.MgbkModelGrouper;
import com.lanritro.ahuza.icu.entity.Bzmodel;
import com.lanritro.ahuza.icu.entity.MgbkModel;
import com.lanritro.ahuza.icu.entity.MgbkModels;

import preview.image.core.ImagePreviewer;

import lib.picker.core.util.permission.PermissionRequester;

import java.util.List;

import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {

  @BindView(R.id.rv1)
  RecyclerView rv1;
  @BindView(R.id.rv2)
  RecyclerView rv2;
  @BindView(R.id.iv2)
  ImageView iv2;

  @BindView(R.id.fl_feed)
  FrameLayout fl;
  /**
   * Set by a click on iv2 or on an rv2 child, then read and cleared by the posted Runnable; null
   * means there is nothing to open.
   */
  private MgbkModel selectedModel;
  /**
   * Set only after the permission request for an rv1 item is granted; null means no preview.
   */
  private Bzmodel selectedPicture;
  private List<MgbkModel> mgbkModels;
  private List<Bzmodel> bzModels;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_tab2;
  }

  @Override
  protected void initView() {
    loadFeedAd(fl);
    initRecyclerViews();

    iv2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // findFirst yields null when no row has this name, and in that case the Runnable opens
        // nothing.
        selectedModel = LitePal.where("name = ?", "香格里拉松茸").findFirst(MgbkModel.class);
        showAd();
      }
    });
  }

  @Override
  protected void initData() {
    rv1.post(new Runnable() {
      @Override
      public void run() {
        // The model check and the picture check are independent, so if both are set, an article
        // opens and a preview starts in the same run.
        if (selectedModel != null) {
          ArticleDetailActivity.start(activity, selectedModel.content, selectedModel.name);
        }
        // Cleared unconditionally so that a stale selection is not reopened on a later run.
        selectedModel = null;

        if (selectedPicture != null) {
          ImagePreviewer preview = ImagePreviewer.getInstance();
          preview.setContext(requireContext());
          preview.setImage(selectedPicture.pic);
          preview.setShowDownloadButton(true);
          preview.setShowCloseButton(true);
          preview.start();
        }
        selectedPicture =  null;

      }
    });


  }

  public void initRecyclerViews() {
    // Both tables are loaded in full. The rv1 adapter is built on bzModels itself, so a click
    // position maps directly into that list.
    mgbkModels = LitePal.findAll(MgbkModel.class);
    bzModels = LitePal.findAll(Bzmodel.class);
    rv1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));


    BaseQuickAdapter<Bzmodel, BaseViewHolder> bzmodelBaseQuickAdapter = new BzModelAdapter(bzModels);
    rv1.setAdapter(bzmodelBaseQuickAdapter);
    bzmodelBaseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The selection is stored only in onGranted; a denial leaves selectedPicture unchanged and
        // shows no ad.
        PermissionRequester.request(activity, "保存图片", new PermissionRequester.Callback() {
          @Override
          public void onDenied() {
          }

          @Override
          public void onGranted() {
            // position is captured from the click, so it indexes bzModels as it was when the item
            // was tapped.
            selectedPicture =  bzModels.get(position);
            showAd();
          }
        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
      }
    });

    // The grouper turns the flat list into rows that expose model1 and model2, which the
    // child-click switch below reads.
    List<MgbkModels> groupedMgbkModels = MgbkModelGrouper.group(mgbkModels);

    rv2.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
    MgbkModelsAdapter mgbkModelsAdapter = new MgbkModelsAdapter();
    mgbkModelsAdapter.setList(groupedMgbkModels);
    // Child clicks fire only for the ids registered here. img maps to model1 and img2 to model2 of
    // the row at position.
    mgbkModelsAdapter.addChildClickViewIds(R.id.img, R.id.img2);
    mgbkModelsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          case R.id.img2:
            selectedModel = groupedMgbkModels.get(position).model2;
            showAd();
            break;
          case R.id.img:
            selectedModel = groupedMgbkModels.get(position).model1;
            showAd();
            break;
        }

      }
    });

    rv2.setAdapter(mgbkModelsAdapter);
  }
}
