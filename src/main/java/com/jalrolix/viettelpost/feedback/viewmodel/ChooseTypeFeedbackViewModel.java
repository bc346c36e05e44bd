package com.jalrolix.viettelpost.feedback.viewmodel;

import android.view.View;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.feedback.view.ChooseTypeFeedbackDialog;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

/**
 * Handles the complaint-type picker's buttons: back closes it, apply reports the chosen type.
 */
public class ChooseTypeFeedbackViewModel extends BaseViewModel implements View.OnClickListener {
    ChooseTypeFeedbackDialog chooseTypeFeedbackDialog;

    public ChooseTypeFeedbackViewModel(ChooseTypeFeedbackDialog chooseTypeFeedbackDialog) {
        this.chooseTypeFeedbackDialog = chooseTypeFeedbackDialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                chooseTypeFeedbackDialog.dismiss();
                break;
            case R.id.tv_apply:
                chooseTypeFeedbackDialog.apply();
                break;
            default:
                break;
        }
    }
}
