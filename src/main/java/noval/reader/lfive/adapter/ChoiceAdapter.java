/*
 * Renders strings where the checked row is selected, bold and 24 sp, and every other row is plain
 * at 16 sp. The first row starts checked, and moving the check with updateCheckPosition rebinds
 * both rows involved.
 */
package noval.reader.lfive.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;

public class ChoiceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public ChoiceAdapter(List<String> data) {
        super(R.layout.item_choice, data);
        baseCheckPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, final String s) {
        final TextView textView = holder.getView(R.id.title);
        textView.setText(s);
        // Compares against the string's index in the data list rather than the holder's position,
        // so duplicate strings all resolve to the first copy's index.
        if (baseCheckPosition == getItemPosition(s)) {
            holder.getView(R.id.title).setSelected(true);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextSize(24);
        } else {
            holder.getView(R.id.title).setSelected(false);
            textView.setTextSize(16);
            textView.setTypeface(Typeface.DEFAULT);
        }
    }
}
