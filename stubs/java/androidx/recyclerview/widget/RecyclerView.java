// Stand-in for AndroidX RecyclerView: a scrollable list that makes one holder per item (no
// recycling) and lays them out in the layout manager's orientation and spans.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LinearLayoutManager layout;
    private FrameLayout scroller;
    private final List<ViewHolder> holders = new ArrayList<>();
    private boolean dirty;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a.view = null;
        }
        this.adapter = adapter;
        adapter.a.view = this;
        holders.clear();
        changed();
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        changed();
    }

    void changed() {
        dirty = true;
        requestLayout();
    }

    // Items are bound on the next measure, as the real list does on its next layout.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dirty && adapter != null && layout != null) {
            dirty = false;
            fill();
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Binds every item on each fill and keeps one holder per position, unlike RecyclerView, which
     * binds only visible items and recycles holders.
     */
    private void fill() {
        Context context = getContext();
        boolean vertical = layout.orientation == VERTICAL;
        int match = LayoutParams.MATCH_PARENT, wrap = LayoutParams.WRAP_CONTENT;
        if (scroller == null || scroller instanceof ScrollView != vertical) {
            removeAllViews();
            scroller = vertical ? new ScrollView(context) : new HorizontalScrollView(context);
            scroller.addView(new LinearLayout(context), vertical ? new LayoutParams(match, wrap) : new LayoutParams(wrap, match));
            addView(scroller, new LayoutParams(match, match));
        }
        LinearLayout list = (LinearLayout) scroller.getChildAt(0);
        list.removeAllViews();
        list.setOrientation(layout.orientation);
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
        }
        LinearLayout line = null;
        for (int i = 0; i < count; i++) {
            if (i == holders.size()) {
                // The view type is always 0 because getItemViewType is never asked, unlike the
                // real list.
                holders.add(adapter.onCreateViewHolder(this, 0));
            }
            ViewHolder holder = holders.get(i);
            adapter.onBindViewHolder(holder, i);
            if (holder.itemView.getParent() != null) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((MarginLayoutParams) holder.itemView.getLayoutParams());
            if (layout.spans <= 1) {
                list.addView(holder.itemView, params);
                continue;
            }
            if (i % layout.spans == 0) {
                line = new LinearLayout(context);
                line.setOrientation(1 - layout.orientation);
                line.setWeightSum(layout.spans);
                list.addView(line, vertical ? new LinearLayout.LayoutParams(match, wrap) : new LinearLayout.LayoutParams(wrap, match));
            }
            if (vertical) {
                params.width = 0;
            } else {
                params.height = 0;
            }
            params.weight = 1;
            line.addView(holder.itemView, params);
        }
    }

    /**
     * Not generic over the holder type, unlike the real Adapter<VH>.
     */
    public abstract static class Adapter {
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            a.a();
        }
    }

    public static class AdapterDataObservable {
        RecyclerView view;

        // Re-binds every item of the list showing this adapter.
        public void a() {
            if (view != null) {
                view.changed();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
