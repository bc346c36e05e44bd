/*
 * Fragment dialog for creating a feedback entry; its view model does the work and starts loading
 * inventories as soon as the view is inflated. A barcode button starts a ZXing scan tied to this
 * fragment, and the scanned text is written into the code field when the result comes back.
 * loadData binds the view model to the layout. The view model is destroyed when the dialog is
 * dismissed.
 */
package com.jalrolix.viettelpost.feedback.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.databinding.DialogCreateNewFeedbackBinding;
import com.jalrolix.viettelpost.feedback.model.CategoriesModel;
import com.jalrolix.viettelpost.feedback.viewmodel.CreateNewFeedbackViewModel;
import com.jalrolix.viettelpost.order.view.customview.FragmentIntentIntegrator;

import java.util.ArrayList;

public class CreateFeedbackDialog extends DialogFragment {

    DialogCreateNewFeedbackBinding dialogCreateNewFeedbackBinding;
    CreateNewFeedbackViewModel createNewFeedbackViewModel;
    OnCreateFeedbackSuccess onCreateFeedbackSuccess;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, so loadData and the scan result handler only work after
        // this runs.
        dialogCreateNewFeedbackBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_create_new_feedback, container, false);
        createNewFeedbackViewModel = new CreateNewFeedbackViewModel(getActivity(), this);
        // The load starts before the view is returned, so results may arrive before the view model
        // is bound to the layout.
        createNewFeedbackViewModel.getListInventory();
        return dialogCreateNewFeedbackBinding.getRoot();
    }

    public interface OnCreateFeedbackSuccess {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogCreateNewFeedbackBinding.btnBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built on this fragment rather than the activity, so the scan result is delivered
                // to this fragment's onActivityResult.
                FragmentIntentIntegrator integrator = new FragmentIntentIntegrator(CreateFeedbackDialog.this);
                integrator.initiateScan();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here because getDialog() has a window by this point in the DialogFragment lifecycle.
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimationLeftRight);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // parseActivityResult returns null for a request that was not a scan, so other results
            // fall through untouched.
            IntentResult resultScan = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (resultScan != null) {
                String contents = resultScan.getContents();
                // A cancelled scan has no contents, so any code the user already typed is kept.
                if (!TextUtils.isEmpty(contents)) {
                    dialogCreateNewFeedbackBinding.edtCode.setText(contents);
                }
            }
        } catch (Exception e) {
            Log.e("Debug", "error onActivityResult IntentIntegrator: " + e.getMessage());
        }
    }

    /**
     * The listener is only stored; the interface declares no methods.
     */
    public void setOnCreateFeedbackSuccess(OnCreateFeedbackSuccess onCreateFeedbackSuccess) {
        this.onCreateFeedbackSuccess = onCreateFeedbackSuccess;
    }

    public void loadData(ArrayList<InventoryModel> listInventory, AccountModel accountModel, ArrayList<CategoriesModel> listFeedbacks) {
        // Binding happens here and not in onCreateView, so the layout shows no view model data
        // until the caller invokes loadData.
        dialogCreateNewFeedbackBinding.setViewModel(createNewFeedbackViewModel);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The view model is destroyed before the base class handles the dismiss.
        createNewFeedbackViewModel.destroy();
        super.onDismiss(dialog);
    }
}
