package com.mapbox.navigation.utils;

public final class R {
    public static final class drawable {
        public static final int mapbox_roundabout_generic_driving_side_left = 2131231750;

        public static final int mapbox_roundabout_generic_driving_side_right = 2131231751;
    }
}
