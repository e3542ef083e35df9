/*
 * Common setup for fragments. onCreateView inflates the layout, binds views to it, then calls
 * initView and initData in that order. initData is also the hook AdFragment calls after an ad
 * closes.
 */
package com.lanritro.ahuza.icu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId(), binds the views, then calls initView() once and initData().
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Taken from the host at view creation; these fields hold null until the first
        // onCreateView.
        context = getContext();
        activity = getActivity();
        ButterKnife.bind(this, view);
        // initView runs only here, so it is called once per created view; initData may run again
        // later.
        initView();
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /** Runs after initView() and again whenever an ad closes; a tab without pending choices has none. */
    protected void initData() {
    }
}
