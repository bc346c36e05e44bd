/*
 * Declares the binding type for the map screen. It exposes a Mapbox MapView, a RecyclerView,
 * search and filter controls, a marker-detail panel and direction-status views as public final
 * fields. A subclass supplies every view through the protected constructor, and this class only
 * stores them.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Each field is assigned once in the constructor and never reassigned.
 */
public abstract class ActivityMapBoxBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgrSearch;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final CardView findWay;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCurrentLocation;

  @NonNull
  public final ImageView imgIconPostOffice;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutDetailMarker;

  @NonNull
  public final LinearLayout layoutFind;

  @NonNull
  public final CardView layoutOrder;

  /**
   * This is the Mapbox MapView itself. Any code that uses it must drive its lifecycle, because the
   * binding does not.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout statusDirection;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Despite its tv prefix, this field is typed as a CheckBox, so code that treats it as a plain
   * TextView loses the checked state.
   */
  @NonNull
  public final CheckBox tvTimeWorking;

  @NonNull
  public final TextView tvTitleMap;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final EditText txtSearch;

  @NonNull
  public final TextView txtTime;

  /**
   * The parameters are in alphabetical order by field name. Many share the ImageView, LinearLayout
   * or TextView type, so a swapped pair compiles silently but points two fields at each other's
   * views.
   */
  protected ActivityMapBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgrSearch, ImageView btnBack, ImageView btnClose, ImageView btnFilter,
      CardView findWay, ImageView imgBackground, ImageView imgCurrentLocation,
      ImageView imgIconPostOffice, LinearLayout layoutCall, LinearLayout layoutDetailMarker,
      LinearLayout layoutFind, CardView layoutOrder, MapView mapView, RecyclerView recyclerView,
      LinearLayout statusDirection, RelativeLayout topbar, TextView tvAddress, TextView tvDistance,
      TextView tvManager, TextView tvName, TextView tvPhone, CheckBox tvTimeWorking,
      TextView tvTitleMap, TextView txtDistance, EditText txtSearch, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgrSearch = bgrSearch;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.findWay = findWay;
    this.imgBackground = imgBackground;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgIconPostOffice = imgIconPostOffice;
    this.layoutCall = layoutCall;
    this.layoutDetailMarker = layoutDetailMarker;
    this.layoutFind = layoutFind;
    this.layoutOrder = layoutOrder;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.statusDirection = statusDirection;
    this.topbar = topbar;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTimeWorking = tvTimeWorking;
    this.tvTitleMap = tvTitleMap;
    this.txtDistance = txtDistance;
    this.txtSearch = txtSearch;
    this.txtTime = txtTime;
  }
}
