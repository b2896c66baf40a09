/*
 * Same checked-row styling as the 24 sp variant, but on item_choice2 with 18 sp for the checked
 * row and 16 sp for the rest. Row 0 is checked until updateCheckPosition moves the check.
 */
package noval.reader.lfive.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;

public class ChoiceAdapter2 extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public ChoiceAdapter2(List<String> data) {
        super(R.layout.item_choice2, data);
        baseCheckPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, final String s) {
        final TextView textView = holder.getView(R.id.title);
        textView.setText(s);
        // The match uses the string's index in the data list, so duplicate strings all map to the
        // first occurrence.
        if (baseCheckPosition == getItemPosition(s)) {
            holder.getView(R.id.title).setSelected(true);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextSize(18);
        } else {
            holder.getView(R.id.title).setSelected(false);
            textView.setTextSize(16);
            textView.setTypeface(Typeface.DEFAULT);
        }
    }
}
