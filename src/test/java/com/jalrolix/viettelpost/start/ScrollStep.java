package com.jalrolix.viettelpost.start;

import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * scroll:ID  the user scrolls the list with that id name down to its last row.
 */
public class ScrollStep implements Start.Step {
    @Override
    public void run(Start start, String arg) {
        int id = start.application().getResources().getIdentifier(arg, "id", start.application().getPackageName());
        View list = start.activity().findViewById(id);
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        } else {
            ((AbsListView) list).setSelection(((AbsListView) list).getCount() - 1);
        }
    }
}
