/*
 * Supplies one IntroduceServiceFragment per banner model to the ViewPager. Each model is
 * serialized to JSON in the fragment's "DATA" argument, and each fragment's clicks are forwarded
 * to the IItemClick given by the caller. getCount reports zero for a null or empty list, so the
 * pager then shows nothing.
 */
package com.jalrolix.viettelpost.v2.ui.mainui.category.introduceservice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.jalrolix.viettelpost.v2.ui.mainui.category.model.IntroduceServiceModel;

import java.util.List;

public class IntroduceServiceAdapter extends FragmentPagerAdapter {

    /**
     * Holds only the fragment most recently built by getItem; getItem overwrites it on every call.
     */
    private IntroduceServiceFragment mFragment;
    private List<IntroduceServiceModel> mBannerResponse;
    private IItemClick iItemClick;

    public IntroduceServiceAdapter(FragmentManager fm, List<IntroduceServiceModel> mBannerResponse, IItemClick iItemClick) {
        super(fm);
        this.mBannerResponse = mBannerResponse;
        this.iItemClick = iItemClick;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        mFragment = null;
        Bundle bundle = new Bundle();
        mFragment = IntroduceServiceFragment.newInstance();
        // Bridges the fragment's own click interface to this adapter's interface. The model passed
        // on is the one the fragment parsed from its arguments.
        mFragment.setOnclick(model -> iItemClick.onClickItem(model));
        // IntroduceServiceFragment.initView reads this "DATA" string back into an
        // IntroduceServiceModel with Gson, so the key must match on both sides.
        bundle.putString("DATA", new Gson().toJson(mBannerResponse.get(position)));
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public int getCount() {
        return (mBannerResponse != null && !mBannerResponse.isEmpty()) ?
                mBannerResponse.size() : 0;
    }

    public interface IItemClick {
        void onClickItem(IntroduceServiceModel model);
    }
}
