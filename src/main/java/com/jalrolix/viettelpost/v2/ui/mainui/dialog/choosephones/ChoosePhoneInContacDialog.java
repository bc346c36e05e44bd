/*
 * Bottom-sheet dialog that lists contacts' phone numbers and reports the one the user taps. The
 * caller sets the data and callback before showing it. onCreateView inflates the layout and builds
 * the adapter from the list. The adapter calls back into onClickItem, which forwards the contact
 * to the caller's callback and closes the dialog.
 */
package com.jalrolix.viettelpost.v2.ui.mainui.dialog.choosephones;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ChoosePhoneInContactBinding;
import com.jalrolix.viettelpost.v2.base.dialog.BaseFragmentBottomDialog;
import com.jalrolix.viettelpost.v2.base.model.ContactModel;

import java.util.List;

public class ChoosePhoneInContacDialog extends BaseFragmentBottomDialog implements ChoosePhoneInContactAdapter.CallbackChoosePhone
{

    private ChoosePhoneInContactBinding binding;
    private List<ContactModel> mData;

    private CallbackChoose mCallback;
    public ChoosePhoneInContacDialog()
    {
    }

    /**
     * Must be called before the view is created, since the list reaches the adapter only once, in
     * setupAdapter.
     */
    public void setData(List<ContactModel> data)
    {
        mData = data;
    }

    public void setCallback(CallbackChoose callback)
    {
        mCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.choose_phone_in_contact, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView()
    {
        setupAdapter();
        binding.btnClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void setupAdapter()
    {
        ChoosePhoneInContactAdapter adapter = new ChoosePhoneInContactAdapter(mData, this);
        binding.rcContacts.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcContacts.setAdapter(adapter);
    }

    @Override
    public void onClickItem(ContactModel contact)
    {
        // The callback is optional; the dialog closes after a tap either way.
        if (mCallback != null){
            mCallback.onClickItemPhone(contact);
        }
        dismiss();
    }

    /**
     * Receives the tapped contact just before the dialog dismisses itself.
     */
    public interface CallbackChoose
    {
        void onClickItemPhone(ContactModel contact);
    }
}
