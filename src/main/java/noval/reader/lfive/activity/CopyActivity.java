/*
 * Lists every row that SQLdm.queryWenan returns for the type given in the launching Intent.
 * showDetail puts the type in the extra "type", and init uses it as both the screen title and the
 * query key. Each tap passes that row's title to App.copyText, which writes the clipboard and
 * shows a toast.
 */
package noval.reader.lfive.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import noval.reader.lfive.App;
import noval.reader.lfive.R;
import noval.reader.lfive.ad.AdActivity;
import noval.reader.lfive.adapter.CopyAdapter;
import noval.reader.lfive.util.SQLdm;

/**
 * The lines of one type from dictionary.db; a tap copies a line to the clipboard.
 */
public class CopyActivity extends AdActivity {
    @BindView(com.syazun.uguhue.ihwud.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_copy;
    }

    public static void showDetail(Context context, String type) {
        Intent intent = new Intent(context, CopyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        String type = getIntent().getStringExtra("type");
        topBar.setTitle(type);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The query runs synchronously here, so all its rows are loaded before the list is
        // attached.
        CopyAdapter adapter = new CopyAdapter(SQLdm.queryWenan(type));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The position indexes the adapter's own list, which holds the rows the query returned.
        adapter.setOnItemClickListener((a, view, position) -> App.getContext().copyText(adapter.getItem(position).getTitle()));
    }
}
