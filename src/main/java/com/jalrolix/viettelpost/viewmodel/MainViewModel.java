package com.jalrolix.viettelpost.viewmodel;

import android.content.Context;

/**
 * The screen a view model works for: view models reach their activity only through getContext().
 */
public class MainViewModel extends BaseViewModel {

    public interface MainView {
        Context getContext();
    }
}
