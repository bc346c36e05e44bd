/*
 * Handles the chooser's buttons and sends the chosen staff to the server. The add button takes the
 * adapter's current selection and calls addStaff, which posts the staff's CUS_ID with the
 * inventory's GROUPADDRESS_ID. Only a reply that ErrorModel does not flag as an error calls the
 * dialog's success, which reports back and closes it.
 */
package com.jalrolix.viettelpost.address.viewmodel;

import android.content.Context;
import android.view.View;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.address.view.ChooseStaffDialog;
import com.jalrolix.viettelpost.login.model.ErrorModel;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ViettelPostService;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ChooseStaffViewModel extends BaseViewModel implements View.OnClickListener {
    ChooseStaffDialog chooseStaffDialog;
    InventoryModel inventoryModel ;
    Context context ;

    public ChooseStaffViewModel(Context context, ChooseStaffDialog chooseStaffDialog, InventoryModel inventoryModel ) {
        this.chooseStaffDialog = chooseStaffDialog;
        this.inventoryModel = inventoryModel ;
        this.context = context ;
    }

    /**
     * The progress dialog is closed in both callbacks; after a failed call or an error reply the
     * chooser simply stays open with its selection.
     */
    public void addStaff(StaffModel staffModel){
        ((BaseActivity)context).showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("CUS_ID", staffModel.getCusId());
        params.put("GROUPADDRESS_ID", inventoryModel.getGroupAddressId());
        Call cal = ViettelPostService.postWithToken("api/setting/AddStaffToInventory", params, new ServiceCallback() {

            @Override
            public void onSuccess(String result) {
                if(((BaseActivity)context)==null){
                    return;
                }
                ((BaseActivity)context).dismissProgressDialog();
                ErrorModel errorModel = new ErrorModel(result);
                if(!errorModel.isError()) {

                   // staffModel is the captured argument, so the staff reported is the one that
                   // was posted even if the selection changed meanwhile.
                   chooseStaffDialog.success(staffModel);
                }
            }

            @Override
            public void onError(Call<ResponseBody> call , Throwable throwable) {
                if(((BaseActivity)context)==null){
                    return;
                }
                ((BaseActivity)context).dismissProgressDialog();

            }
        });
        listCall.add(cal);


    }
    @Override
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.btn_back :    chooseStaffDialog.dismiss();
               break;
           case R.id.tv_add : {
               // With nothing selected the tap is ignored and no request is sent.
               if(chooseStaffDialog.getAdapter().getCurrentSelect()==null){
                   return;
               }
               addStaff(chooseStaffDialog.getAdapter().getCurrentSelect());
               break;
           }
           // The close area and the back button both go through the dialog's animated dismiss.
           case R.id.view_close :   chooseStaffDialog.dismiss();
               break;
       }
    }
}
