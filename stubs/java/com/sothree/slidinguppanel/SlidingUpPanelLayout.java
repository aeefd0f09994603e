// Stand-in for the sliding-up panel library's SlidingUpPanelLayout: the first child fills the
// layout, the second child is a panel at the bottom that slides up (EXPANDED) or down out of
// sight (COLLAPSED), animated or dragged, telling its listeners about every move.
package com.sothree.slidinguppanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends FrameLayout {

    /**
     * This stub's enum has only three states, while the library's also has ANCHORED and HIDDEN;
     * the library's COLLAPSED leaves the panel's collapsed height in view, whereas COLLAPSED here
     * slides the panel wholly out of sight.
     */
    public enum PanelState { EXPANDED, COLLAPSED, DRAGGING }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);
        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private PanelState state = PanelState.COLLAPSED;
    private ValueAnimator animator;
    private float downY, downTranslation;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context) { this(context, null); }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addPanelSlideListener(PanelSlideListener listener) { listeners.add(listener); }

    public PanelState getPanelState() { return state; }

    private View panel() { return getChildCount() > 1 ? getChildAt(1) : null; }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        if (panel() != null) panel().setVisibility(INVISIBLE);
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        if (getChildCount() > 0) getChildAt(0).layout(0, 0, w, h);
        View p = panel();
        if (p == null) return;
        p.layout(0, h - p.getMeasuredHeight(), w, h);
        if (state != PanelState.DRAGGING) settle(p);
    }

    /** Puts the panel where its resting state says: shown for EXPANDED, hidden below otherwise. */
    private void settle(View p) {
        boolean shown = state == PanelState.EXPANDED;
        p.setTranslationY(shown ? 0 : p.getHeight());
        p.setVisibility(shown ? VISIBLE : INVISIBLE);
    }

    private void changeState(PanelState next) {
        if (next == state) return;
        PanelState previous = state;
        state = next;
        for (PanelSlideListener l : new ArrayList<>(listeners)) l.onPanelStateChanged(panel(), previous, next);
    }

    private void slid(View p) {
        float offset = p.getHeight() == 0 ? 0 : 1 - p.getTranslationY() / p.getHeight();
        for (PanelSlideListener l : new ArrayList<>(listeners)) l.onPanelSlide(p, offset);
    }

    public void setPanelState(final PanelState target) {
        final View p = panel();
        // In this stub a request for DRAGGING is silently ignored, unlike the library, whose
        // setPanelState throws IllegalArgumentException for DRAGGING or null.
        if (target == PanelState.DRAGGING || (target == state && animator == null)) return;
        if (animator != null) { animator.removeAllListeners(); animator.cancel(); animator = null; }
        if (p == null || p.getHeight() == 0) { changeState(target); if (p != null) settle(p); return; }
        changeState(PanelState.DRAGGING);
        p.setVisibility(VISIBLE);
        float end = target == PanelState.EXPANDED ? 0 : p.getHeight();
        animator = ValueAnimator.ofFloat(p.getTranslationY(), end).setDuration(300);
        animator.addUpdateListener(a -> { p.setTranslationY((Float) a.getAnimatedValue()); slid(p); });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator a) {
                animator = null;
                changeState(target);
                settle(p);
            }
        });
        animator.start();
    }

    private boolean onPanel(MotionEvent e) {
        View p = panel();
        return p != null && p.getVisibility() == VISIBLE && e.getY() >= p.getTop() + p.getTranslationY();
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = false;
            downY = e.getY();
            if (panel() != null) downTranslation = panel().getTranslationY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && animator == null
                && Math.abs(e.getY() - downY) > touchSlop && onPanel(e)) {
            dragging = true;
            changeState(PanelState.DRAGGING);
        }
        return dragging;
    }

    @Override public boolean onTouchEvent(MotionEvent e) {
        View p = panel();
        if (!dragging || p == null) return super.onTouchEvent(e);
        float dy = e.getY() - downY;
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            p.setTranslationY(Math.max(0, Math.min(p.getHeight(), downTranslation + dy)));
            slid(p);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            setPanelState(dy < 0 ? PanelState.EXPANDED : PanelState.COLLAPSED);
        }
        return true;
    }
}
