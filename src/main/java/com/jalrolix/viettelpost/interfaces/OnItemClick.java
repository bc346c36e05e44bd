/*
 * Callback that reports which list position the user clicked.
 */
package com.jalrolix.viettelpost.interfaces;

public interface OnItemClick {
    void onItemClick(int position);
}
