package com.jalrolix.viettelpost.v2.ui.utils;

/**
 * Flags of the v2 screens shared across the app.
 */
public class ConstantV2 {
    /** Whether this session's login has been verified; cleared on logout. */
    public static boolean VERTIFY_LOGIN = false;
}
