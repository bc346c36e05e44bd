package com.jalrolix.viettelpost.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the choose_phone_in_contact layout: the views of choose_phone_in_contact.
 */
public abstract class ChoosePhoneInContactBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RecyclerView rcContacts;

    protected ChoosePhoneInContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , RecyclerView rcContacts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rcContacts = rcContacts;
    }
}
