/*
 * Lists the devices logged into the current account and lets the user sign out all the others.
 * onCreate builds the top bar, then fetchData creates an empty list and adapter and calls
 * getListDevice, which fetches the list with the stored token key and swaps in the result. The
 * logout button asks for confirmation; logoutOtherDevices then sends the token key, the stored
 * Firebase messaging token and a device id. On success, the returned token key replaces the stored
 * one and the list is fetched again with it. Repository callbacks go through runOnUiThread before
 * touching views.
 */
package com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.data.repository.AccountRepository;
import com.jalrolix.viettelpost.data.repository.AddressRepository;
import com.jalrolix.viettelpost.data.repository.OnResponseListener;
import com.jalrolix.viettelpost.databinding.ActivityDevicesListBinding;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.SharedPreUtils;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.adapter.TrackingDevicesAdapter;

import java.util.ArrayList;
import java.util.List;

public class DevicesListActivity extends AppCompatActivity {

    private ActivityDevicesListBinding binding;
    /**
     * Shared with the adapter through setListDeviceStatus. getListDevice replaces this reference
     * and passes the new list to the adapter.
     */
    private List<DeviceTrackingResponse> listData;
    private TrackingDevicesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices_list);
        initTopBar();
        fetchData();
        initEvents();
    }

    private void initEvents() {
        binding.btnLogoutOther.setOnClickListener(view -> {
            // Does nothing until a non-empty list has loaded.
            if (listData == null || listData.size() == 0) {
                return;
            }
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.fingerprint_title_no_finger))
                    .setMessage(getString(R.string.logout_other_devices_message))
                    .setPositiveButton(R.string.dialog_action_no, (DialogInterface.OnClickListener)
                            (dialog, which) -> {
                                dialog.dismiss();
                            })
                    .setNegativeButton(R.string.dialog_action_yes, (DialogInterface.OnClickListener)
                            (dialog, which) -> {
                                logoutOtherDevices();
                                dialog.dismiss();
                            })
                    .show()
                    .getWindow().setWindowAnimations(R.style.DialogAnimationLeftRight);
        });

        binding.idBgrTop.getImgLeft().setOnClickListener(view -> {
            finish();
        });
    }

    private void logoutOtherDevices() {
        UserLoginModel userModel = Common.getUserLoginModel();
        String firebaseToken = SharedPreUtils.getString(MyApplication.getInstance(), "TOKEN_MESSENGER_FIREBASE", "");
        // Without a logged-in user or a stored Firebase token, nothing is sent and no progress bar
        // appears.
        if (userModel == null || TextUtils.isEmpty(firebaseToken)) {
            return;
        }
        // An empty id is sent when the tracking table does not exist. Otherwise the deviceId of
        // the first stored tracking record is used.
        String deviceId = "";
        if (AddressRepository.isDeviceTrackingTableExisted()) {
            deviceId = AddressRepository.getAllDeviceTracking().get(0).getDeviceId();
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        AccountRepository.getInstance().forceLogoutOtherUser(
                userModel.getTokenKey(),
                firebaseToken,
                deviceId,
                new OnResponseListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        runOnUiThread(() -> {
                            // The server replies with a new token key. It is written into the
                            // cached user model and passed back to setUserLoginModel, so the
                            // getListDevice call below uses the new key.
                            Common.getUserLoginModel().setTokenKey(data);
                            Common.setUserLoginModel(Common.getUserLoginModel());
                            if (DevicesListActivity.this == null) {
                                return;
                            }
                            Toast.makeText(DevicesListActivity.this, getString(R.string.logout_devices_success_message), Toast.LENGTH_SHORT).show();
                            // The progress bar stays visible here; the callbacks in getListDevice
                            // hide it.
                            getListDevice();
                        });
                    }

                    @Override
                    public void onFailure(String error) {
                        if (DevicesListActivity.this == null) {
                            return;
                        }
                        runOnUiThread(() -> {
                            binding.progressBar.setVisibility(View.GONE);
                            Toast.makeText(DevicesListActivity.this, getString(R.string.logout_devices_fail_message), Toast.LENGTH_SHORT).show();
                            listData.clear();
                        });
                    }
                });

    }

    private void fetchData() {
        // The adapter gets the empty list first, so the RecyclerView has an adapter before any
        // data arrives.
        listData = new ArrayList<>();
        adapter = new TrackingDevicesAdapter(this);
        adapter.setListDeviceStatus(listData);
        binding.recyclerView.setAdapter(adapter);
        binding.progressBar.setVisibility(View.VISIBLE);
        getListDevice();
    }

    private void getListDevice() {
        // No request is made when there is no logged-in user.
        if (Common.getUserLoginModel() == null) {
            return;
        }
        AccountRepository.getInstance().getListDevicesTracking(Common.getUserLoginModel().getTokenKey(), new OnResponseListener<List<DeviceTrackingResponse>>() {
            @Override
            public void onSuccess(List<DeviceTrackingResponse> objects) {
                runOnUiThread(() -> {
                    if (DevicesListActivity.this == null) {
                        return;
                    }
                    // Replaces the reference instead of filling the old list, so the new list must
                    // be handed to the adapter again before notifying it.
                    listData = objects;
                    adapter.setListDeviceStatus(listData);
                    adapter.notifyDataSetChanged();
                    binding.progressBar.setVisibility(View.GONE);
                });
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(() -> {
                    if (DevicesListActivity.this == null) {
                        return;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    // An empty error message hides the progress bar without showing a toast.
                    if (!TextUtils.isEmpty(error)) {
                        Toast.makeText(DevicesListActivity.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    private void initTopBar() {
        binding.idBgrTop.setTitle(getString(R.string.title_login_devices));
        binding.idBgrTop.setImageLeft(R.drawable.ic_back);
        binding.idBgrTop.getImgLeft().setVisibility(View.VISIBLE);
        binding.idBgrTop.getImgRight().setVisibility(View.GONE);
    }
}
