/*
 * Lets the user pick one staff member to add to an inventory group, in a panel that slides up when
 * attached and slides away before closing. The given list is copied into listSearch, which backs
 * the ChooseStaffAdapter. ChooseStaffViewModel reads the adapter's selection and posts it; on
 * success it calls success, which reports the staff through OnAddStaffSuccess and then dismisses.
 */
package com.jalrolix.viettelpost.address.view;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.address.adapter.ChooseStaffAdapter;
import com.jalrolix.viettelpost.address.viewmodel.ChooseStaffViewModel;
import com.jalrolix.viettelpost.base.BaseDialog;
import com.jalrolix.viettelpost.databinding.DialogChooseStaffBinding;
import com.jalrolix.viettelpost.utils.Global;

import java.util.ArrayList;

public class ChooseStaffDialog extends BaseDialog {
    InventoryModel inventoryModel ;
    DialogChooseStaffBinding dialogChooseStaffBinding ;
    ArrayList<StaffModel> listStaff ;
    /**
     * A separate copy, so later removals from the list passed in do not change the rows shown.
     */
    ArrayList<StaffModel> listSearch = new ArrayList<>();
    OnAddStaffSuccess onAddStaffSuccess ;
    ChooseStaffAdapter adapter ;
    ChooseStaffViewModel chooseStaffViewModel ;
    public ChooseStaffDialog(Context context , ArrayList<StaffModel> listStaff , InventoryModel inventoryModel , OnAddStaffSuccess onAddStaffSuccess ) {
        super(context , R.style.AppTheme);
        this.listStaff = listStaff ;
        this.onAddStaffSuccess = onAddStaffSuccess ;
        listSearch.addAll(listStaff);
        this.inventoryModel = inventoryModel ;
        // Cancelling goes through dismiss, so a back press also gets the slide-out animation.
        setCancelable(true);
        initDataBinding();
    }

    private void initDataBinding() {
        dialogChooseStaffBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_staff, null, false);
        setContentView(dialogChooseStaffBinding.getRoot());
        chooseStaffViewModel   = new ChooseStaffViewModel(context , this , inventoryModel )  ;
        dialogChooseStaffBinding.setViewModel(chooseStaffViewModel);
        dialogChooseStaffBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChooseStaffAdapter(listSearch);
        dialogChooseStaffBinding.recyclerView.setAdapter(adapter);
    }


    /**
     * False until the first dismiss starts the slide-out; once true, every further dismiss closes
     * the dialog at once.
     */
    boolean isAnimation =false ;
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Animates the main view's vertical translation to -300 pixels over 200 ms.
        dialogChooseStaffBinding.mainview.animate().translationY(-300).setDuration(200);
    }

    public void success(StaffModel staffModel){

        // The callback runs before the slide-out starts, so the caller can update its lists while
        // this dialog is still visible.
        onAddStaffSuccess.onAddStaffSuccess(staffModel);
        dismiss();
    }

    @Override
    public void dismiss() {
        // First call slides the view out; the second call, from the animation end, really dismisses
        if(!isAnimation) {

            isAnimation = true ;
            // Slides the view to the screen height reported by Global; onAnimationEnd then calls
            // dismiss again, which now takes the else branch.
            dialogChooseStaffBinding.mainview.animate().y(Global.getInstance(context).getScreenHeight()).setDuration(200).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });

        }else {
            super.dismiss();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        chooseStaffViewModel.destroy();
    }

    public interface OnAddStaffSuccess{
        void onAddStaffSuccess(StaffModel staffModel);
    }

    public ChooseStaffAdapter getAdapter() {
        return adapter;
    }
}
