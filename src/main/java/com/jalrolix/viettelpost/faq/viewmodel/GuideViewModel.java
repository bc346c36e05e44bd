/*
 * Loads guide entries from a JSON string in Config.featured, drops those above a version limit and
 * shows the rest in a GuideAdapter list. A tap on an entry whose target is "link" opens
 * WebViewActivity with the entry's link and title. A tap whose target is "order/excel" calls
 * callDirectToExel. The back button finishes the activity.
 */
package com.jalrolix.viettelpost.faq.viewmodel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.WebViewActivity;
import com.jalrolix.viettelpost.databinding.ActivityGuideWhatnewBinding;
import com.jalrolix.viettelpost.dialog.whatnew.DataWhatNewModel;
import com.jalrolix.viettelpost.faq.adapter.GuideAdapter;
import com.jalrolix.viettelpost.faq.view.GuideActivity;
import com.jalrolix.viettelpost.utils.Config;
import com.jalrolix.viettelpost.utils.Utils;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class GuideViewModel extends BaseViewModel implements View.OnClickListener {

    ActivityGuideWhatnewBinding binding;
    GuideActivity activity;
    /**
     * Starts empty, so the constructor loads the guides each time a view model is created.
     */
    private List<DataWhatNewModel> mListGuide = new ArrayList<>();

    public GuideViewModel(GuideActivity activity, ActivityGuideWhatnewBinding binding) {
        this.activity = activity;
        this.binding = binding;
        Utils.setBackgroundTopBar(binding.topbar);
        if (mListGuide.size() == 0) {
            // getGuides returns an empty list rather than null for missing or empty config, so the
            // adapter always gets a list.
            mListGuide = getGuides();
            initData();
        }
    }

    private void initData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(new GuideAdapter(activity.getContext(), mListGuide, new GuideAdapter.OnItemClickCallBack() {
            @Override
            public void OnItemClick(DataWhatNewModel item) {
                // A missing target, like any target other than these two cases, does nothing.
                if (item.getTarget() == null) return;
                switch (item.getTarget()) {
                    case "link":
                        // The entry's link and title go to WebViewActivity under the keys
                        // "web_url" and "web_title".
                        Intent intent = new Intent(activity.getContext(), WebViewActivity.class);
                        intent.putExtra("web_url", item.getLink());
                        intent.putExtra("web_title", item.getTitle());
                        activity.getContext().startActivity(intent);
                        break;
                    case "order/excel":
                        callDirectToExel();
                        break;
                }
            }
        }));
    }

    private void callDirectToExel() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            activity.finish();
        }

    }

    private List<DataWhatNewModel> getGuides() {
        // An empty or null config string gives an empty list without parsing.
        if (TextUtils.isEmpty(Config.featured)) {
            return new ArrayList<>();
        }
        // The TypeToken carries the generic element type, so Gson builds DataWhatNewModel items;
        // JSON that is empty or the literal null makes Gson return null, which is handled below.
        List<DataWhatNewModel> listGuide = new Gson().fromJson(Config.featured, new TypeToken<List<DataWhatNewModel>>() {
        }.getType());
        if (listGuide == null) return new ArrayList<>();
        // remove version >820

        for (int i = listGuide.size() - 1; i >= 0; i--) {
            // The loop walks backwards so removing index i does not shift entries still to be
            // checked; with versions [900, 800, 830], i=2 removes 830, i=1 keeps 800 and i=0
            // removes 900, leaving [800].
            if (listGuide.get(i).getVersion() > 820L) {
                listGuide.remove(i);
            }
        }
        return listGuide;
    }
}
