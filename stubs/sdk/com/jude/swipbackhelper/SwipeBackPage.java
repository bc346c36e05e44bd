/*
 * Stand-in for com.jude.swipbackhelper.SwipeBackPage (see SwipeBackHelper): one activity's swipe-back edge,
 * a thin transparent strip along the left of its decor view.
 */
package com.jude.swipbackhelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackPage {
    private final Activity activity;
    private boolean enable = true;
    private View edge;
    private float downX;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        this.enable = enable;
        if (edge != null) edge.setVisibility(enable ? View.VISIBLE : View.GONE);
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    void attach() {
        if (edge != null || activity.getWindow() == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int width = (int) (16 * activity.getResources().getDisplayMetrics().density);
        edge = new View(activity);
        edge.setVisibility(enable ? View.VISIBLE : View.GONE);
        edge.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (enable && event.getRawX() - downX > decor.getWidth() / 3f) activity.finish();
                    return true;
                default:
                    return true;
            }
        });
        decor.addView(edge, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
    }
}
