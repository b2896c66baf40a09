package noval.reader.lfive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A horizontal cover flow: the centre item at full size on top, its neighbours overlapping it and
 * shrinking with distance. A scroll comes to rest with the nearest item in the centre.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private final CoverFlowLayoutManager manager = new CoverFlowLayoutManager();

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(manager);
    }

    /** Turns the side items in 3D, towards the centre. */
    public void set3DItem(boolean d3) {
        manager.d3 = d3;
        manager.requestLayout();
    }

    /** Lets scrolling wrap around past either end without stop. */
    public void setLoop() {
        manager.loop = true;
        manager.requestLayout();
    }

    /** Distance between the centres of neighbouring items, as a part of the item width. */
    public void setIntervalRatio(float ratio) {
        manager.ratio = ratio;
        manager.requestLayout();
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == SCROLL_STATE_IDLE) {
            int distance = manager.snapDistance();
            if (distance != 0) smoothScrollBy(distance, 0);
        }
    }

    static class CoverFlowLayoutManager extends LayoutManager {
        boolean d3, loop;
        float ratio = 0.5f;
        /** Scroll position in pixels: item k is centred when offset is k * interval(). */
        int offset;
        int itemW, itemH;

        @Override
        public LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public boolean canScrollHorizontally() {
            return true;
        }

        @Override
        public void onItemsChanged(RecyclerView recyclerView) {
            offset = 0;
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            detachAndScrapAttachedViews(recycler);
            if (state.getItemCount() == 0) return;
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            itemW = getDecoratedMeasuredWidth(first);
            itemH = getDecoratedMeasuredHeight(first);
            detachAndScrapView(first, recycler);
            if (!loop) offset = Math.min(offset, (state.getItemCount() - 1) * interval());
            fill(recycler);
        }

        @Override
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            if (getChildCount() == 0) return 0;
            if (!loop) dx = Math.max(-offset, Math.min(dx, (getItemCount() - 1) * interval() - offset));
            offset += dx;
            fill(recycler);
            return dx;
        }

        int interval() {
            return Math.max(1, (int) (itemW * ratio));
        }

        int snapDistance() {
            int step = interval();
            return Math.round((float) offset / step) * step - offset;
        }

        /** Lays out the items in sight, farthest first so that the nearest is drawn and touched on top. */
        private void fill(Recycler recycler) {
            detachAndScrapAttachedViews(recycler);
            int count = getItemCount(), step = interval();
            int centre = Math.round((float) offset / step);
            // A looping flow shows each item once at most.
            int side = Math.min(getWidth() / 2 / step + 2, loop ? (count - 1) / 2 : count);
            List<Integer> shown = new ArrayList<>();
            for (int k = centre - side; k <= centre + side; k++) {
                if (loop || (k >= 0 && k < count)) shown.add(k);
            }
            Collections.sort(shown, (a, b) -> Math.abs(b * step - offset) - Math.abs(a * step - offset));
            for (int k : shown) {
                View view = recycler.getViewForPosition((k % count + count) % count);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                float d = (float) (k * step - offset) / step;
                int left = getWidth() / 2 + k * step - offset - itemW / 2;
                int top = (getHeight() - itemH) / 2;
                layoutDecoratedWithMargins(view, left, top, left + itemW, top + itemH);
                float scale = (float) Math.pow(0.8, Math.abs(d));
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setRotationY(d3 ? Math.max(-50, Math.min(50, -d * 25)) : 0);
            }
            for (ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
                removeAndRecycleView(holder.itemView, recycler);
            }
        }
    }
}
