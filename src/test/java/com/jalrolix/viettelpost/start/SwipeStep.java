package com.jalrolix.viettelpost.start;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * swipe:ID=ROW  the user swipes row ROW (0 = the first shown) of the list with that id name from its
 * end towards its start, which opens the row's swipe menu;
 * swipe:ID=ROW,BUTTON  then taps button BUTTON (0 = the first) of the menu that opened.
 */
public class SwipeStep implements Start.Step {
    @Override
    public void run(Start start, String arg) {
        String[] parts = arg.split("[=,]");
        int id = start.application().getResources().getIdentifier(parts[0], "id", start.application().getPackageName());
        AbsListView list = start.activity().findViewById(id);
        View row = list.getChildAt(Integer.parseInt(parts[1]));
        float y = row.getTop() + row.getHeight() / 2f, from = list.getWidth() - 10f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, from / 2, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, from / 2, y, 0));
        if (parts.length > 2) {
            // The menu is the row's last child, shown over its end once swiped.
            ViewGroup menu = (ViewGroup) ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1);
            if (menu.getVisibility() != View.VISIBLE) throw new IllegalStateException("the swipe opened no menu on row " + parts[1]);
            menu.getChildAt(Integer.parseInt(parts[2])).performClick();
        }
    }
}
