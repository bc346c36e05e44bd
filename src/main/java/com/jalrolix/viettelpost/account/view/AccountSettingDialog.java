/*
 * Right-left dialog whose onStop calls destroy on settingViewModel before the base stop, so that
 * field must be set before the dialog stops.
 */
package com.jalrolix.viettelpost.account.view;

import com.jalrolix.viettelpost.account.viewmodel.SettingViewModel;
import com.jalrolix.viettelpost.base.BaseDialogRightLeft;

public class AccountSettingDialog extends BaseDialogRightLeft {

    SettingViewModel settingViewModel;

    @Override
    protected void onStop() {
        settingViewModel.destroy();
        super.onStop();
    }

    protected AccountSettingDialog() {
        super(null);
    }
}
