/*
 * Shows the user's inventory list from the "api/setting/listInventory" endpoint and lets the user
 * filter, search, open and add entries. A successful load splits the records by their visible flag
 * into working and not-working lists. The status held in mStatus picks which of those lists the
 * main recycler shows, counts and searches. A separate recycler shows the single default inventory
 * from Utils. Search input is debounced by a one-second timer and writes its matches into
 * mAdapter. The add button and row taps open DetailAddressDialog, and the add dialog's callback
 * reloads the list.
 */
package com.jalrolix.viettelpost.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.ActivityListAddressBinding;
import com.jalrolix.viettelpost.login.model.UserLoginModel;
import com.jalrolix.viettelpost.order.model.CustomerInventory;
import com.jalrolix.viettelpost.order.view.adapter.AdapterCustomerInventory;
import com.jalrolix.viettelpost.order.view.ui.TopbarCustom;
import com.jalrolix.viettelpost.utils.Common;
import com.jalrolix.viettelpost.utils.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ViettelPostService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;

/**
 * Acts as its own text watcher, click listener and top bar delegate, so every listener registered
 * in initDataBinding routes back to methods of this class.
 */
public class ListAddressActivity extends BaseActivity implements TextWatcher, View.OnClickListener, TopbarCustom.ITopbarCustom {

