/*
 * Dialog that asks to confirm adding an account as staff. The constructor stores the account and a
 * success listener, then binds the layout to a ConfirmAddStaffViewModel built from the context and
 * account. It hands that view model a reference to this dialog, through which success can be
 * called. success notifies the listener and then dismisses the dialog; onStop destroys the view
 * model after the base stop.
 */
package com.jalrolix.viettelpost.account.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.account.viewmodel.ConfirmAddStaffViewModel;
import com.jalrolix.viettelpost.base.BaseDialog;
import com.jalrolix.viettelpost.databinding.DialogConfirmAddStaffBinding;

public class ConfirmAddStaffDialog extends BaseDialog {
    private DialogConfirmAddStaffBinding dialogConfirmAddStaffBinding;
    private ConfirmAddStaffViewModel confirmAddStaffViewModel;

    private AccountModel accountModel;

    private OnAddStaffSuccess onAddStaffSuccess;

    public ConfirmAddStaffDialog(@NonNull Context context, AccountModel accountModel, OnAddStaffSuccess onAddStaffSuccess) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        getWindow().setWindowAnimations(R.style.DialogAnimationLeftRight);
        // Both fields are assigned before initDataBinding, because the view model is built from
        // accountModel there.
        this.accountModel = accountModel;
        this.onAddStaffSuccess = onAddStaffSuccess;
        initDataBinding();
    }

    private void initDataBinding() {
        dialogConfirmAddStaffBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_confirm_add_staff, null, false);
        setContentView(dialogConfirmAddStaffBinding.getRoot());

        confirmAddStaffViewModel = new ConfirmAddStaffViewModel(context, accountModel);
        // Gives the view model this dialog so it can call success.
        confirmAddStaffViewModel.setConfirmAddStaffDialog(this);
        dialogConfirmAddStaffBinding.setViewModel(confirmAddStaffViewModel);
    }

    @Override
    protected void onStop() {
        super.onStop();
        confirmAddStaffViewModel.destroy();
    }

    /**
     * The listener runs before dismiss, and it must be non-null, as it is called without a check.
     */
    public void success() {
        onAddStaffSuccess.onAddStaffSuccess();
        dismiss();
    }

    public interface OnAddStaffSuccess{
        void onAddStaffSuccess();
    }
}
