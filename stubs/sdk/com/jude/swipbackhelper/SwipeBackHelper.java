/*
 * Stand-in for the swipe-back library com.jude:swipebackhelper (no registry serves it): the members the app
 * calls. An activity registered with onCreate gets a page; while the page is enabled, a drag from the left
 * edge of the screen across a third of its width finishes the activity.
 */
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class SwipeBackHelper {
    private static final Map<Activity, SwipeBackPage> PAGES = new HashMap<>();

    public static void onCreate(Activity activity) {
        getCurrentPage(activity);
    }

    /** The decor view exists from here on, so the edge is attached now. */
    public static void onPostCreate(Activity activity) {
        getCurrentPage(activity).attach();
    }

    public static void onDestroy(Activity activity) {
        PAGES.remove(activity);
    }

    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = PAGES.get(activity);
        if (page == null) {
            page = new SwipeBackPage(activity);
            PAGES.put(activity, page);
        }
        return page;
    }
}
