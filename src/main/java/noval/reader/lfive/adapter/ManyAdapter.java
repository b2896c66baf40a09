/*
 * Nests lists. For each BtnModel row, convert sets the title and gives the row's inner
 * RecyclerView a three-column grid and a new ImgAdapter over the row's image addresses. A tap on
 * an inner image looks up its address and passes it to the ChildClickListener set through
 * setChildClickListener, so the owner learns which picture was chosen.
 */
package noval.reader.lfive.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import noval.reader.lfive.R;
import noval.reader.lfive.entity.BtnModel;

/**
 * One row per genre: its title over a three-column grid of its images. A tapped image's address
 * goes to the child click listener.
 */
public class ManyAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {
    private ChildClickListener childClickListener;

    public ManyAdapter(List<BtnModel> data) {
        super(R.layout.item_many, data);
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        helper.setText(R.id.title, item.title);
        RecyclerView imgList = helper.getView(R.id.imgList);
        // Set on every bind, because a recycled row view may still carry another row's grid and
        // adapter; the fresh adapter below replaces it.
        imgList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ImgAdapter imgAdapter = new ImgAdapter(item.data);
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // setChildClickListener has to have been called before the first tap, since the
            // listener is used without a check.
            childClickListener.click(imgAdapter.getItem(position));
        });
        imgList.setAdapter(imgAdapter);
    }

    public interface ChildClickListener {
        void click(String img);
    }

    static class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        ImgAdapter(List<String> data) {
            super(R.layout.item_many_img, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Glide ties the load to the image view, so a recycled cell drops its earlier request
            // before the new one starts.
            Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.img));
        }
    }
}
