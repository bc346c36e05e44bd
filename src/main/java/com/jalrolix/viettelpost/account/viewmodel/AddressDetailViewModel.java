/*
 * Holds the state behind the address detail dialog: setInventoryModel looks up province, district
 * and ward objects through Global and keeps trimmed copies of name, phone and address, and onClick
 * routes the dialog's buttons. Back reports a null result to the dialog through both
 * updateDataSuccess overloads, add opens AddStaffDialog for the current model, and the three area
 * rows call showSearchAddress with levels 1, 2 and 3.
 */
package com.jalrolix.viettelpost.account.viewmodel;

import android.content.Context;
import android.view.View;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.account.view.DetailAddressDialog;
import com.jalrolix.viettelpost.address.view.AddStaffDialog;
import com.jalrolix.viettelpost.createorder.model.Districts;
import com.jalrolix.viettelpost.createorder.model.Provinces;
import com.jalrolix.viettelpost.createorder.model.Wards;
import com.jalrolix.viettelpost.order.model.CustomerInventory;
import com.jalrolix.viettelpost.utils.Global;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class AddressDetailViewModel extends BaseViewModel implements View.OnClickListener {
    Context context;
    InventoryModel inventoryModel;
    DetailAddressDialog detailAddressDialog;
    Provinces provinces;
    Districts districts;
    Wards wards;
    String name;
    String phone;
    String address;


    public AddressDetailViewModel(Context context, DetailAddressDialog updateAddressDialog) {
        this.context = context;
        this.detailAddressDialog = updateAddressDialog;
    }

    /**
     * A null model clears inventoryModel but keeps whatever area and text values an earlier call
     * set. For a non-null model, getName, getPhone and getAddress must not return null, since each
     * one is trimmed.
     */
    public void setInventoryModel(InventoryModel inventoryModel) {
        this.inventoryModel = inventoryModel;

        if (inventoryModel != null) {
            provinces = Global.getInstance(context).getProvinceWithId(inventoryModel.getProvinceId());
            districts = Global.getInstance(context).getDistrictWithId(inventoryModel.getDistrictId());
            wards = Global.getInstance(context).getWardWithId(inventoryModel.getWardsId());

            name = inventoryModel.getName().trim();
            phone = inventoryModel.getPhone().trim();
            address = inventoryModel.getAddress().trim();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                new AddStaffDialog(context, inventoryModel).show();
                break;
            case R.id.btn_update:
                if (isDataValid()) {
                    // A null model leaves nothing to compare against, so the update goes ahead;
                    // otherwise it runs only when checkDataChange finds a difference.
                    if (inventoryModel == null || checkDataChange()) {
                        updateData();
                    }
                }

                break;
            case R.id.btn_back:
                // The casts select each overload of updateDataSuccess, so both are notified with
                // false and a null result.
                detailAddressDialog.updateDataSuccess(false, (InventoryModel) null);
                detailAddressDialog.updateDataSuccess(false, (CustomerInventory) null);
                break;
            case R.id.layout_tinh:
                showSearchAddress(1);
                break;
            case R.id.layout_huyen:
                showSearchAddress(2);

                break;
            case R.id.layout_xa:
                showSearchAddress(3);
                break;
        }
    }

    private boolean isDataValid() {
        return false;
    }

    /**
     * Compares the trimmed copies and the looked-up ids against the model's raw values, so stored
     * whitespace alone counts as a change: a stored name "Ann " is kept as "Ann" and differs.
     * Requires that setInventoryModel ran with a non-null model and that all three area lookups
     * returned objects.
     */
    private boolean checkDataChange() {
        return !name.equals(inventoryModel.getName()) ||
                !phone.equals(inventoryModel.getPhone()) ||
                !provinces.getProvinceId().equals(inventoryModel.getProvinceId()) ||
                !districts.getDistrictId().equals(inventoryModel.getDistrictId()) ||
                !wards.getWardsId().equals(inventoryModel.getWardsId()) ||
                !address.equals(inventoryModel.getAddress());
    }

    void showSearchAddress(int typeAdd) {
    }

    public void updateData() {
    }

}
