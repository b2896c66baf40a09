/*
 * Settings screen that routes taps on the privacy, user-agreement, notice and feedback views
 * through one handler. The notice view toggles the personalised-recommendation flag held by
 * TTAdManagerHolder. Its icon is kept in step with that flag, both at startup in init and after
 * each tap. The notice view is shown only when the channel string is "vivo".
 */
package noval.reader.lfive.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.ad.TTAdManagerHolder;

public class SettingActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @OnClick({R.id.layoutPrivacy, R.id.policy, R.id.qib_user_notice, R.id.feedback})
    public void viewClick(View v){
        switch (v.getId()){
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(activity, PrivacyActivity.ShowPolicy);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(activity, PrivacyActivity.ShowUserAgreement);
                break;
            case R.id.qib_user_notice:
                // The icon and the stored flag are set to the opposite of the current state. If
                // getNoticeState is true, a tap shows the closed icon, stores false and shows the
                // "closed" toast; the next tap reverses all three.
                if (TTAdManagerHolder.getNoticeState()){
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(activity,"个性化推荐已关闭",Toast.LENGTH_SHORT).show();
                }else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(activity,"个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("我的");
        topBar.addLeftBackImageButton().setOnClickListener(v->finish());

        if (TTAdManagerHolder.getNoticeState()){
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        }else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        // Any channel other than exactly "vivo" hides the toggle, though its icon was still set
        // above.
        if ("vivo".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }
}
