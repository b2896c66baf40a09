/*
 * Shows tag strings in item_stag rows and puts a fire icon to the left of the text only at adapter
 * positions 0 and 1.
 */
package noval.reader.lfive.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;

public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TagAdapter(List<String> data) {
        super(R.layout.item_stag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,String item) {

        helper.setText(R.id.title,item);
        TextView textView = helper.getView(R.id.title);
        Drawable drawable = ContextCompat.getDrawable(getContext(),R.mipmap.a_item_fire);
        // If the drawable can't be resolved, binding stops after the text is set.
        if (drawable == null) return;
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
        // getAdapterPosition counts every row the adapter shows, so a header row would take
        // position 0. The default branch clears the icon so a view recycled from row 0 or 1 does
        // not keep it.
        switch (helper.getAdapterPosition()){
            case 0:
            case 1:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            default:
                textView.setCompoundDrawables(null, null, null, null);
        }
    }
}
