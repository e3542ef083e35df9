/*
 * Home tab that offers two recognition entry points, each reached after an ad. A click on qibkssb
 * sets pendingChoice and calls showAd. The Runnable posted from initData opens a two-item menu
 * only while that flag is set, and then clears it. The first item launches the image picker
 * through imagePickerLauncher, whose callback starts RecognitionActivity with the picked path. The
 * second item starts RecognitionPhotographActivity directly. The launcher is assigned in initView,
 * so initView must run before any menu item can launch it.
 */
package com.lanritro.ahuza.icu.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.activty.RecognitionActivity;
import com.lanritro.ahuza.icu.activty.RecognitionPhotographActivity;
import com.lanritro.ahuza.icu.ad.AdFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import lib.permission.core.PermissionHelper;
import lib.picker.core.model.PickerParameter;
import lib.picker.core.result.PickerResult;
import lib.picker.core.result.contract.PickerContract;

public class HomeFrament extends AdFragment {


    @BindView(R.id.fl_feed)
    FrameLayout fl;
    @BindView(R.id.qibkssb)
    QMUIAlphaImageButton qibkssb;
    /**
     * Set to 1 by onClick and reset to -1 by the posted Runnable; any value other than -1 means
     * the menu is due. Example: one click sets 1, the Runnable shows the menu once and writes -1,
     * so a later run shows nothing until the next click.
     */
    private int pendingChoice = -1;
    private ActivityResultLauncher<PickerParameter> imagePickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        loadFeedAd(fl);
        imagePickerLauncher =
                registerForActivityResult(
                        new PickerContract(),
                        new ActivityResultCallback<PickerResult>() {
                            @Override
                            public void onActivityResult(PickerResult result) {
                                // Only a completed pick carrying request code 1, the code set in
                                // onPickOptionSelected, opens RecognitionActivity. The title
                                // passed is the same text as the first menu label.
                                if (result.isPicked() && result.getRequestCode() == 1) {
                                    RecognitionActivity.Companion.start(context, "图片识别",result.getPath());
                                }
                            }
                        });

    }

    @Override
    protected void initData() {
        // Posting to qibkssb defers the check to the main thread's message queue instead of
        // running it inside initData.
        qibkssb.post(
                new Runnable() {
                    // Maps a menu index to an action. Index 0, the first label in run's options
                    // array, launches the picker; index 1 starts RecognitionPhotographActivity.
                    // Any other index only dismisses the dialog.
                    private void onPickOptionSelected(DialogInterface dialog, int option) {
                        switch (option) {
                            case 0:
                                PickerParameter request;
                                // Either branch yields a fresh PickerParameter, so the request
                                // sent below does not depend on the permission check.
                                if (!PermissionHelper.isGranted(context,"android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                    request = new PickerParameter();
                                } else {
                                    new QMUIDialog.MessageDialogBuilder(getActivity()).show().dismiss();
                                    request = new PickerParameter();
                                }
                                request.image();
                                // Request code 1 is what the launcher callback checks before
                                // opening RecognitionActivity, so changing one requires changing
                                // the other.
                                request.requestCode(1);
                                imagePickerLauncher.launch(request);
                                break;
                            case 1:
                                startActivity(new Intent(context, RecognitionPhotographActivity.class));
                                break;
                        }

                        // Dismissal runs after either action and also for an unmatched index.
                        dialog.dismiss();
                    }

                    @Override
                    public void run() {
                        if (pendingChoice != -1) {
                            String[] options = new String[] { "图片识别", "拍照识别" };
                            QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(activity);

                            builder.addItems(
                                    options,
                                    (dialog, which) -> {
                                        onPickOptionSelected(dialog, which);
                                    });
                            builder.show();
                        }

                        // Cleared on every run, whether or not the menu was shown, so one click
                        // yields at most one menu.
                        pendingChoice = -1;
                    }
                });
    }

    @OnClick
    public void onClick(View view) {
        // The value 1 only needs to differ from -1, because the Runnable does not distinguish
        // choices.
        pendingChoice = 1;

        showAd();
    }
}