    ActivityListAddressBinding binding;
    private CountDownTimer mTimer;
    /**
     * Taken from the INVENTORY_PARTNER_GROUPID extra; stays empty when that extra is absent.
     */
    private String mGroupId = "";
    private List<CustomerInventory> mListInventory;
    /**
     * Defaults to true, so the add button stays visible unless the INVENTORY_PARTNER_SHOWOPTION
     * extra is false.
     */
    private boolean mIsShowOption = true;
    private List<CustomerInventory> mListInventoryDefault;
    /**
     * Status key shared by actionStatus, setupRecycler and actionSearch; it starts on the working
     * list.
     */
    private String mStatus = "INVENTORY_WORKING";
    /**
     * Both lists are null until the first successful load, which is why actionStatus checks them
     * for null before counting.
     */
    private List<CustomerInventory> mListInventoryWorking, mListInventoryNotWorking;
    private UserLoginModel mUserLogin;
    /**
     * Adapter of the main list, replaced on each setupRecycler(false); search writes its filtered
     * rows into it rather than building a new adapter.
     */
    private AdapterCustomerInventory mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(false);
        // Intent extras are read only after the binding exists, because setViewOption hides a
        // bound view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_address);
        initDataBinding();
    }

    private void initDataBinding() {
        binding.btnAdd.setOnClickListener(this);
        binding.viewFilter.setOnClickListener(this);
        binding.edtSearch.addTextChangedListener(this);
        mUserLogin = Common.getUserLoginModel();
        setupTopBar();
        setDataBundle();
        // The default inventory is set up before the request starts, so its row can show while the
        // main list is still loading.
        setupDefaultInventory();
        loadData();
    }

    private void setupTopBar() {
        binding.topbar.showRightIcon(false);
        binding.topbar.setImageLeft(R.drawable.ic_back);
        binding.topbar.setTitle(getString(R.string.order_detail_inventory));
        binding.topbar.setDelegate(this);
    }

    private void setDataBundle() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle == null) {
            return;
        }
        if (mBundle.containsKey("INVENTORY_PARTNER_GROUPID")) {
            mGroupId = mBundle.getString("INVENTORY_PARTNER_GROUPID");
        }
        if (mBundle.containsKey("INVENTORY_PARTNER_SHOWOPTION")) {
            mIsShowOption = mBundle.getBoolean("INVENTORY_PARTNER_SHOWOPTION");
        }
        setViewOption();
    }

    private void setViewOption() {
        if (mIsShowOption) {
            return;
        }
        binding.btnAdd.setVisibility(View.GONE);
    }

    private void setupDefaultInventory() {
        mListInventoryDefault = new ArrayList<>();
        // Wrapping the one default in a list and removing null leaves the list empty when Utils
        // returns none; in that case the default recycler is never set up.
        mListInventoryDefault.add(Utils.getDefaultInventory(getContext()));
        mListInventoryDefault.remove(null);
        if (mListInventoryDefault == null || mListInventoryDefault.isEmpty()) {
            return;
        }
        setupRecycler(true);
    }

    public void loadData() {
        if (isFinishing()) {
            return;
        }
        showProgressDialog(true);
        // Posts an empty parameter map with the token; the callback fills the split lists and
        // rebuilds the main recycler.
        ViettelPostService.postWithToken("api/setting/listInventory", new HashMap<>(), new ServiceCallback() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                // The request can finish after the screen has closed, so nothing on the binding is
                // touched then.
                if (isFinishing()) {
                    return;
                }
                try {
                    mListInventory = new Gson().fromJson(response, new TypeToken<List<CustomerInventory>>() {}.getType());
                } catch (RuntimeException e) {
                    // An error reply is an object, not a list: it shows as an empty list.
                    mListInventory = new ArrayList<>();
                }
                mListInventoryWorking = new ArrayList<>();
                mListInventoryNotWorking = new ArrayList<>();
                // Only a flag of exactly 1 counts as working; for example, flags 1, 0, 1 and 2
                // give two working and two not-working entries.
                for (CustomerInventory item : mListInventory) {
                    (item.getIsVISIBLE() == 1 ? mListInventoryWorking : mListInventoryNotWorking).add(item);
                }
                // The error view depends on the whole list being empty, not on the chosen status
                // being empty.
                binding.viewError.setVisibility(mListInventory.isEmpty() ? View.VISIBLE : View.GONE);
                // Re-applying the stored status after a reload keeps the user's chosen status and
                // refreshes its count.
                actionStatus(mStatus);
                setupRecycler(false);
            }

            @Override
            public void onError(Call<ResponseBody> call, Throwable error) {
                dismissProgressDialog();
                // On failure the split lists keep whatever an earlier load put in them; only the
                // error view changes.
                binding.viewError.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setupRecycler(boolean isDefault) {
        if (isFinishing()) {
            return;
        }
        // The default inventory has a list of its own; the loaded list shows the chosen status.
        RecyclerView recyclerView = isDefault ? binding.recyclerViewDefault : binding.recyclerView;
        // A fresh adapter and layout manager are created on every call.
        AdapterCustomerInventory adapter = new AdapterCustomerInventory();
        adapter.setData(isDefault ? mListInventoryDefault
                : mStatus.equals("INVENTORY_NOT_WORKING") ? mListInventoryNotWorking : mListInventoryWorking);
        adapter.setOnClickInventory(this::showDetail);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Only the main list's adapter is kept, so a search never overwrites the default row.
        if (!isDefault) {
            mAdapter = adapter;
        }
    }

    /** A tapped row opens its detail, with the staff contact that owns it. */
    private void showDetail(CustomerInventory item) {
        InventoryModel inventoryModel;
        try {
            // InventoryModel is built from a JSONObject, so the item goes through a Gson-to-JSON
            // round trip; if parsing fails, no dialog opens.
            inventoryModel = new InventoryModel(new JSONObject(new Gson().toJson(item)));
        } catch (JSONException e) {
            return;
        }
        // This callback only clears the flag that onClick checks; it does not reload the list.
        new DetailAddressDialog(getContext(), inventoryModel, (isSuccess, customerInventory) -> setIsClickButton(false)).show();
    }

    private void showStatusDialog() {
        if (isFinishing()) {
            return;
        }
        // The two statuses the list is split into; the chosen one is counted and listed.
        String[] statuses = {"INVENTORY_WORKING", "INVENTORY_NOT_WORKING"};
        new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.account_alive), getString(R.string.account_stop_alive)}, (dialog, which) -> {
                    // which is the tapped row's index, 0 or 1, in the same order as the statuses
                    // array.
                    actionStatus(statuses[which]);
                    // Rebuilding from the full status list replaces any rows a search had
                    // filtered.
                    setupRecycler(false);
                })
                .show();
    }

    /**
     * Stores the status and updates the label and count only; callers follow it with setupRecycler
     * to change the rows.
     */
    private void actionStatus(String statusType) {
        int countInventory = 0;
        String mStatusText = "";
        List<CustomerInventory> mListAction = new ArrayList<>();
        mStatus = statusType;
        switch (mStatus) {
            case "INVENTORY_WORKING":
                mStatusText = getString(R.string.account_alive);
                // Before the first successful load the lists are null, so the count shows 0.
                countInventory = mListInventoryWorking != null ? mListInventoryWorking.size() : 0;
                break;

            case "INVENTORY_NOT_WORKING":
                mStatusText = getString(R.string.account_stop_alive);
                countInventory = mListInventoryNotWorking != null ? mListInventoryNotWorking.size() : 0;
                break;
        }
        binding.tvStatusInventory.setText(mStatusText);
        binding.tvNumberInventory.setText(getString(R.string.parner_count_total, String.valueOf(countInventory)));
    }

    /**
     * Each call cancels the pending timer, so the search runs only after one second without
     * changes; typing three letters within a second gives a single search for all three.
     */
    public void changTextSearch(String text) {
        if (mTimer != null) {
            mTimer.cancel();
        }

        // The tick interval equals the full duration and onTick is empty, so only onFinish does
        // work.
        mTimer = new CountDownTimer(1 * 1000, 1 * 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                actionSearch(text);
            }
        };

        mTimer.start();
    }

    private void actionSearch(String text) {
        // Before any data has loaded, or when the load returned nothing, search input is ignored.
        if (mListInventory == null || mListInventory.isEmpty()) {
            return;
        }

        List<CustomerInventory> mListAction;
        // The query and every searched field pass through the same conversion and lower-casing, so
        // both are compared in one form.
        String mStringSearch = Utils.convertStringUTF8(text);
        mStringSearch = mStringSearch.toLowerCase();
        // An empty query is checked after conversion. It restores the status count and rows instead of
        // showing zero matches.
        if (TextUtils.isEmpty(mStringSearch)) {
            actionStatus(mStatus);
            setupRecycler(false);
            return;
        }
        mListAction = new ArrayList<>();
        // Only the list for the current status is searched; a not-working entry cannot match while
        // the working status is chosen.
        for (CustomerInventory item : mStatus.equals("INVENTORY_NOT_WORKING") ? mListInventoryNotWorking : mListInventoryWorking) {
            // The else-if chain checks name, then phone, then full address, and stops at the first
            // match, so each item is added at most once.
            if (Utils.convertStringUTF8(item.getName()).toLowerCase().contains(mStringSearch)) {
                mListAction.add(item);
            } else if (Utils.convertStringUTF8(item.getPhone()).toLowerCase().contains(mStringSearch)) {
                mListAction.add(item);
            } else if (Utils.convertStringUTF8(item.getFullAddress()).toLowerCase().contains(mStringSearch)) {
                mListAction.add(item);
            }
        }

        // The count now shows the number of matches instead of the status total.
        binding.tvNumberInventory.setText(getString(R.string.parner_count_total, String.valueOf(mListAction.size())));
        if (mAdapter != null) {
            mAdapter.setData(mListAction);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changTextSearch(s.toString());
    }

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

    @Override
    public void onClick(View v) {
        // Taps are ignored while the click flag is set or the screen is closing; onResume and the
        // dialog callbacks clear that flag.
        if (isFinishing() || getIsClickButton()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_add:
                new DetailAddressDialog(getContext(), null, new DetailAddressDialog.OnUpdateData() {
                    @Override
                    public void onUpdateDataSuccess(boolean isSuccess, CustomerInventory customerInventory) {
                        setIsClickButton(false);
                        // The list is fetched again whatever isSuccess says.
                        loadData();
                    }
                }).show();
                break;
            case R.id.view_filter:
                showStatusDialog();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setIsClickButton(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, and only those for request code 8 that carry data.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 8:
                if (data == null) {
                    return;
                }
                checkCreaterOrder(data);
                break;
        }
    }

    private void checkCreaterOrder(Intent data) {
        // When the extra is missing it defaults to 1; only the value 2 is passed back to the
        // caller with the same extra and closes this screen.
        int mTypeCreateOrder = data.getIntExtra("TYPE_CREATE_ORDER", 1);
        if (mTypeCreateOrder == 2) {
            Intent mIntent = new Intent();
            mIntent.putExtra("TYPE_CREATE_ORDER", 2);
            setResult(RESULT_OK, mIntent);
            finish();
        }
    }
}
