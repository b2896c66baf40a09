/*
 * Shows the locally stored book shelf and a grid of shortcut buttons, and puts a video ad in front
 * of each navigation. Every click (a shelf item, a grid button, or one of the three bound views)
 * only records the pick in mItem, btnTitle or type and then calls showVideoAd. fragmentAdClose
 * later reads that pending pick and opens the matching screen. loadData fills the shelf from
 * LitePal at setup, after a delete confirmed by long press, and when an AddBookSuccessEvent
 * reporting success arrives over EventBus. init registers with EventBus as its last step, and
 * onDestroyView undoes that registration.
 */
package noval.reader.lfive.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.CopyActivity;
import noval.reader.lfive.activity.InputActivity;
import noval.reader.lfive.activity.LogActivity;
import noval.reader.lfive.activity.MyLogActivity;
import noval.reader.lfive.activity.TurnBookActivity;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.BtnAdapter;
import noval.reader.lfive.adapter.TabsAdapter;
import noval.reader.lfive.decoration.GridSpaceItemDecoration;
import noval.reader.lfive.entity.AddBookSuccessEvent;
import noval.reader.lfive.entity.BookModel;
import noval.reader.lfive.entity.BtnModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class ReadFrament extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.btnList)
    RecyclerView btnList;

    /**
     * Book picked from the shelf; when it is non-null it wins over type and btnTitle once the ad
     * closes.
     */
    private BookModel mItem;
    private BtnAdapter btnAdapter;
    private TabsAdapter mAdapter;
    /**
     * -1 means no bound view is pending; 0, 1 and 2 come from the add, qib1 and qib2 views in
     * onClick.
     */
    private int type = -1;
    /**
     * Title of the tapped grid button; fragmentAdClose uses it only when neither mItem nor type is
     * set.
     */
    private String btnTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read;
    }

    @Override
    protected void init() {
        btnList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns, with the spacing values 8 dp and 12 dp converted to pixels for the
        // current screen.
        btnList.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 8), QMUIDisplayHelper.dp2px(getContext(), 12)));
        btnAdapter = new BtnAdapter(BtnModel.getType());
        btnList.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener((adapter, view, position) -> {
            btnTitle = btnAdapter.getItem(position).title;
            showVideoAd();
        });

        initList();
        // Registration comes after initList has built mAdapter, because upDate calls loadData,
        // which writes into mAdapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in init, so events stop reaching the fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initList() {
        // Starts with no data; loadData supplies the rows from the database.
        mAdapter = new TabsAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mItem = mAdapter.getItem(position);
            showVideoAd();
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new QMUIDialog.MessageDialogBuilder(getActivity())
                        .setTitle("提示:")
                        .setMessage("确定要删除吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog1, int index1) {
                                // Uses the position captured when the long press happened. The row
                                // is deleted by id, then the whole list is reloaded from the
                                // database instead of being removed from the adapter.
                                LitePal.delete(BookModel.class, mAdapter.getItem(position).getId());
                                loadData();
                                Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                                dialog1.dismiss();
                            }
                        })
                        .show();
                // Marks the long press as handled.
                return true;
            }
        });
        loadData();
        showFeedAd(flFeed);
    }

    @OnClick({R.id.add, R.id.qib1, R.id.qib2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                type = 0;
                break;
            case R.id.qib1:
                type = 1;
                break;
            case R.id.qib2:
                type = 2;
                break;
        }
        // An id matching none of the cases leaves type as it was, and the ad is shown in every
        // case.
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        // Queues the navigation on rv's message queue rather than running it inside the ad
        // callback itself.
        rv.post(() -> {
            if (mItem != null) {
                TurnBookActivity.startActivity(mContext, mItem.getTitle(), mItem.getPath(), mItem.getId());
            } else if (type != -1) {
                switch (type) {
                    case 0:
                        startActivity(new Intent(getContext(), InputActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), LogActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), MyLogActivity.class));
                        break;
                }
            } else if (btnTitle != null) {
                CopyActivity.showDetail(mContext, btnTitle);
            }
            // Clears all three pending values after each ad close, so the next close acts only on
            // a new click; otherwise a stale book would win over later button clicks.
            type = -1;
            mItem = null;
            btnTitle = null;
        });
    }


    private void loadData() {
        // Newest rows come first, sorted by id descending. An empty result leaves the adapter
        // showing empty_layout.
        List<BookModel> list = LitePal.order("id desc").find(BookModel.class);
        mAdapter.setNewInstance(list);
        mAdapter.setEmptyView(R.layout.empty_layout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDate(AddBookSuccessEvent event) {
        // Only a successful event reloads; a null or failed event is ignored.
        if (event != null && event.isSuccess()) {
            loadData();
        }
    }
}
