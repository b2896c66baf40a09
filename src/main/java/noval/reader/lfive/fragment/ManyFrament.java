/*
 * Shows the image groups from BtnModel.getWord in a vertical list and opens a tapped image in a
 * full-screen ImagePreview viewer after a video ad. The child-click callback stores the tapped
 * image string in model and starts the ad; fragmentAdClose then opens the viewer with close and
 * download buttons for that string and clears the selection.
 */
package noval.reader.lfive.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdFragment;
import noval.reader.lfive.adapter.ManyAdapter;
import noval.reader.lfive.adapter.TabsAdapter;
import noval.reader.lfive.entity.BtnModel;

public class ManyFrament extends AdFragment {
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    private int clickPos = -1;
    private int imgPos = -1;
    private List<String> models = new ArrayList<>();
    private String[] is = {"花卉", "萌物", "唯美", "Q版", "动物", "抽象", "建筑", "风景"};

    private ManyAdapter manyAdapter;
    private TabsAdapter tabAdapter;
    /**
     * Image string waiting for the ad to close; null when nothing is pending.
     */
    private String model;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_many;
    }

    @Override
    protected void init() {
        topBar.setTitle("小说封面");
        btnList.setLayoutManager(new LinearLayoutManager(mContext));
        manyAdapter = new ManyAdapter(BtnModel.getWord());
        btnList.setAdapter(manyAdapter);
        manyAdapter.setChildClickListener(model -> {
            this.model = model;
            showVideoAd();
        });
        showFeedAd(flFeed);
    }


    @Override
    protected void fragmentAdClose() {
        btnList.post(() -> {
            // Without a pending image an ad close opens nothing; the fields are cleared either way
            // so the same image is not reopened by a later close.
            if (model != null) {
                ImagePreview.getInstance()
                        .setContext(requireContext())
                        .setImage(model)
                        .setShowCloseButton(true)
                        .setShowDownButton(true)
                        .start();
            }
            clickPos = -1;
            model = null;
        });
    }

}
