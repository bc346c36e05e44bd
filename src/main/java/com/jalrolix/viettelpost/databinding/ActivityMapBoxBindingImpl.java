/*
 * Fills ActivityMapBoxBinding from the map layout. mapBindings collects the root and 26 id'd views
 * into one array, and the private constructor casts each slot into the matching base parameter. A
 * single dirty-flag word, read and written under the instance lock, records whether
 * executeBindings still has to run. The layout has no variables or observable fields, so rebinding
 * only clears the flags.
 */
package com.jalrolix.viettelpost.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.ViettelPost.R;

public class ActivityMapBoxBindingImpl extends ActivityMapBoxBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// The ids are listed in layout order, from the top bar at slot 1 to txt_time at slot 26.
		// Slot 0 is reserved for the root.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.topbar, 1);
		sViewsWithIds.put(R.id.btn_back, 2);
		sViewsWithIds.put(R.id.tvTitleMap, 3);
		sViewsWithIds.put(R.id.bgrSearch, 4);
		sViewsWithIds.put(R.id.txtSearch, 5);
		sViewsWithIds.put(R.id.btnFilter, 6);
		sViewsWithIds.put(R.id.mapView, 7);
		sViewsWithIds.put(R.id.recyclerView, 8);
		sViewsWithIds.put(R.id.img_currentLocation, 9);
		sViewsWithIds.put(R.id.layout_detail_marker, 10);
		sViewsWithIds.put(R.id.imgBackground, 11);
		sViewsWithIds.put(R.id.btn_close, 12);
		sViewsWithIds.put(R.id.imgIconPostOffice, 13);
		sViewsWithIds.put(R.id.tv_name, 14);
		sViewsWithIds.put(R.id.tvDistance, 15);
		sViewsWithIds.put(R.id.tv_phone, 16);
		sViewsWithIds.put(R.id.tv_address, 17);
		sViewsWithIds.put(R.id.tv_manager, 18);
		sViewsWithIds.put(R.id.tvTimeWorking, 19);
		sViewsWithIds.put(R.id.layout_call, 20);
		sViewsWithIds.put(R.id.findWay, 21);
		sViewsWithIds.put(R.id.layout_find, 22);
		sViewsWithIds.put(R.id.layout_order, 23);
		sViewsWithIds.put(R.id.status_direction, 24);
		sViewsWithIds.put(R.id.txt_distance, 25);
		sViewsWithIds.put(R.id.txt_time, 26);
	}

	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;
	/**
	 * Overwritten with 0x1 by invalidateAll during construction.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityMapBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The size of 27 is the highest slot (26) plus one. Adding a view to the layout requires a
		// new slot here and a larger size.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
	}

	private ActivityMapBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The arguments follow the base parameter order, so the slots jump around. For example,
		// bgrSearch comes first and takes slot 4, which is where R.id.bgrSearch was mapped. Each
		// cast must match the layout's view type.
		super(bindingComponent, root, 0
			, (android.widget.RelativeLayout) bindings[4]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[12]
			, (android.widget.ImageView) bindings[6]
			, (androidx.cardview.widget.CardView) bindings[21]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.LinearLayout) bindings[20]
			, (android.widget.LinearLayout) bindings[10]
			, (android.widget.LinearLayout) bindings[22]
			, (androidx.cardview.widget.CardView) bindings[23]
			, (com.mapbox.mapboxsdk.maps.MapView) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (android.widget.LinearLayout) bindings[24]
			, (android.widget.RelativeLayout) bindings[1]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[16]
			, (android.widget.CheckBox) bindings[19]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[25]
			, (android.widget.EditText) bindings[5]
			, (android.widget.TextView) bindings[26]
		);
		// The root must be a RelativeLayout. Its tag is cleared next, and setRootTag then attaches
		// this binding to the root.
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets the word to 0x1 and then requests a rebind, so the flag is set before
			// executeBindings can run and clear it.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Resets the word to 0, after which hasPendingBindings returns false until the next
		// invalidateAll.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// This layout has no variables.
		return false;
	}

	/**
	 * Returns false for every field, since the binding was created with zero local fields to
	 * observe.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
