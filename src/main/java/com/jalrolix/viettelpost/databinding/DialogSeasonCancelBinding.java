/*
 * Base binding for a layout with no variables. It exposes the root LinearLayout as itemSeason and
 * the TextView tvSeason, so callers can fill them directly.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSeasonCancelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemSeason;

  @NonNull
  public final TextView tvSeason;

  protected DialogSeasonCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemSeason, TextView tvSeason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSeason = itemSeason;
    this.tvSeason = tvSeason;
  }
}
