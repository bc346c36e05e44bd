package com.jalrolix.viettelpost.base;

/**
 * Told once a view model has its first data.
 */
public interface OnViewModelInitDataListener {
    void onViewModelDataInitialized();
}
