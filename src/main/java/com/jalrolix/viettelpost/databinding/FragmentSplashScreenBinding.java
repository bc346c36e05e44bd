package com.jalrolix.viettelpost.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_splash_screen layout: the views of fragment_splash_screen (its root only).
 */
public abstract class FragmentSplashScreenBinding extends ViewDataBinding {

    protected FragmentSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
