/*
 * Settings tab with a feed ad, a record number, links to feedback, policy, privacy and about
 * screens, and a toggle backed by PersonalizedAdConfig. initView sets the toggle icon from the
 * stored setting and hides the toggle unless the channel string matches one of three listed
 * values. viewClick is bound by the generated binding to five ids and dispatches on the clicked
 * view's id. The toggle branch flips the stored setting and the icon together, so the icon matches
 * what initView would show on the next load.
 */
package com.lanritro.ahuza.icu.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hbsih.zioum.gue.R;
import com.lanritro.ahuza.icu.activty.AboutActivity;
import com.lanritro.ahuza.icu.activty.FeedbackActivity;
import com.lanritro.ahuza.icu.activty.PrivacyActivity;
import com.lanritro.ahuza.icu.ad.AdFragment;
import com.lanritro.ahuza.icu.ad.RecordNumberConfig;
import com.lanritro.ahuza.icu.ad.PersonalizedAdConfig;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        loadFeedAd(fl);
        topBar.setTitle("我的");
        // The open icon stands for enabled and the close icon for disabled; viewClick relies on
        // the same pairing.
        if (PersonalizedAdConfig.isEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // Any channel value other than the three listed hides the toggle, so in those builds the
        // setting cannot be changed from this screen.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
        // When recordNumber is null or empty, the view keeps its layout default text.
        if (!TextUtils.isEmpty(RecordNumberConfig.recordNumber)) {
            tvRecordNumber.setText(RecordNumberConfig.recordNumber);
        }
    }

    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout, R.id.qib_user_notice})
    public void viewClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.policy:
                // policy and layoutPrivacy open the same activity and are told apart only by the
                // second argument: 1 for policy, 0 for privacy.
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.qib_user_notice:
                // Branches on the stored setting rather than on the icon. Enabled becomes disabled
                // with the close icon and a toast, and vice versa.
                if (PersonalizedAdConfig.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalizedAdConfig.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalizedAdConfig.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }


}
