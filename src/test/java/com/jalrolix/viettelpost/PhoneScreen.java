package com.jalrolix.viettelpost;

import android.view.View;

/** The phone's window for a view that a test holds: it lays the view out on a 1080 x 1920 screen, so a list binds its rows. */
public final class PhoneScreen {
    private PhoneScreen() {
    }

    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
    }
}
