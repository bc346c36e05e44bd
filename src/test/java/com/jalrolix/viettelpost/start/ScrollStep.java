package com.jalrolix.viettelpost.start;

import androidx.recyclerview.widget.RecyclerView;

/**
 * scroll:ID  the user scrolls the list with that id name down to its last row.
 */
public class ScrollStep implements Start.Step {
    @Override
    public void run(Start start, String arg) {
        int id = start.application().getResources().getIdentifier(arg, "id", start.application().getPackageName());
        RecyclerView list = start.activity().findViewById(id);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }
}
