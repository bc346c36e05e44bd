/*
 * Handles the back button of the account settings dialog by dismissing it; accountSettingDialog
 * has no setter here, so it must be assigned from within the package before any click.
 */
package com.jalrolix.viettelpost.account.viewmodel;

import android.view.View;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.view.AccountSettingDialog;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class SettingViewModel extends BaseViewModel implements View.OnClickListener {
    AccountSettingDialog accountSettingDialog;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            accountSettingDialog.dismiss();
        }
    }
}
