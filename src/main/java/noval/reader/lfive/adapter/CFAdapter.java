/*
 * Shows DataModel items as an image plus title in item_cf rows. The adapter is built without a
 * list, so rows appear only after data is set on it.
 */
package noval.reader.lfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.DataModel;

public class CFAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
   public CFAdapter(){
    super(R.layout.item_cf);
   }
    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // The cast requires R.id.img to be an ImageView in item_cf. Glide shows ic_empty in that
        // view while the image loads.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title,item.getTitle());
    }
}
