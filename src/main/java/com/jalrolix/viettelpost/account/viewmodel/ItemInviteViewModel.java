/*
 * Exposes one invite's address to a list row, passing it through UtilsV2.converNulltoString;
 * setInvinterModel replaces the invite after construction.
 */
package com.jalrolix.viettelpost.account.viewmodel;

import com.jalrolix.viettelpost.account.model.InvinterModel;
import com.jalrolix.viettelpost.v2.ui.utils.UtilsV2;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class ItemInviteViewModel extends BaseViewModel  {
    private InvinterModel invinterModel;

    public ItemInviteViewModel(InvinterModel invinterModel) {
        this.invinterModel = invinterModel;
    }

    public void setInvinterModel(InvinterModel invinterModel) {
        this.invinterModel = invinterModel;
    }

    /**
     * The invite itself must be set; only its address value goes through the conversion.
     */
    public String getAddress() {
        return UtilsV2.converNulltoString(invinterModel.getAddress());
    }
}
