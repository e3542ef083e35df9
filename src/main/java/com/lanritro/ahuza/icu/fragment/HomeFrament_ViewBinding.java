/*
 * Butter Knife binding that looks up qibkssb and fl in the inflated source view, stores them in
 * HomeFrament, and routes qibkssb clicks to the fragment's onClick.
 */
package com.lanritro.ahuza.icu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbsih.zioum.gue.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class HomeFrament_ViewBinding implements Unbinder {
  @Override
  public void unbind() {

  }

  public HomeFrament_ViewBinding(final HomeFrament target, View source) {


    View view;
    view = Utils.findRequiredView(source, R.id.qibkssb, "field 'qibkssb' and method 'onClick'");
    target.qibkssb = Utils.castView(view, R.id.qibkssb, "field 'qibkssb'", QMUIAlphaImageButton.class);
    // The debouncing listener suppresses a repeat click until the main thread has processed the
    // first one, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl'", FrameLayout.class);
  }
}
