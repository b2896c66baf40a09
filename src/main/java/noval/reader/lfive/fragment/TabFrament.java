/*
 * Shows a four-tab article browser with a search field, a random-pick button and a feed ad, and
 * puts a video ad in front of each navigation. The tab buttons in btnList and the pager stay in
 * step only through the button click handler, because swiping is turned off. Each click records a
 * pending choice and calls showVideoAd: clickModel comes from a TypeFragment tap, and clickPos is
 * 0 for the random button or 1 for Enter in the search field. fragmentAdClose then opens the
 * screen for that choice and clears it.
 */
package noval.reader.lfive.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.ArticleDetailActivity;
import noval.reader.lfive.activity.RandomActivity;
import noval.reader.lfive.activity.SearchActivity;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.ChoiceAdapter;
import noval.reader.lfive.base.BaseFragment;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.util.TabClickListener;

public class TabFrament extends AdFragment implements TabClickListener {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.et_find)
    EditText etFind;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.btnList)
    RecyclerView btnList;

    private ArrayList<BaseFragment> mPages;
    private int clickPos = -1;
    /**
     * Drawn once in init, in the range 0 to 314 inclusive, and passed unchanged to RandomActivity
     * on every random pick.
     */
    private int randomIndex = -1;
    private String[] tabNames = new String[]{"精选", "男生", "女生", "热门"};
    private ChoiceAdapter choiceAdapter;
    private DataModel clickModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void init() {
        randomIndex = new Random().nextInt(315);
        choiceAdapter = new ChoiceAdapter(Arrays.asList(tabNames));
        btnList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        btnList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This handler is the only thing that changes the page; passing false jumps straight
            // to the page without a scroll animation.
            choiceAdapter.updateCheckPosition(position);
            pager.setCurrentItem(position, false);
        });
        initPages();
        qib1.setOnClickListener(view -> {
            clickPos = 0;
            showVideoAd();
        });
        etFind.setOnKeyListener((view, i, keyEvent) -> {
            // Matching only ACTION_DOWN keeps one Enter press from firing twice, since the key
            // also sends ACTION_UP.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                clickPos = 1;
                showVideoAd();
            }
            // Returning false leaves the key to the EditText's own handling as well.
            return false;
        });
        showFeedAd(flFeed);
    }

    private void initPages() {
        mPages = new ArrayList<>();
        // Pages are created in tabNames order, so a button's position equals its pager index. This
        // fragment is passed in as the TabClickListener.
        mPages.add(TypeFragment.getInstance(0, "", this));
        mPages.add(TypeFragment.getInstance(1, "", this));
        mPages.add(TypeFragment.getInstance(2, "", this));
        mPages.add(TypeFragment.getInstance(3, "", this));
        pager.setAdapter(new PagerAdapter(getChildFragmentManager(), mPages));
        pager.setSwipeable(false);
    }

    @Override
    public void click(DataModel item) {
        clickModel = item;
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        flFeed.post(() -> {
            // A tapped article wins over any pending button choice.
            if (clickModel != null)
                ArticleDetailActivity.showDetail(mContext, clickModel);
            else if (clickPos != -1)
                switch (clickPos) {
                    case 0:
                        RandomActivity.start(mContext, randomIndex);
                        break;
                    case 1:
                        String editText = etFind.getText().toString().trim();
                        // trim strips surrounding spaces, so a field holding only spaces counts as
                        // empty and shows the tip on etFind instead of starting a search.
                        if (!TextUtils.isEmpty(editText) && editText.length() > 0)
                            SearchActivity.start(mContext, editText);
                        else showErrorTip(etFind, "请输入小说名字");
                        break;
                }
            // Both pending values are reset after each ad close, so the next close acts only on a
            // new click.
            clickModel = null;
            clickPos = -1;
        });
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        /**
         * Stores the list passed in, the same mPages instance, so getCount and getItem read that
         * list directly.
         */
        private List<BaseFragment> fragmentList;

        public PagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
