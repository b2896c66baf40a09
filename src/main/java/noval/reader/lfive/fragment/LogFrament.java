/*
 * Lists the novel records stored through LitePal, newest first, and puts a video ad in front of
 * both opening a record and writing a new one. A tap records the wanted action in clickPos and
 * clickItem and calls showVideoAd; fragmentAdClose, called when the ad closes, carries out that
 * action and then clears both fields. A long press asks for confirmation and removes the record
 * from the database and from the adapter. The list is reloaded in init and again in onResume, so
 * records saved in LogActivity show up on return.
 */
package noval.reader.lfive.fragment;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.activity.LogActivity;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.LogAdapter;
import noval.reader.lfive.entity.LogModel;

import org.litepal.LitePal;

public class LogFrament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.add)
    QMUIAlphaImageButton add;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Pending action after the ad: -1 none, 0 open an empty LogActivity, 1 open clickItem in
     * detail.
     */
    private int clickPos = -1;

    private LogAdapter adapter1;
    private List<LogModel> models;

    private LogModel clickItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void init() {
        topBar.setTitle("来写小说");
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter1 = new LogAdapter();
        list1.setAdapter(adapter1);
        adapter1.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The record is stored now, because the position i is only known inside this callback
            // and the action runs later in fragmentAdClose.
            clickPos = 1;
            clickItem = adapter1.getItem(i);
            showVideoAd();
        });
        adapter1.setOnItemLongClickListener((baseQuickAdapter, view, i) -> {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
            builder.setTitle("提示：")
                    .setMessage("确定要删除改小说吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        LitePal.delete(LogModel.class, adapter1.getItem(i).getId());
                        adapter1.removeAt(i);
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }).show();
            return true;
        });
        add.setOnClickListener(view -> {
           clickPos = 0;
            showVideoAd();
        });
        initView();
        adapter1.setEmptyView(R.layout.empty_view);
        showFeedAd(flFeed);
    }

    @Override
    protected void fragmentAdClose() {
        list1.post(() -> {
            if (clickPos != -1) {
                switch (clickPos) {
                    case 0:
                        startActivity(new Intent(mContext, LogActivity.class));
                        break;
                    case 1:
                        LogActivity.showDetail(mContext, clickItem);
                        break;
                }
            }
            // Reset on every close, so a later ad closing without a fresh tap does nothing.
            clickItem = null;
            clickPos = -1;
        });
    }

    private void initView() {
        // Sorted by id descending, so with ids 1, 2 and 3 the list shows 3, 2, 1.
        models = LitePal.order("id desc").find(LogModel.class);
        adapter1.setNewInstance(models);
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();
    }
}
