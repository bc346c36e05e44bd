package com.jalrolix.viettelpost.start;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * row:TEXT  taps the list row showing TEXT on the screen in front, as a finger on the text would: the nearest
 * clickable view that holds it gets the click.
 */
public class RowStep implements Start.Step {
    @Override
    public void run(Start start, String arg) {
        Dialog dialog = start.frontDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : start.activity().getWindow().getDecorView();
        View view = find(root, arg);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) throw new IllegalArgumentException("no clickable row showing '" + arg + "'");
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
