/*
 * Hosts a data-bound screen with a ViewPager. onCreate inflates the layout, builds a
 * MainUpdateViewModel from the launching intent's extras and binds it to the layout. Back presses
 * move the pager one page left, and finish the activity once it is on the first page. A result
 * with request code 99 stores its "DATA" extra in typeOrder.
 */
package com.jalrolix.viettelpost.updateaccount.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.ActivityUpdateAccountBinding;
import com.jalrolix.viettelpost.updateaccount.viewmodel.MainUpdateViewModel;
import com.jalrolix.viettelpost.utils.Utils;

public class MainUpdateActivity extends BaseActivity {
    ActivityUpdateAccountBinding binding;
    MainUpdateViewModel viewModel;
    /**
     * The view model gets the value this field holds at creation time; a later assignment in
     * onActivityResult changes only this field.
     */
    String typeOrder = "";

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
        // setContentView inflates and attaches the layout in one step, and must run before the
        // view model is built because its constructor moves binding.viewPager.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_account);
        Intent i = getIntent();
        viewModel = new MainUpdateViewModel(this,
                binding,
                i.getBooleanExtra("KEY_SHOW_VALIDATE", false),
                i.getStringExtra("FULL_NAME"),
                typeOrder);
        binding.setViewModel(viewModel);
        Utils.setBackgroundTopBar(binding.topbar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 99 && data != null) {
            typeOrder = data.getStringExtra("DATA");
        }
    }

    @Override
    public void onBackPressed() {
        // Example: on page 1, back scrolls smoothly to page 0; on page 0, back finishes the
        // activity without setting a result.
        if (binding.viewPager.getCurrentItem() > 0)
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
        else if(binding.viewPager.getCurrentItem() == 0){
           finish();
        }
        else{
            setResult(RESULT_OK);
            finish();
        }
    }
}
