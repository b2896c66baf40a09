/*
 * Shows a three-column grid of DataModel results for either a free-text query or a tag, chosen by
 * the Intent extras that the two start overloads write. init reads those extras, sets up the grid
 * and the click-through to ArticleDetailActivity, then calls loadData. loadData posts the database
 * query to the list's message queue and posts again to hand the result to the adapter, so the
 * empty-search view set after loadData is already in place when the data arrives.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.adapter.SearchAdapter;
import noval.reader.lfive.decoration.GridSpaceItemDecoration;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.util.SQLdm;

public class SearchActivity extends AdActivity {

    private String type;//搜索内容 || 标签名
    private int pos;//标签数据位置
    private List<DataModel> data;
    private SearchAdapter adapter1;
    private List<String> images = new ArrayList<>();
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(com.syazun.uguhue.ihwud.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void start(Context context, String type, int pos) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        type = getIntent().getStringExtra("type");
        // -1 marks a plain search. The two-argument start never writes "pos", so it reads back as
        // -1 and a text search runs; the three-argument start with pos 5 reads back 5 and a tag
        // query runs. Passing -1 to the three-argument start also gives a plain search.
        pos = getIntent().getIntExtra("pos", -1);

        adapter1 = new SearchAdapter(null);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 12), QMUIDisplayHelper.dp2px(activity, 12)));
        list.setAdapter(adapter1);
        // position indexes the adapter's current list, which is the one last passed to
        // setNewInstance.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            ArticleDetailActivity.showDetail(mContext, adapter1.getItem(position));
        });

        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
        loadData();
        adapter1.setEmptyView(R.layout.empty_search);
    }

    private void loadData() {
        list.post(() -> {
            // Only -1 versus any other value matters here; the tag index itself is never used to
            // pick rows.
            if (pos != -1) {
                topBar.setTitle(type);
                data = SQLdm.queryDataSearchTag(type);
            } else {
                topBar.setTitle("搜索结果");
                data = SQLdm.queryDataSearch(type);
            }
            list.post(() -> adapter1.setNewInstance(data));
        });
    }
}
