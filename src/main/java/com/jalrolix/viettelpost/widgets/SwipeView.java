package com.jalrolix.viettelpost.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Container that the user swipes down or sideways to close what it holds: the content follows the
 * finger, and a drag past a third of the view's size tells the listener; a shorter one springs
 * back.
 */
public class SwipeView extends FrameLayout {
    private OnDismissListener onDismissListener;
    private float downX, downY;
    private boolean dragging;

    public interface OnDismissListener {
        void onDismiss(SwipeView view);
    }

    public SwipeView(Context context) {
        super(context);
    }

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float slop = 16 * getResources().getDisplayMetrics().density;
                dragging = Math.abs(ev.getRawX() - downX) > slop || ev.getRawY() - downY > slop;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getRawX() - downX;
        float dy = Math.max(0, ev.getRawY() - downY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(dx) > dy) {
                    setTranslationX(dx);
                } else {
                    setTranslationY(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean far = Math.abs(dx) > getWidth() / 3f || dy > getHeight() / 3f;
                setTranslationX(0);
                setTranslationY(0);
                if (far && ev.getActionMasked() == MotionEvent.ACTION_UP && onDismissListener != null) {
                    onDismissListener.onDismiss(this);
                }
                return true;
        }
        return true;
    }
}
