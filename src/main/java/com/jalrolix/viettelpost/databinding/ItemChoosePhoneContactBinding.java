package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_choose_phone_contact layout: the views of item_choose_phone_contact.
 */
public abstract class ItemChoosePhoneContactBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rdChecked;
    @NonNull
    public final TextView tvPhone;

    protected ItemChoosePhoneContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rdChecked
        , TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rdChecked = rdChecked;
        this.tvPhone = tvPhone;
    }
}
