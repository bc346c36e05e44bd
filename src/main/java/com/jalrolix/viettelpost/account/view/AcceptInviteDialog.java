/*
 * Dialog that shows a list of InvinterModel entries through data binding, with a left-right window
 * animation. The constructor stores the list and then builds the binding and an
 * AcceptInviteViewModel from the host activity, this dialog, the binding and the list. The list
 * must be stored before initDataBinding, because the view model receives it there.
 */
package com.jalrolix.viettelpost.account.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.InvinterModel;
import com.jalrolix.viettelpost.account.viewmodel.AcceptInviteViewModel;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.base.BaseDialog;
import com.jalrolix.viettelpost.databinding.DialogAcceptInviteBinding;

import java.util.List;

public class AcceptInviteDialog extends BaseDialog {
    DialogAcceptInviteBinding binding;
    AcceptInviteViewModel viewModel;
    List<InvinterModel> listInvite;

    public AcceptInviteDialog(@NonNull Context context, List<InvinterModel> invinterModelList) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        getWindow().setWindowAnimations(R.style.DialogAnimationLeftRight);
        this.listInvite = invinterModelList;
        initDataBinding();
    }


    private void initDataBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_accept_invite, null, false);
        setContentView(binding.getRoot());
        // The context is cast to BaseActivity, so this dialog may only be created from such an
        // activity, or the cast throws.
        viewModel = new AcceptInviteViewModel((BaseActivity) context, this, binding, listInvite);
        binding.setViewModel(viewModel);
    }
}
