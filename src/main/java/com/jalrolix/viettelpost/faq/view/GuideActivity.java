/*
 * Shows the guide list screen: it binds the layout, gives it to GuideViewModel, which loads and
 * shows the guide entries and handles taps, and puts the fixed guide title in the top bar.
 */
package com.jalrolix.viettelpost.faq.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.ActivityGuideWhatnewBinding;
import com.jalrolix.viettelpost.faq.viewmodel.GuideViewModel;

public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGuideWhatnewBinding activityGuideWhatnewBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide_whatnew);
        String mTitle = getString(R.string.category_guide);
        activityGuideWhatnewBinding.setViewModel(new GuideViewModel(this, activityGuideWhatnewBinding));
        activityGuideWhatnewBinding.tvTitle.setText(mTitle);
    }
}
