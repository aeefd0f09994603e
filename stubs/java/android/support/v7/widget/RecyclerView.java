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

    public abstract static class ItemAnimator {
        final LayoutTransition transition = new LayoutTransition();

        protected ItemAnimator(Animator appearing, Animator disappearing) {
            transition.setAnimator(LayoutTransition.APPEARING, appearing);
            transition.setAnimator(LayoutTransition.DISAPPEARING, disappearing);
        }

        /** Duration of the animation of added rows. */
        public void a(long duration) { transition.setDuration(LayoutTransition.APPEARING, duration); }
        /** Duration of the animation of removed rows. */
        public void b(long duration) { transition.setDuration(LayoutTransition.DISAPPEARING, duration); }
    }

    private ee adapter;
    private ItemAnimator itemAnimator;
    private final List<ff> holders = new ArrayList<>();
    private final List<en> decorations = new ArrayList<>();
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

    public void setAdapter(ee newAdapter) {
        if (adapter != null) adapter.recyclerView = null;
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.recyclerView = this;
            update(0, 0, 0, 0);
        }
    }

    public ee getAdapter() { return adapter; }

    /** Rows are always laid out vertically, whatever the manager. */
    public void setLayoutManager(LayoutManager manager) { }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
        setLayoutTransition(animator == null ? null : animator.transition);
    }

    public ItemAnimator getItemAnimator() { return itemAnimator; }

    public void a(en decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    /** Scrolls so that the row at position is visible (after the next layout). */
    public void a(int position) {
        pendingScroll = position;
        requestLayout();
    }

    /** Applies an insertion and/or removal, then brings every holder up to date. */
    void update(int insertStart, int insertCount, int removeStart, int removeCount) {
        // A notification that does not match the rows held is applied as far as it can be; the
        // count check below evens out the rest.
        int count = adapter.a();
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
            if (holders.get(i).type != adapter.b(i)) {
                removeHolder(i);
                addHolder(i);
            }
        }
        for (int i = 0; i < count; i++) adapter.a(holders.get(i), i);
        requestLayout();
        invalidate();
    }

    private void addHolder(int position) {
        int type = adapter.b(position);
        ff holder = adapter.b(this, type);
        holder.type = type;
        holder.position = position;
        holders.add(position, holder);
        addView(holder.a, position);
    }

    private void removeHolder(int position) {
        holders.remove(position).position = -1;
        removeViewAt(position);
    }

    /** Sums the decorations' offsets for the row at position into offsets. */
    private void itemOffsets(int position) {
        offsets.setEmpty();
        for (en d : decorations) {
            Rect r = new Rect();
            d.a(r, position, this);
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
            eq lp = (eq) child.getLayoutParams();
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
        if (adapter != null && announcedCount != adapter.a()) {
            throw new IllegalStateException("Inconsistency detected: " + announcedCount
                    + " rows announced, adapter has " + adapter.a());
        }
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            eq lp = (eq) child.getLayoutParams();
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
        for (en d : decorations) d.a(canvas, this);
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
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new eq(getContext(), attrs); }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new eq((MarginLayoutParams) p) : new eq(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() { return new eq(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) { return p instanceof eq; }
}
