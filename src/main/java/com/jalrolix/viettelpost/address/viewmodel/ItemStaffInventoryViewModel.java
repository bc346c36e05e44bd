/*
 * Wraps a single StaffModel in a BaseViewModel, with a setter so the same instance can be pointed
 * at another staff member.
 */
package com.jalrolix.viettelpost.address.viewmodel;

import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class ItemStaffInventoryViewModel extends BaseViewModel {
    StaffModel staffModel ;
    public ItemStaffInventoryViewModel(StaffModel staffModel){
        this.staffModel = staffModel ;
    }

    public void setStaffModel(StaffModel staffModel) {
        this.staffModel = staffModel;
    }
}
