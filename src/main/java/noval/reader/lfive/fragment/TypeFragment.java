/*
 * Shows one book category screen: a sideways strip of books for the category chosen by the "type"
 * argument, a two-row strip of fixed tags, a row of sub-tabs and a cover flow whose books follow
 * the checked sub-tab. init wires the four lists, then loadData fills them through runnables
 * posted on list1. Tag and cover-flow clicks only record keyword or model and show a video ad.
 * fragmentAdClose later reads those two fields to open search or the book detail, then clears
 * them. Clicks on the top strip go straight to the TabClickListener.
 */
package noval.reader.lfive.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.ArticleDetailActivity;
import noval.reader.lfive.activity.SearchActivity;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.CFAdapter;
import noval.reader.lfive.adapter.ChoiceAdapter2;
import noval.reader.lfive.adapter.TagAdapter;
import noval.reader.lfive.adapter.TypesAdapter;
import noval.reader.lfive.entity.DataModel;
import noval.reader.lfive.util.SQLdm;
import noval.reader.lfive.util.TabClickListener;
import noval.reader.lfive.view.RecyclerCoverFlow;

public class TypeFragment extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.tabList)
    RecyclerView tabList;
    @BindView(R.id.rcf)
    RecyclerCoverFlow rcf;

    private TypesAdapter adapter1;
    private TagAdapter tagAdapter;
    private ChoiceAdapter2 choiceAdapter;
    private CFAdapter cfAdapter;
    /**
     * Book waiting for fragmentAdClose; cover-flow clicks and top-strip clicks set it.
     */
    private DataModel model;
    private int clickPos = -1;
    /**
     * Tag waiting for fragmentAdClose. It starts as the "s" argument, so a non-empty argument
     * opens a search at the first ad close.
     */
    private String keyword;


    private List<DataModel> data;
    private TabClickListener tabClickListener;

    public void setOrderClickListener(TabClickListener listener) {
        tabClickListener = listener;
    }

    /**
     * Only type and keyword (under "s") go into the arguments. The listener is a plain field and is
     * not part of the saved state.
     */
    public static TypeFragment getInstance(int type, String keyword, TabClickListener tabClickListener) {
        TypeFragment f = new TypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("s", keyword);
        f.setArguments(bundle);
        f.setOrderClickListener(tabClickListener);
        return f;
    }

    private String[] tagNames = {"东方玄幻", "青春校园", "都市", "生活", "古典仙侠", "穿越", "言情", "游戏", "轻小说", "科幻"};

    /**
     * Sub-tab labels for types 0 to 3 in that order; loadData picks one set.
     */
    private String[] tabNames = {"系统", "末世", "都市"};
    private String[] tabNames2 = {"军事", "仙侠", "同人"};
    private String[] tabNames3 = {"后宫", "丧尸", "异能",};
    private String[] tabNames4 = {"搞笑", "灵异", "热血"};
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    protected void init() {
        type = getArguments().getInt("type");
        keyword = getArguments().getString("s");


        btnList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));

        tagAdapter = new TagAdapter(Arrays.asList(tagNames));
        btnList.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            keyword = tagAdapter.getItem(i);
            showVideoAd();
        });


        // Starts with the type-0 set; loadData swaps in the set for the actual type.
        choiceAdapter = new ChoiceAdapter2(Arrays.asList(tabNames));
        tabList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        tabList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            //刷新数据
            choiceAdapter.updateCheckPosition(i);
            // cfAdapter is assigned below, before any click can reach this listener.
            cfAdapter.setNewInstance(SQLdm.queryBookType(choiceAdapter.getItem(i)));
        });

        cfAdapter = new CFAdapter();
        rcf.setAdapter(cfAdapter);
        rcf.set3DItem(true);
        rcf.setLoop();
        rcf.setIntervalRatio(0.5f);
        cfAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            model = cfAdapter.getItem(i);
            showVideoAd();
        });


        list1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter1 = new TypesAdapter();
        list1.setAdapter(adapter1);
        // This click shows no ad, yet it still sets model, so a later ad close with no keyword
        // opens this book.
        adapter1.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            DataModel item = adapter1.getItem(i);
            model = item;
            if (tabClickListener != null) {
                tabClickListener.click(item);
            }
        });
        // Runs after all three adapters exist, since its runnables fill them.
        loadData();

    }

    @Override
    protected void fragmentAdClose() {
        super.fragmentAdClose();
        // A tag click sets keyword (an empty "s" argument is no tag), a cover-flow click sets
        // model. Both are cleared so a later ad close does not repeat them.
        list1.post(() -> {
            // keyword is checked first, so when both fields are set the search opens and the
            // pending book is dropped.
            if (!TextUtils.isEmpty(keyword)) {//点标签
                SearchActivity.start(mContext, keyword, 0);
            } else if (model != null) {
                ArticleDetailActivity.showDetail(mContext, model);
            }
            keyword = null;
            model = null;
        });
    }

    private void loadData() {
        list1.post(() -> {
            // Only types 0 to 3 are handled. Any other value leaves data unset and currentTabs as
            // its empty initial list, while get(0) below needs at least one entry.
            switch (type) {
                case 0:
                    data = SQLdm.queryBookType("修仙");
                    currentTabs = Arrays.asList(tabNames);
                    break;
                case 1:
                    data = SQLdm.queryBookType("系统");
                    currentTabs = Arrays.asList(tabNames2);
                    break;
                case 2:
                    data = SQLdm.queryBookType("耽美");
                    currentTabs = Arrays.asList(tabNames3);
                    break;
                case 3:
                    data = SQLdm.queryBookType("ip");
                    currentTabs = Arrays.asList(tabNames4);
                    break;
            }
            list1.post(() -> {
                adapter1.setNewInstance(data);
                choiceAdapter.setNewInstance(currentTabs);
                // The cover flow starts with the books of the first sub-tab.
                cfAdapter.setNewInstance(SQLdm.queryBookType(currentTabs.get(0)));
            });
        });

    }

    /**
     * Stays empty until loadData's first runnable picks the type's set.
     */
    private List<String> currentTabs = new ArrayList<>();
}
