/*
 * Binds addActivity's top bar, five text fields and image view from the root view. The image view
 * also gets a click listener that forwards to addActivity.onClick, which opens the image picker.
 * unbind is empty, so neither the fields nor the listener are cleared.
 */
package com.lanritro.ahuza.icu.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbsih.zioum.gue.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class addActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {

  }

  public addActivity_ViewBinding(final addActivity addActivity, View view) {
    addActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    addActivity.edname = Utils.findRequiredViewAsType(view, R.id.edname, "field 'edname'", EditText.class);
    // The et_des view goes to the field named des, so the id and the field name differ here.
    addActivity.des = Utils.findRequiredViewAsType(view, R.id.et_des, "field 'des'", EditText.class);
    addActivity.edtime = Utils.findRequiredViewAsType(view, R.id.edtime, "field 'edtime'", EditText.class);
    addActivity.edtype = Utils.findRequiredViewAsType(view, R.id.edtype, "field 'edtype'", EditText.class);
    addActivity.edaddr = Utils.findRequiredViewAsType(view, R.id.edaddr, "field 'edaddr'", EditText.class);
    // The view is found once as a plain View so that the same instance serves both the addPic cast
    // and the click listener. The error text names both uses.
    View view2 = Utils.findRequiredView(view, R.id.add, "field 'addPic' and method 'onClick'");
    addActivity.addPic = Utils.castView(view2, R.id.add, "field 'addPic'", QMUIRadiusImageView.class);
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap launches the
    // picker only once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // addActivity.onClick checks the view id again before launching the picker.
        addActivity.onClick(view);
      }
    });
  }
}
