/*
 * Shows a two-column grid of articles under a title taken from the "kind" extra. Tapping an item
 * stores it in model and plays a video ad. adCloseCallBack then opens that article's detail page
 * and clears the stored item, so the detail page opens only after the ad closes.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.adapter.ArticleAdapter;
import noval.reader.lfive.entity.ArticleModel;

public class MoreActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ArticleAdapter adapter;
    private ArticleModel model;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more;
    }


    /**
     * kind only sets the page title; the list always comes from ArticleModel.getData().
     */
    public static void start(Context context, String kind) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("kind", kind);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.setTitle(getIntent().getStringExtra("kind"));
        list.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new ArticleAdapter(ArticleModel.getData());
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            model = adapter.getItem(i);
            showVideoAd();
        });

        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @Override
    protected void adCloseCallBack() {
        // The null check skips navigation when an ad closes with nothing pending; clearing
        // afterwards stops a later close from reopening the same article.
        if (model != null) ArticleDetailActivity.showDetail(mContext, model);
        model = null;
    }
}
