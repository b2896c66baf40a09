/*
 * Shows each string as the tv_text of an item_prompt row. The adapter starts with no data, so rows
 * appear only after a list is supplied.
 */
package noval.reader.lfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import noval.reader.lfive.R;

public class PromptAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PromptAdapter() {
        super(R.layout.item_prompt);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
       holder.setText(R.id.tv_text,s);
    }
}
