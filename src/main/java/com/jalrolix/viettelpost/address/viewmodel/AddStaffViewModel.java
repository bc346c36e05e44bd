/*
 * Loads the two staff lists an AddStaffDialog needs and opens the chooser for adding staff.
 * loadData fires one call for the staff of the inventory's group and one for the active staff,
 * each kept in listCall. Each callback fills its own field and calls checkDone, which hands both
 * lists to the dialog only once both are non-null, in whatever order they arrive. The add layout
 * opens a ChooseStaffDialog over the active list and, on success, appends the new staff and asks
 * the dialog to redraw.
 */
package com.jalrolix.viettelpost.address.viewmodel;

import android.content.Context;
import android.view.View;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.address.view.AddStaffDialog;
import com.jalrolix.viettelpost.address.view.ChooseStaffDialog;
import com.jalrolix.viettelpost.login.model.ErrorModel;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ViettelPostService;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;

public class AddStaffViewModel extends BaseViewModel implements View.OnClickListener {
    AddStaffDialog addStaffDialog;
    Context context ;
    /**
     * Null until its call answers; null is the not-yet-loaded marker read by checkDone and
     * onClick.
     */
    ArrayList<StaffModel> listStaff;
    ArrayList<StaffModel> listStaffActive;
    InventoryModel inventoryModel;

    public AddStaffViewModel(Context context, AddStaffDialog addStaffDialog, InventoryModel inventoryModel ) {
        this.context = context ;
        this.addStaffDialog = addStaffDialog;
        this.inventoryModel = inventoryModel;
    }

    /**
     * Shows the progress dialog, which only checkDone dismisses, so it stays up until both
     * independent calls have answered.
     */
    public void loadData() {
        ((BaseActivity)context).showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("GroupAddressID", inventoryModel.getGroupAddressId());
        Call call = ViettelPostService.getWithToken("api/setting/listStaff", params, new ServiceCallback() {
            @Override
            public void onSuccess(String data) {

                // The list is created before parsing, so every outcome below leaves it non-null
                // for checkDone: a JSON object reply is read as an ErrorModel and leaves it empty,
                // and a JSONException partway keeps the staff parsed before it.
                listStaff = new ArrayList<>();
                try {
                    Object json = new JSONTokener(data).nextValue();
                    if (json instanceof JSONObject) {
                        ErrorModel error = new ErrorModel(data);
                    } else {
                        JSONArray obj = new JSONArray(data);
                        for (int i = 0; i < obj.length(); i++) {
                            StaffModel staffModel = new StaffModel(obj.getJSONObject(i));
                            listStaff.add(staffModel);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                checkDone();
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable error) {
                // An empty list marks the call as finished even on failure, so the progress dialog
                // still closes.
                listStaff = new ArrayList<>();
                checkDone();
            }
        });
        listCall.add(call);


        Call call2 = ViettelPostService.getWithToken("api/setting/listStaffActive", new HashMap<>(), new ServiceCallback() {
            @Override
            public void onSuccess(String data) {

                // Same parsing as the first call; an object reply or a failure leaves the active
                // list empty.
                listStaffActive = new ArrayList<>();
                try {
                    Object json = new JSONTokener(data).nextValue();
                    if (json instanceof JSONObject) {
                        ErrorModel error = new ErrorModel(data);
                    } else {
                        JSONArray obj = new JSONArray(data);
                        for (int i = 0; i < obj.length(); i++) {
                            StaffModel staffModel = new StaffModel(obj.getJSONObject(i));
                            listStaffActive.add(staffModel);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                checkDone();
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable error) {
                listStaffActive = new ArrayList<>();
                checkDone();
            }
        });
        listCall.add(call2);
    }

    // Shows the result once both staff lists have arrived
    public void checkDone(){

        if(context==null||(((BaseActivity)context))==null){
            return;
        }
        // Example: if the listStaff reply comes first, this returns; when the listStaffActive
        // reply arrives, both are set and the dialog is filled once.
        if(listStaff==null||listStaffActive==null){
            return;
        }
       ((BaseActivity)context).dismissProgressDialog();
       // The dialog removes assigned staff from listStaffActive in place, so the chooser opened
       // later gets the filtered list.
       addStaffDialog.loadDataSuccess(listStaff,listStaffActive);


    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back :    addStaffDialog.dismiss();
                break;
            case R.id.layout_add :{
                // The add button does nothing until both staff lists have arrived.
                if(listStaffActive==null||listStaff==null){
                    return;
                }
                if(context==null||(((BaseActivity)context)).isFinishing())
                    return;
                // listStaffActive is passed as is; the chooser copies it for its rows.
                ChooseStaffDialog chooseStaffDialog = new ChooseStaffDialog(context, listStaffActive, inventoryModel, new ChooseStaffDialog.OnAddStaffSuccess() {
                    @Override
                    public void onAddStaffSuccess(StaffModel staffModel) {
                        // Appending and then calling loadDataSuccess again makes the dialog drop
                        // the new staff from listStaffActive and rebuild its list, so a 3-row list
                        // becomes 4 rows and the active list loses that one.
                        listStaff.add(staffModel);
                        addStaffDialog.loadDataSuccess(listStaff ,listStaffActive);
                    }
                });
                chooseStaffDialog.show();
                break;
            }

        }
    }

}
