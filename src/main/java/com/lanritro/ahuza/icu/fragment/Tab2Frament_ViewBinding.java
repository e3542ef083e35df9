/*
 * Butter Knife binding for Tab2Frament that assigns fl, rv1, rv2 and iv2 from the inflated view.
 * It attaches no listeners, because Tab2Frament sets the iv2 click and the adapter listeners
 * itself in initView.
 */
package com.lanritro.ahuza.icu.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hbsih.zioum.gue.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  @Override
  public void unbind() {

  }

  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {


    target.fl = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl'", FrameLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
  }
}
