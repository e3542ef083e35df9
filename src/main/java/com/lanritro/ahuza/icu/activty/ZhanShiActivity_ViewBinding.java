/*
 * Copies the detail screen's top bar, five text fields and image view from the passed root view
 * into ZhanShiActivity's fields. It uses the ids of the add-record layout that screen inflates.
 * unbind is empty, so the fields keep their references.
 */
package com.lanritro.ahuza.icu.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbsih.zioum.gue.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ZhanShiActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {

  }

  /**
   * Each lookup fails if the id is missing or the view has another class. The error names the
   * quoted field, so any change to the layout or to a field type must be matched here.
   */
  public ZhanShiActivity_ViewBinding(ZhanShiActivity zhanShiActivity, View view) {
    zhanShiActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    zhanShiActivity.edname = Utils.findRequiredViewAsType(view, R.id.edname, "field 'edname'", EditText.class);
    zhanShiActivity.et_des = Utils.findRequiredViewAsType(view, R.id.et_des, "field 'et_des'", EditText.class);
    zhanShiActivity.edtime = Utils.findRequiredViewAsType(view, R.id.edtime, "field 'edtime'", EditText.class);
    zhanShiActivity.edtype = Utils.findRequiredViewAsType(view, R.id.edtype, "field 'edtype'", EditText.class);
    zhanShiActivity.edaddr = Utils.findRequiredViewAsType(view, R.id.edaddr, "field 'edaddr'", EditText.class);
    zhanShiActivity.add = Utils.findRequiredViewAsType(view, R.id.add, "field 'add'", QMUIRadiusImageView.class);
  }
}
