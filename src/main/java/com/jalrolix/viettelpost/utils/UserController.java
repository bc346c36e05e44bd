/*
 * Sends order-filter and notification requests through retrofit services obtained from
 * NetworkController, and hands each asynchronous response to the caller's Callback. The order
 * filter posts a JSON body built from a SearchDate and paging bounds. The notification calls issue
 * GET requests whose query strings carry an offset and a page size, and they return the enqueued
 * Call so the caller can cancel it.
 */
package com.jalrolix.viettelpost.utils;

import android.text.TextUtils;
import android.util.Log;

import com.jalrolix.viettelpost.order.model.SearchDate;
import com.jalrolix.viettelpost.service.ServiceConstant;
import com.jalrolix.viettelpost.v2.ui.utils.UtilsV2;

import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class UserController {
    public static final String TAG = "UserController";

    /**
     * Only static helpers live here, so the private constructor blocks instantiation.
     */
    private UserController() {
    }

    public static void getListCustomerOrdersFilter(Callback callback, String status,
                                                   SearchDate item, String like, int start, int end) {
        JSONObject jsonObject = new JSONObject();
        try {
            // TYPE 1 with the parsed group address id filters by one inventory, while TYPE 0 with
            // INVENTORY 0 applies no inventory filter. If parseInt or a getter throws, the catch
            // logs it and the request is still sent with only the keys put before the failure.
            if (item.getInventoryModel() != null) {
                jsonObject.put("TYPE", 1);
                jsonObject.put("INVENTORY", Integer.parseInt(item.getInventoryModel().getGroupAddressId()));
            } else {
                jsonObject.put("TYPE", 0);
                jsonObject.put("INVENTORY", 0);
            }

            // OTHER_PROPERTIES is left out entirely when the search text is null or empty.
            if (!TextUtils.isEmpty(like)) {
                jsonObject.put("OTHER_PROPERTIES", like);
            }
            jsonObject.put("STATUS", status);
            jsonObject.put("DATE_FROM", item.getFromDate());
            jsonObject.put("DATE_TO", item.getToDate());

            jsonObject.put("START", start);
            jsonObject.put("END", end);
        } catch (Exception ex) {
            Log.e(TAG, "error Exception getListCustomerOrders: " + ex.getMessage());
        }
        RequestBody body = RequestBody.create(Constant.JSON, jsonObject.toString());
        NetworkController.getNormalRetrofit(ServiceConstant.BASE_URL + "api/setting/listOrderFilterV3/").create(UserAPI.class).apiPost(body).enqueue(callback);
    }

    public static Call getNotifyOrders(Callback callback, int offset, int size) {
        Call<ResponseBody> call = NetworkController.getOrderRetrofit("https://notify.example/").create(UserAPI.class).apiGet("notification/v1.0/topic?offset=" + offset + "&size=" + size);
        call.enqueue(callback);
        return call;
    }

    public static Call getNotifications(Callback callback, int offset, int size, List<Integer> typeList) {
        UserAPI userAPI = NetworkController.getOrderRetrofit("https://notify.example/notification/v1.0/").create(UserAPI.class);
        // This endpoint names the offset ofs, unlike the topic and public calls. Each type adds a
        // repeated parameter: offset 0, size 20, types [1, 3] and no login give
        // notification?ofs=0&size=20&app=vtp&type=1&type=3.
        String url = "notification?ofs=" + offset + "&size=" + size;
        if (!UtilsV2.checkLogin()) {
            url += "&app=vtp";
        }
        if (typeList != null && !typeList.isEmpty()) {
            for (Integer type : typeList) {
                url += "&type=" + type;
            }
        }
        Call<ResponseBody> call = userAPI.apiGet(url);
        call.enqueue(callback);
        return call;
    }

    public static Call getNotifyPublic(Callback callback, int offset, int size) {
        Call<ResponseBody> call = NetworkController.getOrderRetrofit("https://notify.example/").create(UserAPI.class).apiGet("notification/v1.0/public?offset=" + offset + "&size=" + size);
        call.enqueue(callback);
        return call;
    }

}
