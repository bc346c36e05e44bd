/*
 * Holds the context and the staff record for one row of the employee list; setStaffModel replaces
 * that record after construction.
 */
package com.jalrolix.viettelpost.account.viewmodel;

import android.content.Context;

import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class ItemEmployeeViewModel extends BaseViewModel {

    Context context;
    StaffModel staffModel;

    public ItemEmployeeViewModel(Context context, StaffModel staffModel) {
        this.context = context;
        this.staffModel = staffModel;
    }

    public void setStaffModel(StaffModel staffModel) {
        this.staffModel = staffModel;
    }
}
