/*
 * Backs the FAQ detail screen by turning the string array named by the entry's details resource
 * into rows. It shows them with the same FaqAdapter the question list uses, with no tap callback,
 * and handles the back button. The activity and binding kept at construction are used by each
 * method.
 */
package com.jalrolix.viettelpost.faq.viewmodel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.DialogFaqDetailBinding;
import com.jalrolix.viettelpost.faq.adapter.FaqAdapter;
import com.jalrolix.viettelpost.faq.model.FaqModel;
import com.jalrolix.viettelpost.utils.Utils;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class FaqDetailViewModel extends BaseViewModel implements View.OnClickListener {

    FaqModel parent;
    BaseActivity activity;
    DialogFaqDetailBinding binding;
    /**
     * Position from the launching screen, or -1 when none was given.
     */
    int positionViewNow;

    public FaqDetailViewModel(BaseActivity activity, DialogFaqDetailBinding binding, FaqModel parent, int positionViewNow) {
        this.binding = binding;
        this.parent = parent;
        this.activity = activity;
        this.positionViewNow = positionViewNow;
        Utils.setBackgroundTopBar(binding.topbar);
        initData();
    }

    public void initData() {
        // Each row of the entry's detail list is shown as a row of the FAQ list, with no tap action.
        List<FaqModel> rows = new ArrayList<>();
        // With no entry the list is still set up, but it shows no rows.
        if (parent != null) {
            // getDetails() is used as a string-array resource id; FaqViewModel gives every entry
            // R.array.faq_answer, so entries opened from there all show the same rows.
            for (String row : activity.getResources().getStringArray(parent.getDetails())) {
                rows.add(new FaqModel(row, 0));
            }
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(new FaqAdapter(rows, null));
    }

    @Override
    public void onClick(View v) {
        // The back button acts like the system back key.
        if (v.getId() == R.id.btn_back) {
            activity.onBackPressed();
        }
    }
}
