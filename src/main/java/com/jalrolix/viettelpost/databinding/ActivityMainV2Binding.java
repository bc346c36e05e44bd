/*
 * Declares the binding type for the second main layout. It exposes three RelativeLayouts, a
 * FrameLayout, a LinearLayout, the bottom navigation bar and a TextView as public final fields,
 * which a subclass fills through the protected constructor.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainV2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgrHandShake;

  @NonNull
  public final RelativeLayout bgrShakeTitle;

  @NonNull
  public final BottomNavigationView bottomBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final RelativeLayout layoutParam;

  @NonNull
  public final TextView tvMainMSG;

  /**
   * Three parameters share the RelativeLayout type. Passing them in the wrong order still compiles
   * but leaves bgrHandShake, bgrShakeTitle and layoutParam pointing at the wrong views.
   */
  protected ActivityMainV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgrHandShake, RelativeLayout bgrShakeTitle, BottomNavigationView bottomBar,
      FrameLayout frameLayout, LinearLayout layoutMenu, RelativeLayout layoutParam,
      TextView tvMainMSG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgrHandShake = bgrHandShake;
    this.bgrShakeTitle = bgrShakeTitle;
    this.bottomBar = bottomBar;
    this.frameLayout = frameLayout;
    this.layoutMenu = layoutMenu;
    this.layoutParam = layoutParam;
    this.tvMainMSG = tvMainMSG;
  }
}
