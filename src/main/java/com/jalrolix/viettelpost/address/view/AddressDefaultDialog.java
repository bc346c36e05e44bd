/*
 * Declares OnSetInventoryDefault for passing a chosen CustomerInventory; the dialog itself only
 * offers a protected constructor with a null context and theme 0.
 */
package com.jalrolix.viettelpost.address.view;

import com.jalrolix.viettelpost.base.BaseDialog;
import com.jalrolix.viettelpost.order.model.CustomerInventory;

public class AddressDefaultDialog extends BaseDialog {

    protected AddressDefaultDialog() {
        super(null, 0);
    }

    public interface OnSetInventoryDefault {
        void onSetInventoryDefault(CustomerInventory inventory);
    }
}
