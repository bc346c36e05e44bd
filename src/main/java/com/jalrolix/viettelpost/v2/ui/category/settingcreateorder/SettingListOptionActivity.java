/*
 * Shows a picker for order-creation settings, either a list of services or a list of delivery time
 * options, chosen by the TYPE extra. The caller passes the list as a JSON string under DATA.
 * loadData parses it with Gson into the matching field, and setRecyclerView then shows the
 * matching RecyclerView with its adapter. Both adapters call back into onItemClick with the chosen
 * code, which goes back to the caller as the result before the screen closes.
 */
package com.jalrolix.viettelpost.v2.ui.category.settingcreateorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.data.model.createorder.DeliveryTimer;
import com.jalrolix.viettelpost.databinding.ActivitySettingListServiceBinding;
import com.jalrolix.viettelpost.order.view.ui.TopbarCustom;
import com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.adapter.ItemServiceSettingAdapter;
import com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.adapter.ItemTimeSettingAdapter;
import com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.model.SettingListServiceResponse;

import java.lang.reflect.Type;
import java.util.List;

public class SettingListOptionActivity extends BaseActivity implements ItemServiceSettingAdapter.ItemClick {
    ActivitySettingListServiceBinding binding;
    /**
     * Filled only when type is 0 and DATA is non-empty; otherwise it stays null and the adapter
     * shows no rows.
     */
    private List<SettingListServiceResponse> mServiceSettingList;
    private List<DeliveryTimer> mSettingTimeList;
    // 0: list of services, 1: list of delivery time options
    private int type;
    /**
     * Service code of the current default; it is an empty string when the extra is missing.
     */
    private String defaultService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_list_service);
        // loadData must run first, because the toolbar title and the list setup both read the type
        // it sets.
        loadData();
        setToolBar();
        setRecyclerView();
    }

    private void loadData() {
        Intent intent = getIntent();
        // With no intent or no extras, type stays 0 and both lists stay null, so the screen shows
        // an empty service list.
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        String dataString = bundle.getString("DATA");
        type = bundle.getInt("TYPE", 0);
        defaultService = bundle.getString("DEFAULT_SERVICE", "");
        // type and defaultService are read before this check, so an empty DATA still picks the
        // right layout but leaves the list null.
        if(TextUtils.isEmpty(dataString)) return;
        switch (type) {
            case 0:
                Type listType = new TypeToken<List<SettingListServiceResponse>>() {
                }.getType();
                mServiceSettingList = new Gson().fromJson(dataString, listType);
                break;
            case 1:
                Type listTimeType = new TypeToken<List<DeliveryTimer>>() {
                }.getType();
                mSettingTimeList = new Gson().fromJson(dataString, listTimeType);
                break;
        }
    }

    private void setRecyclerView() {
        switch (type) {
            case 0:
                binding.txtHint.setVisibility(View.VISIBLE);
                binding.rvListServiceSetting.setVisibility(View.VISIBLE);
                binding.rvListTimeSetting.setVisibility(View.GONE);
                binding.rvListServiceSetting.setLayoutManager(new LinearLayoutManager(this));
                // The activity is passed twice: first as the click callback, then as the context.
                ItemServiceSettingAdapter settingAdapter = new ItemServiceSettingAdapter(this, mServiceSettingList, this, defaultService);
                binding.rvListServiceSetting.setAdapter(settingAdapter);
                break;
            case 1:
                binding.txtHint.setVisibility(View.GONE);
                binding.rvListServiceSetting.setVisibility(View.GONE);
                binding.rvListTimeSetting.setVisibility(View.VISIBLE);
                binding.rvListTimeSetting.setLayoutManager(new LinearLayoutManager(this));
                // The time adapter reuses the service adapter's ItemClick, so a tap here also
                // lands in onItemClick, carrying a DeliveryTimer code.
                ItemTimeSettingAdapter adapter = new ItemTimeSettingAdapter(this, mSettingTimeList, this);
                binding.rvListTimeSetting.setAdapter(adapter);
                break;
        }
    }

    private void setToolBar() {
        TopbarCustom toolbar = findViewById(R.id.id_topbarcustom);
        toolbar.setImageLeft(R.drawable.ic_back);
        // Any type other than 0 gets the time option title.
        if(type == 0) {
            toolbar.setTitle(getString(R.string.list_service_title));
        } else {
            toolbar.setTitle(getString(R.string.time_option_title));
        }
        toolbar.showRightIcon(false);
        // Only the left back icon does anything; the right-side callbacks are left empty.
        toolbar.setDelegate(new TopbarCustom.ITopbarCustom() {
            @Override
            public void onClickLeftImage() {
                onBackPressed();
            }

            @Override
            public void onClickRightImage() {

            }

            @Override
            public void onClickRightTextView() {

            }
        });
    }

    /**
     * Returns the tapped code under DATA with RESULT_OK, then closes, so the caller reads it from
     * its activity result. The code is a service code or a delivery time code, depending on type.
     */
    @Override
    public void onItemClick(String code) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("DATA", code);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
