/*
 * Looks up the player screen's top bar, video player and banner container in the given root view
 * and assigns them to the matching SimplePlayer fields. unbind is empty, so those fields keep
 * their views.
 */
package com.lanritro.ahuza.icu.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbsih.zioum.gue.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {
  @Override
  public void unbind() {

  }

  /**
   * A missing id, or a view of a different class, makes the lookup fail. The quoted field name
   * appears in that error, so the layout and the field types must stay in step.
   */
  public SimplePlayer_ViewBinding(SimplePlayer simplePlayer, View view) {
    simplePlayer.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    simplePlayer.videoPlayer = Utils.findRequiredViewAsType(view, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    simplePlayer.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }
}
