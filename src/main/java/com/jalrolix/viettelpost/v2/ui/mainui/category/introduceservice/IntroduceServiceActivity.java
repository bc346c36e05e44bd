/*
 * Shows a swipeable pager of service-introduction banners parsed from the JSON list in
 * Config.introduceService, and advances it on a repeating countdown. setupConfigHomeBaner parses
 * the list and hands it to IntroduceServiceAdapter with a click callback that opens a banner's
 * link in a web view. It starts the timer only when there are at least two slides. The timer and
 * PagerAction share mPostionSlide: the timer's onFinish moves to the next index, and each page
 * selection records the index and restarts the countdown, which keeps the cycle running until
 * onDestroy cancels it.
 */
package com.jalrolix.viettelpost.v2.ui.mainui.category.introduceservice;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.ActivityIntroduceServiceBinding;
import com.jalrolix.viettelpost.utils.Config;
import com.jalrolix.viettelpost.v2.customview.StatusBarCustomV2;
import com.jalrolix.viettelpost.v2.ui.mainui.category.model.IntroduceServiceModel;
import com.jalrolix.viettelpost.v2.ui.utils.UtilsV2;

import java.util.List;

public class IntroduceServiceActivity extends BaseActivity implements StatusBarCustomV2.CallBackActionBar {

    private ActivityIntroduceServiceBinding binding;
    private CountDownTimer mCount;
    /**
     * Index of the slide on screen, written both by the timer's onFinish and by
     * PagerAction.onPageSelected.
     */
    private int mPostionSlide = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setIsSwipeBack(false);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_introduce_service);
        initView();
    }

    private void initView() {
        setNoActionBar();
        binding.topbar.setClick(this);
        setupConfigHomeBaner();
    }

    private void setupConfigHomeBaner() {
        try {
            // Config.introduceTime is taken as seconds, so a value of 5 gives 5000 ms per slide.
            long time = Config.introduceTime * 1000L;
            // If the JSON is malformed, Gson throws. If the source string is null, Gson returns
            // null and the size() call below throws. Either way the catch block finishes the
            // activity.
            List<IntroduceServiceModel> mBannerResponse = new Gson().fromJson(Config.introduceService, new TypeToken<List<IntroduceServiceModel>>() {
            }.getType());
            // Clicks on a banner with no model or an empty link are ignored.
            binding.vpBanner.setAdapter(new IntroduceServiceAdapter(getSupportFragmentManager(), mBannerResponse, model -> {
                if (model == null || TextUtils.isEmpty(model.getLink())) {
                    return;
                }
                UtilsV2.setUpWebView(model.getLink(), model.getTitle(), IntroduceServiceActivity.this);
            }));
            binding.vpBanner.setCurrentItem(0);
            // The listener is registered after setCurrentItem(0), so that call does not go through
            // PagerAction.
            binding.vpBanner.addOnPageChangeListener(new PagerAction());
            // With one slide or none no timer is created, so mCount stays null and PagerAction
            // skips the restart.
            if (mBannerResponse.size() > 1) {
                setAutoNextSlide(mBannerResponse.size(), time);
            }
        } catch (Exception e) {
            finish();
        }
    }

    private void setAutoNextSlide(int sizeSlide, long time) {
        // The 1000 ms tick interval does nothing because onTick is empty; only onFinish, after
        // `time` ms, acts.
        mCount = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Wraps to 0 after the last slide. With 3 slides, starting at 0, the order is 1,
                // 2, 0, 1, and so on.
                mPostionSlide++;
                if (mPostionSlide == sizeSlide) {
                    mPostionSlide = 0;
                }
                // Changing the page fires onPageSelected, which restarts this same timer, so the
                // countdown repeats without a new timer being built.
                binding.vpBanner.setCurrentItem(mPostionSlide);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending onFinish from changing the pager after the activity is
        // destroyed.
        if (mCount != null) {
            mCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onActionLeft() {
        onBackPressed();
    }

    @Override
    public void onActionRight() {

    }

    public class PagerAction implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps manual swipes in step, so the next automatic move continues from the page the
            // user picked.
            mPostionSlide = position;
            if (mCount == null) {
                return;
            }
            // Cancel followed by start resets the countdown to its full length, so every page,
            // whether swiped to or reached automatically, stays for the whole interval.
            mCount.cancel();
            mCount.start();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
