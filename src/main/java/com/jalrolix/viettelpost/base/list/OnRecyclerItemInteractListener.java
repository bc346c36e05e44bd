/*
 * Callback a list item uses to report a tap, with the tapped view and its adapter position.
 */
package com.jalrolix.viettelpost.base.list;

import android.view.View;

public interface OnRecyclerItemInteractListener {
    public void onItemClick(View view, int position);
}
