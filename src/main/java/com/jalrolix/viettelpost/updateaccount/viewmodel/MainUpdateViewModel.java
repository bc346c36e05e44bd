/*
 * Sets the header state of the screen: a title string, a page counter that starts at "1/2", and
 * the ViewPager position taken from the activity intent's "item" extra, defaulting to 0. A click
 * on btn_back is sent to the activity's onBackPressed, so all page stepping happens in one place.
 */
package com.jalrolix.viettelpost.updateaccount.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ActivityUpdateAccountBinding;
import com.jalrolix.viettelpost.updateaccount.view.MainUpdateActivity;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class MainUpdateViewModel extends BaseViewModel
    implements View.OnClickListener{
    public interface OnUpdateDone {

    }

    public ObservableField<String> header = new ObservableField<>("");
    public ObservableField<String> number = new ObservableField<>("");
    ActivityUpdateAccountBinding binding;
    /**
     * Page total, used only to build the counter text: "1/" + 2 gives "1/2".
     */
    private final int MAX_PAGE = 2;
    MainUpdateActivity activity;
    OnUpdateDone onUpdateDone;

    public MainUpdateViewModel(MainUpdateActivity activity, ActivityUpdateAccountBinding binding, boolean isShowValidateView,
                               String fullName, String typeOrder) {
        this.activity = activity;
        this.binding = binding;
        initUI(isShowValidateView, fullName, typeOrder);
    }

    void initUI(boolean isShowValidateView, String fullName, String typeOrder) {
        onUpdateDone = new OnUpdateDone(){

        };
        header.set(activity.getString(R.string.account_info_title_rule_product));
        number.set("1/" + MAX_PAGE);
        // Runs inside the constructor, so the binding must already be inflated when this view
        // model is created.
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
