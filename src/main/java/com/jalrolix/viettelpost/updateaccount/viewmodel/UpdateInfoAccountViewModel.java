/*
 * Backs the account-info screen. On construction it sets the header to the account-info title,
 * leaves the counter text empty and moves the ViewPager to the intent's "item" extra, defaulting
 * to 0. It keeps the COD-edit flag passed by the activity. A click on btn_back calls the
 * activity's onBackPressed, which finishes it.
 */
package com.jalrolix.viettelpost.updateaccount.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ActivityUpdateInfoAccountBinding;
import com.jalrolix.viettelpost.updateaccount.view.UpdateInfoAccountActivity;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

 public class UpdateInfoAccountViewModel extends BaseViewModel
    implements View.OnClickListener{

    public ObservableField<String> header = new ObservableField<>("");
    public ObservableField<String> number = new ObservableField<>("");
    ActivityUpdateInfoAccountBinding binding;
    private final int MAX_PAGE = 1;
    UpdateInfoAccountActivity activity;
    MainUpdateViewModel.OnUpdateDone onUpdateDone;

    /**
     * Holds the value the activity read from the IS_EDIT_COD extra, which is false when that extra
     * is missing.
     */
    private boolean mIsEditCod;

    public UpdateInfoAccountViewModel(UpdateInfoAccountActivity activity, ActivityUpdateInfoAccountBinding binding, boolean isShowValidateView,
                                      boolean isEditCod, String fullName) {
        this.activity = activity;
        this.binding = binding;
        this.mIsEditCod = isEditCod;
        initUI(isShowValidateView, fullName);
    }

    void initUI(boolean isShowValidateView, String fullName) {
        onUpdateDone = new MainUpdateViewModel.OnUpdateDone(){

        };
        header.set(activity.getString(R.string.account_info_account_info));
        // Unlike MainUpdateViewModel, which starts at "1/2", the counter here is set to an empty
        // string.
        number.set("");
        // The pager is moved during construction, so the binding passed in must already hold its
        // inflated ViewPager.
        binding.viewPager.setCurrentItem(activity.getIntent().getIntExtra("item",0));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            activity.onBackPressed();
        }
    }
}
