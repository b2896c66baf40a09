/*
 * Binds each WenAnModel's title to the title view of an item_copy row. The adapter handles no taps
 * itself; the listener that CopyActivity registers reads the same title.
 */
package noval.reader.lfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.WenAnModel;

/**
 * One line of CopyActivity's list; a tap copies it.
 */
public class CopyAdapter extends BaseQuickAdapter<WenAnModel, BaseViewHolder> {
    public CopyAdapter(List<WenAnModel> data) {
        super(R.layout.item_copy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WenAnModel item) {
        helper.setText(R.id.title, item.getTitle());
    }
}
