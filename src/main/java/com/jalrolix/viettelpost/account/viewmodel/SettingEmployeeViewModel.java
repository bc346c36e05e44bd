/*
 * Runs the staff settings screen: loadData fetches the staff list, filters and sorts it and hands
 * it to SettingEmployeeActivity, while onClickButtonAdd looks up an account by the typed username
 * and opens ConfirmAddStaffDialog, whose success callback runs loadData again. mainView's context
 * must be a SettingEmployeeActivity, because loading, editing, finishing and list delivery all
 * cast it. Both requests are added to the inherited listCall, and viewError serves as the shared
 * empty or failed state.
 */
package com.jalrolix.viettelpost.account.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.account.view.ConfirmAddStaffDialog;
import com.jalrolix.viettelpost.account.view.SettingEmployeeActivity;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.ActivitySettingEmployeeBinding;
import com.jalrolix.viettelpost.login.model.ErrorModel;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ViettelPostService;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.Constant;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;
import com.jalrolix.viettelpost.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;

public class SettingEmployeeViewModel extends BaseViewModel implements View.OnClickListener {

    MainViewModel.MainView mainView;
    ActivitySettingEmployeeBinding binding;
    String username;

    public SettingEmployeeViewModel(MainViewModel.MainView mainView, ActivitySettingEmployeeBinding binding) {
        this.mainView = mainView;
        this.binding = binding;
    }

    public void showLoading() {
        ((BaseActivity) mainView.getContext()).showLoading();
    }

    public void hideLoading() {
        ((BaseActivity) mainView.getContext()).hideLoading();
    }

    /**
     * Hides viewError before each fetch, so a reload starts without the old error state;
     * GroupAddressID is sent as the string "0".
     */
    public void loadData() {
        binding.viewError.setVisibility(View.GONE);
        showLoading();
        HashMap<String, Object> linkedHashMap = new HashMap<>();
        linkedHashMap.put("GroupAddressID", "0");
        Call<ResponseBody> call = ViettelPostService.getWithToken("api/setting/listStaff", linkedHashMap, new ServiceCallback() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    // The reply type is checked first: an object is treated as an error payload
                    // and only shows viewError, an array is the staff list, and any other JSON
                    // value leads to no change on screen.
                    Object jsonResponse = new JSONTokener(response).nextValue();

                    if (jsonResponse instanceof JSONObject) {
                        JSONObject obj = new JSONObject(response);
                        ErrorModel error = new ErrorModel(obj);
                        binding.viewError.setVisibility(View.VISIBLE);

                    } else if (jsonResponse instanceof JSONArray) {
                        JSONArray jsonArray = new JSONArray(response);
                        ArrayList<StaffModel> staffList = new ArrayList<StaffModel>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            StaffModel staffModel = new StaffModel(obj);
                            // Rows with an empty name, or whose name equals Constant.TXT_NULL, are
                            // dropped before sorting.
                            if (!TextUtils.isEmpty(staffModel.getName()) && !staffModel.getName().equals(Constant.TXT_NULL)) {
                                staffList.add(staffModel);
                            }
                        }

                        // An empty result shows viewError but the empty list is still passed on to
                        // the activity below.
                        if (staffList.size() == 0) {
                            binding.viewError.setVisibility(View.VISIBLE);
                        }

                        // Orders by system date string, descending: for lhs "2" and rhs "1",
                        // compare returns "1".compareTo("2"), which is negative, so "2" comes
                        // first. Entries with an empty date sort last, and two empty dates compare
                        // equal.
                        Collections.sort(staffList, new Comparator<StaffModel>() {
                            @Override
                            public int compare(StaffModel lhs, StaffModel rhs) {
                                if (TextUtils.isEmpty(lhs.getSystemDate())) return TextUtils.isEmpty(rhs.getSystemDate()) ? 0 : 1;
                                if (TextUtils.isEmpty(rhs.getSystemDate())) return -1;

                                return (rhs.getSystemDate()).compareTo(lhs.getSystemDate());

                            }
                        });

                        ((SettingEmployeeActivity) mainView.getContext()).loadData(staffList);
                    }
                } catch (JSONException e) {
                    // A malformed reply, or an array element that is not an object, ends here and
                    // shows viewError; the activity receives no list.
                    e.printStackTrace();
                    binding.viewError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable error) {
                hideLoading();
                binding.viewError.setVisibility(View.VISIBLE);
            }
        });

        listCall.add(call);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_edit:
                ((SettingEmployeeActivity) mainView.getContext()).edit();
                break;
            case R.id.btn_back:
                ((Activity) mainView.getContext()).finish();
                break;
            case R.id.btn_add:
                onClickButtonAdd();
                break;
        }
    }

    /**
     * Reads the username field and returns without a request when it is empty or, after trimming,
     * matches the logged-in user's name, so users cannot add themselves.
     */
    public void onClickButtonAdd() {
        username = binding.edtUsername.getText().toString();
        if (TextUtils.isEmpty(username) || username.trim().equals(Common.getUserLoginModel().getUserName()))
            return;

        showLoading();
        HashMap<String, Object> linkedHashMap = new HashMap<>();
        linkedHashMap.put("username", username);
        Call<ResponseBody> call = ViettelPostService.getWithToken("api/setting/getInfoAccountByUsername", linkedHashMap, new ServiceCallback() {
            @Override
            public void onSuccess(String response) {
                hideLoading();
                try {
                    Object jsonResponse = new JSONTokener(response).nextValue();
                    // An object reply is an error payload and no dialog is shown; otherwise the
                    // reply is read as an array and only its first account is used.
                    if (jsonResponse instanceof JSONObject) {
                        JSONObject obj = (JSONObject) jsonResponse;
                        ErrorModel errorModel = new ErrorModel(obj);

                    } else {
                        JSONArray jsonArray = (JSONArray) jsonResponse;
                        // An empty array makes getJSONObject(0) throw JSONException, which is
                        // caught below and only logged.
                        JSONObject obj = jsonArray.getJSONObject(0);
                        AccountModel acc = new AccountModel(obj);
                        // The dialog is shown only while the activity is alive, since the reply
                        // can arrive after it has started finishing.
                        if (mainView.getContext() != null && !((Activity) mainView.getContext()).isFinishing()) {
                            new ConfirmAddStaffDialog(mainView.getContext(), acc, new ConfirmAddStaffDialog.OnAddStaffSuccess() {
                                @Override
                                public void onAddStaffSuccess() {
                                    // Reloads the staff list once the dialog reports that the
                                    // staff member was added.
                                    loadData();
                                }
                            }).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable error) {
                hideLoading();
            }
        });
        listCall.add(call);
    }
}
