/*
 * Displays one banner. initView reads the "DATA" JSON argument written by IntroduceServiceAdapter,
 * loads the image with Glide and sets up a "view more" button. The button calls the callback given
 * through setOnclick when one is set, and otherwise opens the link in a web view itself.
 * onCreateView inflates the layout with data binding, so binding exists before onViewCreated calls
 * initView.
 */
package com.jalrolix.viettelpost.v2.ui.mainui.category.introduceservice;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.base.fragment.BaseFragment;
import com.jalrolix.viettelpost.databinding.FragmentIntroduceServiceBinding;
import com.jalrolix.viettelpost.v2.ui.mainui.category.model.IntroduceServiceModel;
import com.jalrolix.viettelpost.v2.ui.utils.UtilsV2;

public class IntroduceServiceFragment extends BaseFragment {

    private static IntroduceServiceFragment mSlideBannerFragment = null;
    private IntroduceServiceModel mItem;
    private FragmentIntroduceServiceBinding binding;
    private IItemClick iItemClick;

    public IntroduceServiceFragment() {
    }

    public static IntroduceServiceFragment newInstance() {
        mSlideBannerFragment = new IntroduceServiceFragment();
        return mSlideBannerFragment;
    }

    public void setOnclick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_introduce_service, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mItem = new Gson().fromJson(bundle.getString("DATA"), IntroduceServiceModel.class);
        // With a missing model or an empty image, the method stops here: no image is loaded and
        // the button keeps its layout defaults with no click listener.
        if (mItem == null || TextUtils.isEmpty(mItem.getImage())) {
            return;
        }
        if (TextUtils.isEmpty(mItem.getLink())) {
            // A banner without a link hides the button, but the image still loads below.
            binding.tvViewMore.setVisibility(View.GONE);
        }

        Glide.with(this)
                .load(mItem.getImage())
                .into(binding.imgBanner);

        // Uses white when no color is given. Color.parseColor throws IllegalArgumentException for
        // a string it cannot parse.
        binding.tvViewMore.setTextColor(Color.parseColor(TextUtils.isEmpty(mItem.getButtonColor()) ? "#ffffff" : mItem.getButtonColor()));
        binding.tvViewMore.setOnClickListener(view -> {
            // Fragments built by IntroduceServiceAdapter.getItem always get a callback. Without
            // one, the fragment opens the link in a web view itself.
            if (iItemClick != null) {
                iItemClick.onClickItem(mItem);
            } else {
                UtilsV2.setUpWebView(mItem.getLink(), mItem.getTitle(), getActivity());
            }
        });
    }

    public interface IItemClick {
        void onClickItem(IntroduceServiceModel model);
    }
}
