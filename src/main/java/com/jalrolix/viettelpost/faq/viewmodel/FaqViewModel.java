/*
 * Fills the FAQ list screen and routes taps. Construction picks the general or services question
 * titles from string arrays and wraps each as an entry whose detail array is the shared answer
 * array. It binds them to a FaqAdapter. A tap opens FaqDetailActivity with the tapped entry,
 * except the row at index 6, which opens another FaqActivity in services mode titled with that
 * row's text.
 */
package com.jalrolix.viettelpost.faq.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ActivityFaqBinding;
import com.jalrolix.viettelpost.faq.adapter.FaqAdapter;
import com.jalrolix.viettelpost.faq.model.FaqModel;
import com.jalrolix.viettelpost.faq.view.FaqActivity;
import com.jalrolix.viettelpost.faq.view.FaqDetailActivity;
import com.jalrolix.viettelpost.interfaces.OnItemClick;
import com.jalrolix.viettelpost.utils.Utils;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FaqViewModel extends BaseViewModel implements View.OnClickListener {

    ActivityFaqBinding binding;
    FaqActivity activity;
    /**
     * Kept so the click callback can look up the tapped entry by its adapter position.
     */
    private List<FaqModel> mFaqModels;
    private boolean mIsServices;

    public FaqViewModel(FaqActivity activity, ActivityFaqBinding binding, boolean mIsServices) {
        this.activity = activity;
        this.binding = binding;
        this.mIsServices = mIsServices;
        initData();
        Utils.setBackgroundTopBar(binding.topbar);
    }

    private void initData() {
        mFaqModels = mIsServices ? getServiceFaqs() : getNormalFaqs();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(new FaqAdapter(mFaqModels, new OnItemClick() {
            @Override
            public void onItemClick(int position) {
                // Index 6 is checked in whichever list is showing, so in services mode a tap at
                // index 6 also starts another services list rather than a detail screen.
                if (position != 6) {
                    Intent intent = new Intent(activity, FaqDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // FaqDetailActivity reads this back with getSerializable("faq").
                    bundle.putSerializable("faq", (Serializable) mFaqModels.get(position));
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, FaqActivity.class);
                    // These two extras are the ones FaqActivity reads to choose the services list
                    // and replace its title.
                    intent.putExtra("IS_SERVICES", true);
                    intent.putExtra("title", mFaqModels.get(position).getTitle());
                    activity.startActivity(intent);
                }
            }
        }));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            activity.finish();
        }

    }

    private List<FaqModel> getNormalFaqs() {
        List<FaqModel> listFaq = new ArrayList<>();
        // One entry per title; the array order is the list order and the index that onItemClick
        // receives.
        for (String title : activity.getResources().getStringArray(R.array.faq_normal)) {
            listFaq.add(new FaqModel(title, R.array.faq_answer));
        }
        return listFaq;
    }

    private List<FaqModel> getServiceFaqs() {
        List<FaqModel> listFaq = new ArrayList<>();
        for (String title : activity.getResources().getStringArray(R.array.faq_services)) {
            listFaq.add(new FaqModel(title, R.array.faq_answer));
        }
        return listFaq;
    }
}
