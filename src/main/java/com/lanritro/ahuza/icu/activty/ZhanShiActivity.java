/*
 * Shows one saved BjModel record, which is passed in as the serializable extra "datas", in the
 * same form layout that addActivity uses. initData reads both extras before calling fillData. The
 * fields are filled only when the "clickCk" category matches the record's type. The top-bar delete
 * button asks for confirmation, removes the row from LitePal by the record's id, and closes the
 * screen.
 */
package com.lanritro.ahuza.icu.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.ad.AdActivity;
import com.lanritro.ahuza.icu.entity.BjModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import org.litepal.LitePal;

public class ZhanShiActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.edname)
    EditText edname;
    @BindView(R.id.et_des)
    EditText et_des;
    @BindView(R.id.edtime)
    EditText edtime;
    @BindView(R.id.edtype)
    EditText edtype;
    @BindView(R.id.edaddr)
    EditText edaddr;
    @BindView(R.id.add)
    QMUIRadiusImageView add;

    /**
     * Deserialized from the intent in initData. fillData and the delete action both read it, so
     * the "datas" extra has to be present.
     */
    private BjModel model;
    /**
     * Category from the "clickCk" extra, or -1 when it is absent. fillData compares it with
     * model.type.
     */
    private int position;

    private void showDeleteDialog() {
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("提示")
                .setMessage("确定要删除吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Deletes by the id carried in the passed copy. The in-memory model keeps
                        // its old field values afterwards.
                        LitePal.delete(BjModel.class, model.getId());
                        fillData();
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        // After deleting, the detail screen closes instead of staying on a record
                        // that no longer exists.
                        finish();
                    }
                }).show();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onDeleteClick(View v){
        showDeleteDialog();
    }

    private void fillData(){
        // The form stays blank unless the categories agree. For example, clickCk 3 with a type-3
        // record fills every field, while the default -1 fills nothing.
        if (position == model.type) {
            edname.setText(model.name);
            et_des.setText(model.des);
            edtime.setText(model.time);
            edtype.setText(model.edType);
            edaddr.setText(model.edaddr);
            // model.image holds the picked file path that addActivity stored. Glide loads it into
            // the image view.
            Glide.with(activity).load(model.image).into(add);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add;
    }

    @Override
    protected void initData() {
        topbar.setTitle("查看详情");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(view -> {
            onBackClick(view);
        });
topbar.addRightTextButton("删除",R.id.topbar_right_btn).setOnClickListener(view -> {
    onDeleteClick(view);
});

        // This must run before fillData, which dereferences model.
        model= (BjModel) getIntent().getSerializableExtra("datas");

        position=getIntent().getIntExtra("clickCk",-1);
        fillData();
    }

}
