/*
 * Shows the account-info screen. It inflates the layout, builds an UpdateInfoAccountViewModel from
 * the intent's KEY_SHOW_VALIDATE, IS_EDIT_COD and FULL_NAME extras, binds it and styles the top
 * bar. Back always finishes the activity without setting a result.
 */
package com.jalrolix.viettelpost.updateaccount.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.ActivityUpdateInfoAccountBinding;
import com.jalrolix.viettelpost.updateaccount.viewmodel.UpdateInfoAccountViewModel;
import com.jalrolix.viettelpost.utils.Utils;

public class UpdateInfoAccountActivity extends BaseActivity {
    ActivityUpdateInfoAccountBinding binding;
    UpdateInfoAccountViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
    }

    @Override
    protected boolean turnOnDispatch() {
        return false;
    }

    private void initDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_info_account);
        Intent i = getIntent();
        // With no intent the layout is still shown, but no view model is bound and the top bar
        // keeps its default style.
        if (i == null) {
            return;
        }
        // Both boolean extras default to false when missing; FULL_NAME is null when absent.
        viewModel = new UpdateInfoAccountViewModel(this, binding, i.getBooleanExtra("KEY_SHOW_VALIDATE", false),
                i.getBooleanExtra("IS_EDIT_COD", false),
                i.getStringExtra("FULL_NAME"));
        binding.setViewModel(viewModel);
        Utils.setBackgroundTopBar(binding.topbar);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
