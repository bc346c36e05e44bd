/*
 * Settings screen listing staff accounts in a RecyclerView, with delete and an edit mode.
 * initDataBinding creates the SettingEmployeeViewModel and starts its load. loadData(list) builds
 * an EmployeeAdapter for a given list with delete buttons enabled. A delete goes through a confirm
 * dialog, then a removeEmployeeChild request using the logged-in user's token, and a successful
 * reply loads the list again through the view model. edit() and onBackPressed switch the adapter's
 * edit mode and the edit button's visibility as a pair.
 */
package com.jalrolix.viettelpost.account.view;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.adapter.EmployeeAdapter;
import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.account.viewmodel.SettingEmployeeViewModel;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.data.api.rest.model.RestfulDataResponse;
import com.jalrolix.viettelpost.data.repository.OnResponseListener;
import com.jalrolix.viettelpost.data.repository.UtilsServerRepository;
import com.jalrolix.viettelpost.databinding.ActivitySettingEmployeeBinding;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;

import java.util.ArrayList;

public class SettingEmployeeActivity extends BaseActivity {
    ActivitySettingEmployeeBinding activitySettingEmployeeBinding;
    SettingEmployeeViewModel settingEmployeeViewModel;
    EmployeeAdapter employeeAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBinding();
        setProgressBar();
    }


    private void initDataBinding() {
        // The binding is created first because the view model receives it and the top bar
        // background is set on it.
        activitySettingEmployeeBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_employee);
        settingEmployeeViewModel = new SettingEmployeeViewModel(this, activitySettingEmployeeBinding);
        activitySettingEmployeeBinding.setViewModel(settingEmployeeViewModel);
        setBackgroundTopBar();
        // The load is started last, once the view model is attached to the layout.
        settingEmployeeViewModel.loadData();
    }

    public void loadData(ArrayList<StaffModel> listEmployees) {
        // Each call builds a new adapter that replaces the previous one; edit() and onBackPressed
        // act on the latest adapter.
        employeeAdapter = new EmployeeAdapter(this, listEmployees);
        // A row's delete button only opens the confirm dialog; the request is sent only after the
        // user confirms.
        employeeAdapter.setShowDelete(true, new EmployeeAdapter.OnDeleteCallback() {
            @Override
            public void onDelete(StaffModel staffModel) {
                showDialogDelete(staffModel);
            }
        });
        activitySettingEmployeeBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activitySettingEmployeeBinding.recyclerView.setAdapter(employeeAdapter);
    }

    public void showDialogDelete(StaffModel staffModel) {
        if (isFinishing()) {
            return;
        }
        // The message is the delete notice, a space, then the staff member's name.
        showDialogConfirm(getContext(), getString(R.string.title_notification), getString(R.string.account_employee_notice_delete) + " " + staffModel.getName(), new ConfirmCallback() {
            @Override
            public void onSuccess() {
                deleteItem(staffModel);
            }

            @Override
            public void onDissmiss() {

            }
        });
    }

    public void deleteItem(StaffModel staffModel) {
        UserLoginModel userLoginModel = Common.getUserLoginModel();
        // Without a logged-in user nothing happens and no loading indicator is shown.
        if (userLoginModel == null) {
            return;
        }
        showLoading();
        // The staff member's cusId is sent as a string, together with the logged-in user's token.
        UtilsServerRepository.getInstance().removeEmployeeChild(userLoginModel.getTokenKey(), String.valueOf(staffModel.getCusId()), new OnResponseListener<RestfulDataResponse<String>>() {
            @Override
            public void onSuccess(RestfulDataResponse<String> data) {
                hideLoading();
                // A server-side error is shown as a long toast with its message; otherwise the
                // list is requested again so it reflects the removal.
                if (data.isError()) {
                    Toast.makeText(getContext(), data.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    if (settingEmployeeViewModel != null) {
                        settingEmployeeViewModel.loadData();
                    }
                }
            }

            @Override
            public void onFailure(String messError) {
                // On a transport failure the loading indicator is hidden and no message is shown.
                hideLoading();
            }
        });
    }

    public void edit() {
        employeeAdapter.edit();
        // The edit button stays hidden while edit mode is on; onBackPressed shows it again when
        // leaving edit mode.
        activitySettingEmployeeBinding.btnEdit.setVisibility(View.GONE);
    }

    private void setBackgroundTopBar() {
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // Same solid-colour top bar fill as the other account screens: both stops share
                // one colour, and the end point is the top bar's current height.
                LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, activitySettingEmployeeBinding.topbar.getHeight(),
                        new int[]{Color.parseColor("#EE0033"), Color.parseColor("#EE0033")},
                        new float[]{0, 1}, Shader.TileMode.REPEAT);
                return linearGradient;
            }
        };

        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(shaderFactory);
        Drawable[] drawable = new Drawable[1];
        drawable[0] = paint;
        LayerDrawable layerDrawable = new LayerDrawable(drawable);
        activitySettingEmployeeBinding.topbar.setBackground(layerDrawable);
    }

    @Override
    public void onBackPressed() {
        // In edit mode the first back press only cancels editing and restores the button; a later
        // press leaves the screen.
        if (employeeAdapter != null && employeeAdapter.isEdit()) {
            employeeAdapter.cancelEdit();
            activitySettingEmployeeBinding.btnEdit.setVisibility(View.VISIBLE);
        }else {
            super.onBackPressed();
        }
    }
}
