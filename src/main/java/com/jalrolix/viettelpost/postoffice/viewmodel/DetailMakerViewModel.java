/*
 * Handles taps in the marker detail dialog. Each action row forwards to the OnActionMarker
 * callback and then closes the dialog: directions get the marker's position, order takes no
 * argument, and call gets the current phone value. The back and close views only close the dialog.
 */
package com.jalrolix.viettelpost.postoffice.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.google.android.gms.maps.model.Marker;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.postoffice.view.DetailMarkerDialog;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class DetailMakerViewModel extends BaseViewModel implements View.OnClickListener {
    public ObservableField<String> phone;
    DetailMarkerDialog.OnActionMarker onActionMarker;
    Marker marker;

    DetailMarkerDialog dialog;

    /**
     * The callback, marker, phone field and dialog must all be set before any tap, since each
     * action case uses them without checks; an unknown id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_find:
                onActionMarker.onClickDirect(marker.getPosition());
                dialog.dismiss();
                break;
            case R.id.layout_order:
                onActionMarker.onClickOrder();
                dialog.dismiss();
                break;
            case R.id.layout_call:
                onActionMarker.onClickPhone(phone.get());
                dialog.dismiss();
                break;
            case R.id.btn_back:
            case R.id.view_close:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
