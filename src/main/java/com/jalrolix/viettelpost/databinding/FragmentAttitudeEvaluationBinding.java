/*
 * Binding base for a fragment layout, exposing a progress bar, a RecyclerView and two note
 * TextViews as final fields set once in the constructor. No variables are declared here.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAttitudeEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleService;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  /**
   * The views arrive already located by a subclass; this constructor only stores them after
   * passing the local field count to the superclass.
   */
  protected FragmentAttitudeEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recycleService, TextView tvNote1,
      TextView tvNote2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recycleService = recycleService;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
  }
}
