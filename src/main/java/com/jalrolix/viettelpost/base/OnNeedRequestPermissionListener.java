package com.jalrolix.viettelpost.base;

/**
 * Set by a screen that can ask for permissions on its view model's behalf.
 */
public interface OnNeedRequestPermissionListener {
}
