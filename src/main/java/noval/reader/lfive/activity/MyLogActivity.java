/*
 * Lists the user's saved novels from LitePal in a three-column grid, highest id first, and lets
 * the user open or delete one. A tap stores the item and an action code, plays a video ad, and
 * adCloseCallBack opens the editor once the ad closes, then resets both fields. A long press asks
 * for confirmation, then deletes the row from the database and the adapter. initView reloads the
 * list both in init and in every onResume, so changes saved in LogActivity show up on return.
 */
package noval.reader.lfive.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.adapter.LogAdapter;
import noval.reader.lfive.decoration.GridSpaceItemDecoration;
import noval.reader.lfive.entity.LogModel;

import org.litepal.LitePal;

public class MyLogActivity extends AdActivity {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(com.syazun.uguhue.ihwud.R.id.topBar)
    QMUITopBarLayout topBar;
    private LogAdapter adapter1;
    private List<LogModel> models;
    /**
     * Pending action after the ad: -1 for none, 0 for a blank editor, 1 for editing clickItem.
     */
    private int clickPos = -1;
    private LogModel clickItem;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_log;
    }


    @Override
    protected void init() {
        topBar.setTitle("我的小说");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        list1.setLayoutManager(new GridLayoutManager(activity, 3));
        list1.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 26)));

        adapter1 = new LogAdapter();
        list1.setAdapter(adapter1);

        adapter1.setOnItemClickListener((adapter, view, position) -> {
            clickPos = 1;
            clickItem = adapter1.getItem(position);
            showVideoAd();
        });
        adapter1.setOnItemLongClickListener((adapter, view, position) -> {
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setTitle("提示：")
                    .setMessage("确定要删除改小说吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        // Uses the position captured at long-press time; the database row is
                        // removed first, then the adapter item.
                        LitePal.delete(LogModel.class, adapter1.getItem(position).getId());
                        adapter1.removeAt(position);
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }).show();
            // Returning true consumes the long press.
            return true;
        });

        initView();
        // The empty layout shows whenever the loaded list has no entries.
        adapter1.setEmptyView(R.layout.empty_view);
    }


    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Runs as a task posted to the list; the pending action and item are reset after the
        // switch whichever case ran.
        list1.post(()->{
            if (clickPos != -1){
                switch (clickPos){
                    case 0://写小说
                        startActivity(new Intent(mContext,LogActivity.class));
                        break;
                    case 1:
                        LogActivity.showDetail(mContext,clickItem);
                        break;
                }
            }

            clickItem = null;
            clickPos = -1;
        });
    }

    private void initView() {
        // Sorting by id descending puts the most recently inserted entries first.
        models = LitePal.order("id desc").find(LogModel.class);
        adapter1.setNewInstance(models);
    }


    @Override
    public void onResume() {
        super.onResume();
        initView();
    }


}
