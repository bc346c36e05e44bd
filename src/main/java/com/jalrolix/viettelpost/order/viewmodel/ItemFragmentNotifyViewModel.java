/*
 * Loads notifications for one fragment, either order notifications or public ones depending on the
 * number given to setOrderFragment, and shows them in the fragment's RecyclerView. Both requests
 * go into listCall and share one callback. On success it parses the JSON body with Gson into
 * NotificationList, installs an AdapterNotify, tells the fragment to update its unread state, and
 * 200 ms later hands the list to the fragment. An empty, non-object, unparsable or failed response
 * sets isNoData and calls notifyChange, so bound views can show the empty state.
 */
package com.jalrolix.viettelpost.order.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.FragmentItemNotifyBinding;
import com.jalrolix.viettelpost.login.model.ErrorModel;
import com.jalrolix.viettelpost.order.model.NotificationList;
import com.jalrolix.viettelpost.order.view.adapter.AdapterNotify;
import com.jalrolix.viettelpost.order.view.ui.ItemNotifyFragment;
import com.jalrolix.viettelpost.utils.UserController;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemFragmentNotifyViewModel  extends BaseViewModel {
    private static final String TAG = ItemFragmentNotifyViewModel.class.getSimpleName();
    BaseActivity activity;
    private Context context;
    ItemNotifyFragment fragment;
    FragmentItemNotifyBinding binding;
    private NotificationList notificationList = null;
    private boolean isNoData = false;
    /**
     * Remembers which list was requested (2 or 3) so that changeUnreadNotify receives it after a
     * successful load.
     */
    private int order = 0;

    public ItemFragmentNotifyViewModel(ItemNotifyFragment fragment, Context context, BaseActivity activity, FragmentItemNotifyBinding binding) {
        this.activity = activity;
        this.fragment = fragment;
        this.binding = binding;
        this.context = context;
        initUI();
    }
    public boolean isNoData() {
        return isNoData ;
    }

    private void initUI() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * Only 2 and 3 start a request; any other value is stored but loads nothing and leaves
     * isNoData unchanged.
     */
    public void setOrderFragment( int order){
        this.order = order;
        switch (order){
            case 2:
                getOrderNotify();
                break;
            case 3:
                getOrderPublic();
                break;
        }

    }

    private void getOrderNotify() {
        Call<ResponseBody> call = UserController.getNotifyOrders(responseBodyCallbackNotifyOrder, 0, 100);
        listCall.add(call);
    }

    private void getOrderPublic() {
        Call<ResponseBody> call = UserController.getNotifyPublic(responseBodyCallbackNotifyOrder, 0, 100);
        listCall.add(call);
    }

    /**
     * Shared by both requests, so both are handled the same way; if both were started, the later
     * response replaces the adapter.
     */
    private Callback<ResponseBody> responseBodyCallbackNotifyOrder = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // An empty response and a network failure (below) log and set isNoData.
            if (response != null && response.body() != null) {
                analyticResponseNotifyOrders(response);
            } else {
                Log.e(TAG, "error Exception analyticResponseNotifyOrders");
                errorGetData(null);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            Log.e(TAG, "error Exception analyticResponseNotifyOrders: " + t.getMessage());
            errorGetData(null);
        }
    };

    private void analyticResponseNotifyOrders(Response<ResponseBody> response) {
        try {
            // string() reads the whole body; any read or parse error is caught below and ends as
            // isNoData.
            String jsonData = response.body().string();
            if (!TextUtils.isEmpty(jsonData)) {
                // Only a top-level JSON object is parsed as a list. An array or scalar goes to
                // ErrorModel, and isNoData is set.
                if (new JSONTokener(jsonData).nextValue() instanceof JSONObject) {
                    getAllData(jsonData);
                } else {
                    ErrorModel errorModel = new ErrorModel(jsonData);
                    errorGetData(null);
                }
            } else {
                errorGetData(null);
            }
        } catch (Exception e) {
            Log.i(TAG, "error Exception getListCusOrder: " + e.getMessage());
            errorGetData(null);
        }
    }

    private void getAllData(String jsonData) throws CloneNotSupportedException {
        if (!TextUtils.isEmpty(jsonData)) {
            // A null item list would throw here, and the catch in analyticResponseNotifyOrders
            // turns that into the no-data state too.
            notificationList = new Gson().fromJson(jsonData, NotificationList.class);
            if(notificationList == null || notificationList.getItems().isEmpty()){
                errorGetData(null);
                return;
            }
            if (binding.recyclerView != null) {
                final AdapterNotify adapter = new AdapterNotify(context, notificationList);
                binding.recyclerView.setAdapter(adapter);
            }
            // Reached only with a non-empty list, and receives the order value stored by
            // setOrderFragment.
            fragment.changeUnreadNotify(order);
            // Clearing the flag replaces any earlier empty state once data arrives, and
            // notifyChange refreshes the bound views.
            isNoData = false;
            notifyChange();
            // The fragment receives the same list 200 ms after the adapter has been set.
            new Handler().postDelayed(
                    () -> fragment.setDataFirstItemFragment(notificationList), 200);
        }

    }

    /**
     * The argument only matters for logging, and every caller here passes null, so in practice
     * only the flag and notifyChange take effect.
     */
    private void errorGetData(Throwable e) {
        if (e != null)
            Log.e(TAG, "=======> error while getting list customerOrders: " + e.getMessage());
        isNoData = true;
        notifyChange();
    }
}
