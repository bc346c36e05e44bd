/*
 * Mutable pair of a filter type code and whether it is checked.
 */
package com.jalrolix.viettelpost.notification.model;

public class FilterItem {

    public int type;
    public boolean checked;

    public FilterItem(int type, boolean checked) {
        this.type = type;
        this.checked = checked;
    }
}
