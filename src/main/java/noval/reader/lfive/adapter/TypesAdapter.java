/*
 * Binds DataModel items to item_types rows with a Glide-loaded image and a title. Rows come from
 * data set on the adapter after it is built.
 */
package noval.reader.lfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.DataModel;

public class TypesAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public TypesAdapter() {
        super(R.layout.item_types);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {

        // ic_empty stays visible until Glide delivers the image for this holder.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.getTitle());
    }
}
