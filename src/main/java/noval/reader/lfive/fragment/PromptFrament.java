/*
 * Shows a horizontal strip of the first five articles, a vertical list of prompt strings from
 * ThisUtils.getCuiGeng and a more button, and puts a video ad in front of each of them. A tap
 * stores its choice in prompt, model or clickPos and calls showVideoAd; fragmentAdClose then runs
 * at most one action, copying the prompt, opening the article or opening MoreActivity, in that
 * order of priority, and clears every choice.
 */
package noval.reader.lfive.fragment;

import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import noval.reader.lfive.App;
import noval.reader.lfive.R;
import noval.reader.lfive.activity.ArticleDetailActivity;
import noval.reader.lfive.activity.MoreActivity;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.ArticleAdapter;
import noval.reader.lfive.adapter.PromptAdapter;
import noval.reader.lfive.entity.ArticleModel;
import noval.reader.lfive.entity.BtnModel;
import noval.reader.lfive.util.ThisUtils;

public class PromptFrament extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_more)
    QMUIAlphaTextView qibMore;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;

    private ArticleAdapter adapter1;
    private PromptAdapter wordAdapter;

    private int clickPos = -1;
    private BtnModel clickModel;
    private String prompt;
    private ArticleModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prompt;
    }

    @Override
    protected void init() {
        list1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // subList(0, 5) throws IndexOutOfBoundsException if getData returns fewer than five
        // articles.
        adapter1 = new ArticleAdapter(ArticleModel.getData().subList(0, 5));
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            model = adapter1.getItem(i);
            showVideoAd();
        });
        list2.setLayoutManager(new LinearLayoutManager(mContext));
        wordAdapter = new PromptAdapter();
        list2.setAdapter(wordAdapter);
        wordAdapter.setNewInstance(ThisUtils.getCuiGeng());
        wordAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            prompt = wordAdapter.getItem(i);
            showVideoAd();
        });
        qibMore.setOnClickListener(view -> {
           clickPos = 1;
            showVideoAd();
        });
        showFeedAd(flFeed);
    }

    @Override
    protected void fragmentAdClose() {
        flFeed.post(() -> {
            // Checked in order: if a prompt and an article are both pending, only the prompt is
            // copied and the article is discarded by the reset below.
            if (!TextUtils.isEmpty(prompt)) {
                App.getContext().copyText(prompt);
            }else if (model != null) {
                ArticleDetailActivity.showDetail(mContext, model);
            }else if (clickPos == 1) {
                MoreActivity.start(mContext, "催更文章");
            }
            // All choices are reset after each close so the next ad starts with none pending.
            prompt = null;
            clickPos = -1;
            clickModel = null;
            model = null;
        });
    }

}
