package noval.reader.lfive;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import noval.reader.lfive.base.BaseActivity;
import noval.reader.lfive.fragment.LogFrament;
import noval.reader.lfive.fragment.ManyFrament;
import noval.reader.lfive.fragment.PromptFrament;
import noval.reader.lfive.fragment.ReadFrament;
import noval.reader.lfive.fragment.SettingFragment;
import noval.reader.lfive.fragment.TabFrament;

/**
 * The main screen: one tab per top-level fragment. A tab's fragment is added the first time it is
 * chosen and only hidden when another tab is, so each keeps its state.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tabs)
    QMUITabSegment tabs;

    private final String[] titles = {"首页", "发现", "封面", "催更", "写作", "我的"};
    private final Fragment[] fragments = {new ReadFrament(), new TabFrament(), new ManyFrament(),
            new PromptFrament(), new LogFrament(), new SettingFragment()};
    private int current = -1;

    /**
     * A recreated main screen starts afresh on 首页: the fragments Android would restore are not
     * wanted, as init adds its own and the pages of 发现 need their listener from TabFrament.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        QMUITabBuilder builder = tabs.tabBuilder().setColor(0xFF888888, 0xFFE8572D);
        for (String title : titles) {
            tabs.addTab(builder.setText(title).build(this));
        }
        tabs.setMode(QMUITabSegment.MODE_FIXED);
        tabs.addOnTabSelectedListener(new QMUIBasicTabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                showTab(index);
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
            }

            @Override
            public void onDoubleTap(int index) {
            }
        });
        tabs.notifyDataChanged();
        tabs.selectTab(0);
    }

    private void showTab(int index) {
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != -1) transaction.hide(fragments[current]);
        Fragment fragment = fragments[index];
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.container, fragment);
        }
        transaction.commitNow();
        current = index;
    }
}
