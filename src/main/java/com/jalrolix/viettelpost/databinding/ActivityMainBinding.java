/*
 * Declares the main screen's binding type, which exposes the bottom navigation bar and the
 * ViewPager2 as public final references that a subclass supplies through the protected
 * constructor.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass must pass views in this parameter order. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }
}
