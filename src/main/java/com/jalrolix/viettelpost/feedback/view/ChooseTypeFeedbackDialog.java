/*
 * Shows a full-screen list of feedback categories with one preselected. apply closes the dialog
 * and passes the chosen CategoriesModel to OnApplyTypeFeedback. The adapter, not this dialog,
 * keeps track of the selected row, starting from the position given to the constructor. The panel
 * slides in when built, and the two-step dismiss slides it out before closing.
 */
package com.jalrolix.viettelpost.feedback.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.base.BaseDialog;
import com.jalrolix.viettelpost.databinding.DialogChooseTypeFeedbackBinding;
import com.jalrolix.viettelpost.feedback.adapter.TypeFeedbackAdapter;
import com.jalrolix.viettelpost.feedback.model.CategoriesModel;
import com.jalrolix.viettelpost.feedback.viewmodel.ChooseTypeFeedbackViewModel;

import java.util.ArrayList;

public class ChooseTypeFeedbackDialog extends BaseDialog {
    DialogChooseTypeFeedbackBinding dialogChooseTypeFeedbackBinding;
    ChooseTypeFeedbackViewModel chooseTypeFeedbackViewModel;
    ArrayList<CategoriesModel> listFeedbacks;
    OnApplyTypeFeedback onApplyTypeFeedback;
    TypeFeedbackAdapter adapter;
    /**
     * The initial selection is handed to the adapter once. Later choices live in the adapter and
     * are read back in apply.
     */
    int currentPosition;
    private boolean isAnimation = false;

    public ChooseTypeFeedbackDialog(Context context, ArrayList<CategoriesModel> listFeedbacks,
                                    int currentPosition, OnApplyTypeFeedback onApplyTypeFeedback) {
        super(context, R.style.AppTheme);
        this.context = context;
        this.currentPosition = currentPosition;
        this.onApplyTypeFeedback = onApplyTypeFeedback;
        this.listFeedbacks = listFeedbacks;
        initDataBinding();
    }

    public interface OnApplyTypeFeedback {
        void onChooseTypeFeedBack(CategoriesModel model);
    }

    private void initDataBinding() {
        LayoutInflater inflater = LayoutInflater.from(context);
        dialogChooseTypeFeedbackBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_type_feedback, null, false);
        setContentView(dialogChooseTypeFeedbackBinding.getRoot());

        // The view model gets this dialog, so bound actions in the layout can call apply or
        // dismiss.
        chooseTypeFeedbackViewModel = new ChooseTypeFeedbackViewModel(this);
        dialogChooseTypeFeedbackBinding.setViewModel(chooseTypeFeedbackViewModel);

        dialogChooseTypeFeedbackBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TypeFeedbackAdapter(context, listFeedbacks, currentPosition);
        dialogChooseTypeFeedbackBinding.recyclerView.setAdapter(adapter);

        // Moves the panel 300 pixels up over 200 ms, the reverse of the slide in dismiss.
        dialogChooseTypeFeedbackBinding.mainview.animate().translationY(-300).setDuration(200);
    }

    @Override
    public void dismiss() {
        // The first call slides the panel back out; its end calls dismiss again, which closes it.
        if (!isAnimation) {
            // Set before animating, so the end action's call to dismiss goes to super.dismiss.
            isAnimation = true;
            dialogChooseTypeFeedbackBinding.mainview.animate().translationY(0).setDuration(200).withEndAction(this::dismiss);
        } else {
            super.dismiss();
        }
    }

    public void apply() {
        // This call starts the slide-out, so the dialog is still showing while the callback runs.
        dismiss();
        // Only a position from 0 to size minus one fires the callback. Any other value, such as
        // -1, closes the dialog without a choice.
        if (adapter.getCurrentPosition() >= 0 && adapter.getCurrentPosition() < listFeedbacks.size()) {
            onApplyTypeFeedback.onChooseTypeFeedBack(listFeedbacks.get(adapter.getCurrentPosition()));
        }
    }
}
