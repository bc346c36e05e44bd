/*
 * Shows the detail rows of one FAQ entry passed in the launch intent. It reads the entry and an
 * optional position from the extras, inflates the detail layout, sets it as the content view and
 * hands both values to FaqDetailViewModel, which builds the list.
 */
package com.jalrolix.viettelpost.faq.view;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.DialogFaqDetailBinding;
import com.jalrolix.viettelpost.faq.model.FaqModel;
import com.jalrolix.viettelpost.faq.viewmodel.FaqDetailViewModel;

public class FaqDetailActivity extends BaseActivity {

    /**
     * Stays -1 when no POSITION_VIEW extra is given; FaqViewModel sends only the "faq" extra.
     */
    int position = -1;
    FaqModel parent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
    }

    private void initDataBinding() {
        // get data
        Bundle extras = getIntent().getExtras();
        // With no extras the method returns before setContentView, so no layout and no view model
        // are set.
        if (extras == null) {
            return;
        }
        if (extras.containsKey("faq")) {
            parent = (FaqModel) extras.getSerializable("faq");
        }
        if (extras.containsKey("POSITION_VIEW")) {
            position = extras.getInt("POSITION_VIEW");
        }
        // Inflated without a parent and then set as the whole content view, so the dialog layout
        // fills the activity.
        DialogFaqDetailBinding view_binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_faq_detail, null, false);
        setContentView(view_binding.getRoot());
        view_binding.setViewModel(new FaqDetailViewModel(this, view_binding, parent, position));

    }
}
