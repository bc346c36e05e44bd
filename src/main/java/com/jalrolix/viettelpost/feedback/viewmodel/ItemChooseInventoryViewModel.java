/*
 * Holds the inventory shown in one row of the inventory list. The setter rebinds the same instance
 * to another inventory, and its click handler does nothing.
 */
package com.jalrolix.viettelpost.feedback.viewmodel;

import android.view.View;

import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class ItemChooseInventoryViewModel extends BaseViewModel implements View.OnClickListener {
    InventoryModel inventoryModel;

    public ItemChooseInventoryViewModel(InventoryModel inventoryModel) {
        this.inventoryModel = inventoryModel;
    }

    public void setInventoryModel(InventoryModel inventoryModel) {
        this.inventoryModel = inventoryModel;
    }

    @Override
    public void onClick(View v) {

    }
}
