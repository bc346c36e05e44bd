package com.jalrolix.viettelpost.start;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * tick:TEXT  taps the check box of the list row that shows TEXT on the screen in front.
 */
public class TickStep implements Start.Step {
    @Override
    public void run(Start start, String arg) {
        View row = rowWith(start.activity().getWindow().getDecorView(), arg);
        if (row == null) throw new IllegalArgumentException("no row showing '" + arg + "' with a check box");
        box(row).performClick();
    }

    /** The innermost view group that shows the text and holds a check box. */
    private static View rowWith(View view, String text) {
        if (!(view instanceof ViewGroup) || view.getVisibility() != View.VISIBLE) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = rowWith(group.getChildAt(i), text);
            if (found != null) return found;
        }
        return box(view) != null && shows(view, text) ? view : null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static View box(View view) {
        if (view instanceof CompoundButton && view.getVisibility() == View.VISIBLE) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = box(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
