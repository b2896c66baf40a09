/*
 * Shows the settings page: a top bar title, a switch for personalised ad recommendations, links to
 * feedback and the two rule pages, and a feed ad. TTAdManagerHolder holds the switch's state. init
 * reads that state to pick the icon, and each tap flips it through updateNotice and swaps the icon
 * to match. The switch is visible only for three values of R.string.channel and hidden for every
 * other value.
 */
package noval.reader.lfive.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.FeedbackActivity;
import noval.reader.lfive.activity.PrivacyActivity;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.ad.TTAdManagerHolder;

public class SettingFragment extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("我的");

        // The icon comes from the stored state at setup, so the switch and its picture start out
        // matching.
        if (TTAdManagerHolder.getNoticeState()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // These are exact, case-sensitive string matches, so any other channel value hides the
        // switch.
        if (getString(R.string.channel).equals("vivo") ||
                getString(R.string.channel).equals("xiaomi") ||
                getString(R.string.channel).equals("baidu")) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else
            qib_user_notice.setVisibility(View.GONE);
        // The feed ad goes into flFeed after the switch is set up; this fragment does nothing else
        // with it.
        showFeedAd(flFeed);
    }

    @OnClick({R.id.feedback, R.id.qib_user_notice, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            //意见反馈
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            //隐私条款
            case R.id.layoutPrivacy:
                // Both privacy entries open the same screen. Only the page argument differs.
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowPolicy);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(getContext(), PrivacyActivity.ShowUserAgreement);
                break;
            //个性化广告推荐开关
            case R.id.qib_user_notice:
                // Reads the current state and writes its opposite, so the icon, the stored flag
                // and the toast change together in the same branch.
                if (TTAdManagerHolder.getNoticeState()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
