// Stand-in for the support library's RecyclerView: a vertical, scrollable list holding one view
// holder per adapter position. Adds and removes are animated through the item animator's
// LayoutTransition; after every change all holders are renumbered and rebound. As in the library,
// a layout throws if the rows announced since the last full change differ from the adapter's count.
package android.support.v7.widget;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public abstract static class LayoutManager { }

    /**
     * Supplies item count, view types, holders and binding, and tells the attached RecyclerView of
     * data changes.
     */
    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract int getItemCount();
        public abstract void onBindViewHolder(ViewHolder holder, int position);
        public int getItemViewType(int position) { return 0; }
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyItemRangeInserted(int start, int count) { changed(start, count, 0, 0); }
        public final void notifyItemRangeRemoved(int start, int count) { changed(0, 0, start, count); }
        public final void notifyItemInserted(int position) { changed(position, 1, 0, 0); }
        public final void notifyItemRemoved(int position) { changed(0, 0, position, 1); }
        public final void notifyDataSetChanged() { changed(0, 0, 0, 0); }

        private void changed(int insertStart, int insertCount, int removeStart, int removeCount) {
            if (recyclerView != null) recyclerView.update(insertStart, insertCount, removeStart, removeCount);
        }
    }

    /** An item view plus the adapter position and view type the RecyclerView keeps current. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int type;

        public ViewHolder(View itemView) { this.itemView = itemView; }
        /** Current adapter position, -1 once the row is removed. */
        public final int getAdapterPosition() { return position; }
        /** View type the holder was created for. */
        public final int getItemViewType() { return type; }
    }

    /** Extra space around each row and drawing over the list. */
    public abstract static class ItemDecoration {
        /** Draws after the RecyclerView's children. */
        public void onDraw(Canvas c, RecyclerView parent) { }
        /** Fills outRect with the space to leave around the row at itemPosition. */
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) { }
    }

    /** The margin layout params every row of a RecyclerView carries. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }
        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(ViewGroup.MarginLayoutParams source) { super(source); }
        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
    }

    public abstract static class ItemAnimator {
        final LayoutTransition transition = new LayoutTransition();

        protected ItemAnimator(Animator appearing, Animator disappearing) {
            transition.setAnimator(LayoutTransition.APPEARING, appearing);
            transition.setAnimator(LayoutTransition.DISAPPEARING, disappearing);
        }

        /** Duration of the animation of added rows. */
        public void setAddDuration(long duration) { transition.setDuration(LayoutTransition.APPEARING, duration); }
        /** Duration of the animation of removed rows. */
        public void setRemoveDuration(long duration) { transition.setDuration(LayoutTransition.DISAPPEARING, duration); }
    }

    private Adapter adapter;
    private ItemAnimator itemAnimator;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final Rect offsets = new Rect();
    private int contentHeight;
    private int announcedCount;
    private int pendingScroll = -1;
    private float downY, lastY;
    private final int touchSlop;

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) adapter.recyclerView = null;
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.recyclerView = this;
            update(0, 0, 0, 0);
        }
    }

    public Adapter getAdapter() { return adapter; }

    /** Rows are always laid out vertically, whatever the manager. */
    public void setLayoutManager(LayoutManager manager) { }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
        setLayoutTransition(animator == null ? null : animator.transition);
    }

    public ItemAnimator getItemAnimator() { return itemAnimator; }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    /** Scrolls so that the row at position is visible (after the next layout). */
    public void scrollToPosition(int position) {
        pendingScroll = position;
        requestLayout();
    }

    /** Applies an insertion and/or removal, then brings every holder up to date. */
    void update(int insertStart, int insertCount, int removeStart, int removeCount) {
        // A notification that does not match the rows held is applied as far as it can be; the
        // count check below evens out the rest.
        int count = adapter.getItemCount();
        boolean full = insertCount == 0 && removeCount == 0;
        announcedCount = full ? count : announcedCount + insertCount - removeCount;
        for (int i = 0; i < removeCount && removeStart < holders.size(); i++) removeHolder(removeStart);
        for (int i = 0; i < insertCount && holders.size() < count; i++) {
            addHolder(Math.min(insertStart + i, holders.size()));
        }
        while (holders.size() > count) removeHolder(holders.size() - 1);
        while (holders.size() < count) addHolder(holders.size());
        for (int i = 0; i < count; i++) {
            holders.get(i).position = i;
            if (holders.get(i).type != adapter.getItemViewType(i)) {
                removeHolder(i);
                addHolder(i);
            }
        }
        for (int i = 0; i < count; i++) adapter.onBindViewHolder(holders.get(i), i);
        requestLayout();
        invalidate();
    }

    private void addHolder(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolder holder = adapter.onCreateViewHolder(this, type);
        holder.type = type;
        holder.position = position;
        holders.add(position, holder);
        addView(holder.itemView, position);
    }

    private void removeHolder(int position) {
        holders.remove(position).position = -1;
        removeViewAt(position);
    }

    /** Sums the decorations' offsets for the row at position into offsets. */
    private void itemOffsets(int position) {
        offsets.setEmpty();
        for (ItemDecoration d : decorations) {
            Rect r = new Rect();
            d.getItemOffsets(r, position, this);
            offsets.set(offsets.left + r.left, offsets.top + r.top, offsets.right + r.right, offsets.bottom + r.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int hPad = getPaddingLeft() + getPaddingRight();
        int maxWidth = 0, height = getPaddingTop() + getPaddingBottom();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            itemOffsets(i);
            int used = hPad + lp.leftMargin + lp.rightMargin + offsets.left + offsets.right;
            child.measure(getChildMeasureSpec(widthSpec, used, lp.width),
                    getChildMeasureSpec(unspecified, 0, lp.height));
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + used);
            height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    + offsets.top + offsets.bottom;
        }
        setMeasuredDimension(resolveSize(maxWidth, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter != null && announcedCount != adapter.getItemCount()) {
            throw new IllegalStateException("Inconsistency detected: " + announcedCount
                    + " rows announced, adapter has " + adapter.getItemCount());
        }
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            itemOffsets(i);
            int left = getPaddingLeft() + offsets.left + lp.leftMargin;
            int top = y + offsets.top + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            y = child.getBottom() + lp.bottomMargin + offsets.bottom;
        }
        contentHeight = y + getPaddingBottom();
        int scroll = getScrollY();
        if (pendingScroll >= 0 && pendingScroll < getChildCount()) {
            View row = getChildAt(pendingScroll);
            if (row.getBottom() > scroll + getHeight()) scroll = row.getBottom() - getHeight();
            if (row.getTop() < scroll) scroll = row.getTop();
        }
        pendingScroll = -1;
        scrollToClamped(scroll);
    }

    private void scrollToClamped(int y) {
        scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (ItemDecoration d : decorations) d.onDraw(canvas, this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = lastY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getY() - downY) > touchSlop && contentHeight > getHeight()) {
            lastY = e.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollToClamped(getScrollY() + (int) (lastY - e.getY()));
        }
        lastY = e.getY();
        return true;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() { return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }
}
