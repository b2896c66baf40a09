/*
 * Keeps one checked row index on top of a quick adapter. updateCheckPosition moves the index and
 * rebinds the old and new rows, and the getters read or replace the item stored there. Subclasses
 * read baseCheckPosition in convert to style the checked row, so this field is state shared with
 * every binder.
 */
package noval.reader.lfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 带有选中功能的Adapter
 */

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0 by the int default. A negative value makes both getters return null and makes
     * updateCheckData do nothing.
     */
    protected int baseCheckPosition;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns false for the current index or for anything past the last row, e.g. 5 when there are
     * 5 rows. Moving from 0 to 2 rebinds rows 0 and 2 and returns true.
     */
    public boolean updateCheckPosition(int position){
        if(baseCheckPosition==position){
            return false;
        }
        if(position>getItemCount()-1){
            return false;
        }
        int oldPosition=baseCheckPosition;
        baseCheckPosition=position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(baseCheckPosition);
        return true;
    }

    /**
     * Replaces the item at the checked index through setData, which also refreshes that row.
     */
    public void updateCheckData(T data){
        if(baseCheckPosition>=0){
            setData(baseCheckPosition,data);
        }
    }

    public int getBaseCheckPosition() {
        return baseCheckPosition;
    }

    /**
     * Bounded by getDefItemCount (data rows only), as is getBaseCheckData: getItemCount would also
     * count header, footer or empty-view rows.
     */
    public T checkData(){
        if(baseCheckPosition<0||baseCheckPosition>=getDefItemCount()){
            return null;
        }
        return getItem(baseCheckPosition);
    }

    public T getBaseCheckData(){
        if(baseCheckPosition<0||baseCheckPosition>=getDefItemCount()){
            return null;
        }
        return getItem(baseCheckPosition);
    }
}
