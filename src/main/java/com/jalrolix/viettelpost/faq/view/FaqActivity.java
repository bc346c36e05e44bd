/*
 * Shows a list of frequently asked questions, either the general set or the services set, under a
 * title in the top bar. It reads two optional launch extras, hands the services flag to
 * FaqViewModel, which builds and fills the list, and then writes the chosen title into the top
 * bar.
 */
package com.jalrolix.viettelpost.faq.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.ActivityFaqBinding;
import com.jalrolix.viettelpost.faq.viewmodel.FaqViewModel;

public class FaqActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFaqBinding activityFaqBinding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        // The string resource title and the general list are the defaults, used when there is no
        // intent or the extras are absent.
        String mTitle = getString(R.string.question_answer_faq);
        boolean mIsService = false;
        Intent intent = getIntent();
        if (intent != null) {
            // FaqViewModel starts this activity again with IS_SERVICES set to true and the tapped
            // row's title, which switches it to the services list.
            if (intent.hasExtra("IS_SERVICES")) {
                mIsService = intent.getBooleanExtra("IS_SERVICES", false);
            }
            if (intent.hasExtra("title")) {
                mTitle = intent.getStringExtra("title");
            }
        }
        activityFaqBinding.setViewModel(new FaqViewModel(this, activityFaqBinding, mIsService));
        activityFaqBinding.tvTitle.setText(mTitle);
    }
}
