package com.jalrolix.viettelpost.data.repository;

import com.jalrolix.viettelpost.data.api.rest.RestfulService;
import com.jalrolix.viettelpost.data.model.accountinfo.AvatarModel;
import com.jalrolix.viettelpost.data.model.invite.RestCallback;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.DeviceTrackingResponse;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.LoginDeviceRequest;

import java.util.HashMap;
import java.util.List;

/**
 * The account's avatar and the devices it is signed in on. Each call unwraps the response envelope
 * through RestCallback: the data on success, the server's message on an error flag.
 */
public class AccountRepository {

    private static AccountRepository sInstance;

    public static AccountRepository getInstance() {
        if (sInstance == null) {
            sInstance = new AccountRepository();
        }
        return sInstance;
    }

    /** Registers this device as signed in; the server answers with the stored tracking row. */
    public void pushDeviceInfo(String token, LoginDeviceRequest request, OnResponseListener<DeviceTrackingResponse> onResponseListener) {
        RestfulService.getInstance().callApi().pushDeviceInformation(token, request)
                .enqueue(new RestCallback<DeviceTrackingResponse, DeviceTrackingResponse>(onResponseListener, "addTrackingUserLogin") {
                    @Override
                    protected DeviceTrackingResponse getData(DeviceTrackingResponse body) {
                        return body;
                    }
                });
    }

    public void getListDevicesTracking(String token, OnResponseListener<List<DeviceTrackingResponse>> onResponseListener) {
        RestfulService.getInstance().callApi().getListDevicesTracking(token)
                .enqueue(new RestCallback<List<DeviceTrackingResponse>, List<DeviceTrackingResponse>>(onResponseListener, "listTrackingUserLogin") {
                    @Override
                    protected List<DeviceTrackingResponse> getData(List<DeviceTrackingResponse> body) {
                        return body;
                    }
                });
    }

    /**
     * Signs out every other device of the account, keeping this one (deviceId) and its Firebase
     * token. Success gives the new token key.
     */
    public void forceLogoutOtherUser(String token, String firebaseToken, String deviceId, OnResponseListener<String> onResponseListener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("firebaseToken", firebaseToken);
        RestfulService.getInstance().callApi().forceLogoutOtherUser(token, deviceId, params)
                .enqueue(new RestCallback<String, String>(onResponseListener, "forceLogoutOtherUser") {
                    @Override
                    protected String getData(String body) {
                        return body;
                    }
                });
    }

    public void getAvatar(String token, OnResponseListener<AvatarModel> onResponseListener) {
        RestfulService.getInstance().callApi().getAvatar(token)
                .enqueue(new RestCallback<AvatarModel, AvatarModel>(onResponseListener, "avatar") {
                    @Override
                    protected AvatarModel getData(AvatarModel body) {
                        return body;
                    }
                });
    }
}
