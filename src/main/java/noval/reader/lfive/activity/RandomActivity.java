/*
 * Shows a three-column grid of books for the position passed in the "pos" extra, with today's date
 * above it. The adapter starts empty; loadData queries SQLdm with pos and hands the result to the
 * adapter. Tapping a book opens its detail page directly, with no ad in between.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.adapter.SearchAdapter;
import noval.reader.lfive.decoration.GridSpaceItemDecoration;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.util.DateUtils;
import noval.reader.lfive.util.SQLdm;

public class RandomActivity extends AdActivity {
    @BindView(com.syazun.uguhue.ihwud.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private int pos;
    private SearchAdapter adapter1;
    private List<DataModel> data;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_random;
    }

    public static void start(Context context, int pos) {
        Intent intent = new Intent(context, RandomActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("今日精选");

        // -1 is passed to the query when the extra is missing.
        pos = getIntent().getIntExtra("pos", -1);
        tvDate.setText(DateUtils.getToday());

        // A null list starts the adapter with no items until loadData fills it.
        adapter1 = new SearchAdapter(null);

        list.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three columns with 12dp spacing between items both ways.
        list.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(activity, 12),
                QMUIDisplayHelper.dp2px(activity, 12)));
        list.setAdapter(adapter1);

        adapter1.setOnItemClickListener((adapter, view, position) -> {
            ArticleDetailActivity.showDetail(mContext, adapter1.getItem(position));
        });

        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));

        loadData();
    }

    private void loadData() {
        // The query runs as a task posted to the list, on the main thread after init returns; a
        // second post then hands the result to the adapter.
        list.post(() -> {
            data = SQLdm.queryBookData(pos);
            list.post(() -> adapter1.setNewInstance(data));
        });
    }
}
