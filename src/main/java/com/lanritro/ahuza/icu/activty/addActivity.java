/*
 * Form screen that creates a BjModel record from five text fields and one picked image. It files
 * the record under the category passed as "clickPos". initData wires the top-bar back and save
 * buttons and registers the image picker. Tapping the image launches the picker. Save copies the
 * fields into snapshot strings, validates them in order, and saveRecord then stores the record
 * with LitePal. Once stored, the screen closes and a ConnectEvent is posted on the default
 * EventBus.
 */
package com.lanritro.ahuza.icu.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.ad.AdActivity;
import com.lanritro.ahuza.icu.entity.BjModel;
import com.lanritro.ahuza.icu.entity.ConnectEvent;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;

import picker.media.core.config.PickerConfig;
import picker.media.core.result.PickerResult;
import picker.media.core.result.contract.PickerContract;

public class addActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.edname)
    EditText edname;

    @BindView(R.id.et_des)
    EditText des;

    @BindView(R.id.edtime)
    EditText edtime;

    @BindView(R.id.edtype)
    EditText edtype;

    @BindView(R.id.edaddr)
    EditText edaddr;

    @BindView(R.id.add)
    QMUIRadiusImageView addPic;

    private int position;  // category index from the launching intent
    /**
     * Registered in initData. onClick launches it, so the picker works only after initData has
     * run.
     */
    private ActivityResultLauncher<PickerConfig> pickImageLauncher;

    /**
     * Snapshots taken in validateAndSave and read by saveRecord. They are stale until the next
     * save attempt.
     */
    private String name, description, time, type, address;

    /**
     * Stays null until exactly one image is picked, and a null value blocks saving.
     */
    private String imagePath;


    private void onBackClick(View v) {
        finish();
    }

    private void onSaveClick(View v) {
        validateAndSave();
    }


    /**
     * Validation stops at the first empty field in the order name, description, time, type,
     * address, showing one toast for it. A picked image is required last.
     */
    private void validateAndSave() {
        name = edname.getText().toString();
        description = des.getText().toString();
        time = edtime.getText().toString();
        type = edtype.getText().toString();
        address = edaddr.getText().toString();

        // TextUtils.isEmpty rejects only null or zero-length text, so a field of spaces passes.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(context, "请添加名称~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(description)) {
            Toast.makeText(context, "请添加简介~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(time)) {
            Toast.makeText(context, "请添加时间~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(type)) {
            Toast.makeText(context, "请添加种类~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(context, "请添加地点~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (imagePath == null) {
            Toast.makeText(context, "请添加照片~", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every case assigns the value it matched, so position is unchanged. Values outside 1 to
        // 9, such as the default -1, fall through and are saved as they are.
        switch (position) {
            case 1:
                position = 1;
                break;
            case 2:
                position = 2;
                break;
            case 3:
                position = 3;
                break;
            case 4:
                position = 4;
                break;
            case 5:
                position = 5;
                break;
            case 6:
                position = 6;
                break;
            case 7:
                position = 7;
                break;
            case 8:
                position = 8;
                break;
            case 9:
                position = 9;
                break;
        }
        saveRecord(position);
    }

    @OnClick(R.id.add)
    public void onClick(View view) {
        if (view.getId() == R.id.add) {
            PickerConfig config = new PickerConfig();
            // Limits the picker to one image, which matches the count check in the result
            // callback.
            config.onlyImage();
            config.setMaxCount(1);
            pickImageLauncher.launch(config);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add;
    }

    @Override
    protected void initData() {
        topbar.setTitle("添加植物");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> {
            onBackClick(view);
        });
        topbar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(view -> {
            onSaveClick(view);
        });

        // A missing "clickPos" extra gives -1, and saveRecord stores that as the category.
        position = getIntent().getIntExtra("clickPos", -1);
        pickImageLauncher = registerForActivityResult(new PickerContract(), new ActivityResultCallback<PickerResult>() {
            @Override
            public void onActivityResult(PickerResult result) {
                // A cancelled or failed pick, or any count other than one, leaves imagePath and
                // the preview as they were.
                if (result.isSuccess()) {
                    if (result.getCount() == 1) {
                        imagePath = result.getPath();
                        Glide.with(activity).load(imagePath).into(addPic);
                    }
                }
            }
        });
    }


    /**
     * Builds a new BjModel from the validated snapshots and inserts it with LitePal. The screen
     * then closes, and subscribers to the default EventBus receive the category of the record just
     * added.
     */
    public void saveRecord(int category) {
        BjModel model = new BjModel();
        model.name = name;
        model.des = description;
        model.time = time;
        model.edType = type;
        model.edaddr = address;
        model.image = imagePath;
        model.type = category;

        model.save();
        finish();
        Toast.makeText(context, "保存成功~", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new ConnectEvent(model.type));
    }
}
