/*
 * Binds LogModel rows to item_log. Glide loads the image address into the cover view, and the
 * title and the formatted date fill two text views.
 */
package noval.reader.lfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.LogModel;

/**
 * The user's novels: cover, title and the date each was first saved.
 */
public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {
    /**
     * The year.month.day hour:minute pattern uses the device's default locale and time zone, and
     * one formatter is reused for every row.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    public LogAdapter() {
        super(R.layout.item_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogModel item) {
        Glide.with(getContext()).load(item.getImg()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
        // getDate has to be non-null here, because SimpleDateFormat.format throws on null.
        helper.setText(R.id.time, format.format(item.getDate()));
    }
}
