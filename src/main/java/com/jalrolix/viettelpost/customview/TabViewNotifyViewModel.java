/*
 * Exposes an observable unread-count string for data binding, plus a flag that is read through
 * isShowUnRead.
 */
package com.jalrolix.viettelpost.customview;

import androidx.databinding.ObservableField;

import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class TabViewNotifyViewModel extends BaseViewModel {
    public ObservableField<String> numberUnread;
    private boolean isShowUnRead;

    public boolean isShowUnRead() {
        return this.isShowUnRead;
    }
}
