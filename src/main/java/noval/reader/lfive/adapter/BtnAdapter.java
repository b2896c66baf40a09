/*
 * Binds each BtnModel to an item_btn row, putting both its title text and its bg resource on the
 * same title view.
 */
package noval.reader.lfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.BtnModel;

public class BtnAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {
   public BtnAdapter(List<BtnModel> data){
       super(R.layout.item_btn,data);
   }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {

        helper.setText(R.id.title,item.title);
        // item.bg has to be a resource id, because setBackgroundResource resolves it as a drawable
        // or color resource.
        helper.setBackgroundResource(R.id.title,item.bg);

    }
}
