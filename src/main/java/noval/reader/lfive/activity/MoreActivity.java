package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;

public class MoreActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more;
    }


    /**
     * The caller passes the kind string as the "kind" extra.
     */
    public static void start(Context context, String kind) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("kind", kind);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        // Two banner slots: one bound field and one looked up directly by the bannerView2 id.
        showSecondPageAd_TwoBanner(bannerView, findViewById(R.id.bannerView2));
    }
}
