/*
 * Pairs one StaffModel with an active flag; the setters replace either value after construction.
 */
package com.jalrolix.viettelpost.address.viewmodel;

import com.jalrolix.viettelpost.account.model.StaffModel;

public class ItemChooseStaffViewModel {
    StaffModel staffModel ;
    boolean isActive ;
    public ItemChooseStaffViewModel(StaffModel staffModel , boolean isActive){
        this.staffModel = staffModel ;
        this.isActive = isActive ;
    }

    public void setStaffModel(StaffModel staffModel) {
        this.staffModel = staffModel;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
