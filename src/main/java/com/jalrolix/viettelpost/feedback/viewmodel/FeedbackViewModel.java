/*
 * Handles the buttons of the feedback screen. Back finishes the host activity. Add records a
 * tracking event and then shows the create-complaint dialog as a fragment on the activity's
 * support fragment manager, but only while the activity is still alive. Hotline dials the number
 * stored in a string resource.
 */
package com.jalrolix.viettelpost.feedback.viewmodel;

import android.app.Activity;
import android.view.View;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.ActivityFeedbackBinding;
import com.jalrolix.viettelpost.feedback.view.CreateFeedbackDialog;
import com.jalrolix.viettelpost.utils.Utils;
import com.jalrolix.viettelpost.v2.ui.utils.UtilsV2;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;
import com.jalrolix.viettelpost.viewmodel.MainViewModel;

public class FeedbackViewModel extends BaseViewModel implements View.OnClickListener {
    ActivityFeedbackBinding binding;
    MainViewModel.MainView mainView;

    public FeedbackViewModel(MainViewModel.MainView mainView, ActivityFeedbackBinding binding) {
        this.mainView = mainView;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ((Activity) mainView.getContext()).finish();
                break;
            case R.id.btn_add:
                UtilsV2.addTracking(
                        MyApplication.getInstance() != null ? "khieu_nai_tao_moi_khieu_nai" : "",
                        ""
                );
                // Guards against showing a fragment on a null or finishing activity.
                if (mainView != null && mainView.getContext() != null && !((BaseActivity) mainView.getContext()).isFinishing()) {
                    CreateFeedbackDialog createFeedbackDialog = new CreateFeedbackDialog();
                    createFeedbackDialog.setOnCreateFeedbackSuccess(new CreateFeedbackDialog.OnCreateFeedbackSuccess() {
                    });

                    // 1 = DialogFragment.STYLE_NO_TITLE
                    createFeedbackDialog.setStyle(1, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                    // Tagged with the class's simple name in the fragment manager.
                    createFeedbackDialog.show(((BaseActivity) mainView.getContext()).getSupportFragmentManager(), CreateFeedbackDialog.class.getSimpleName());
                }
                break;
            case R.id.btn_hotline:
                // The hotline number comes from R.string.feedback_hot_line.
                Utils.callNumber((Activity) mainView.getContext(), mainView.getContext().getString(R.string.feedback_hot_line));
                break;
            default:
                break;
        }
    }
}
