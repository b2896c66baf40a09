/*
 * Binds a list of BookModel rows to cells inflated from item_book, and fills only each cell's
 * title text.
 */
package noval.reader.lfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.BookModel;

/**
 * The home shelf: one book cover with its title per cell.
 */
public class TabsAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {
    public TabsAdapter(List<BookModel> data) {
        super(R.layout.item_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookModel item) {
        // BaseQuickAdapter calls this each time a cell is bound to a position, so a recycled cell
        // takes the title of its new book.
        helper.setText(R.id.title, item.getTitle());
    }
}
