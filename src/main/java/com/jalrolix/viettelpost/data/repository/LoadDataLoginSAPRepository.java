package com.jalrolix.viettelpost.data.repository;

import com.jalrolix.viettelpost.account.model.InvinterModel;
import com.jalrolix.viettelpost.data.api.rest.RestfulService;
import com.jalrolix.viettelpost.data.model.invite.RestCallback;

import java.util.List;

/**
 * Data loaded after sign-in: the staff invitations waiting for this account.
 */
public class LoadDataLoginSAPRepository {

    private static LoadDataLoginSAPRepository sInstance;

    public static LoadDataLoginSAPRepository getInstance() {
        if (sInstance == null) {
            sInstance = new LoadDataLoginSAPRepository();
        }
        return sInstance;
    }

    public void getStaffRequest(String token, OnResponseListener<List<InvinterModel>> onResponseListener) {
        RestfulService.getInstance().callApi().getListStaffRequest(token)
                .enqueue(new RestCallback<List<InvinterModel>, List<InvinterModel>>(onResponseListener, "listStaffRequest") {
                    @Override
                    protected List<InvinterModel> getData(List<InvinterModel> body) {
                        return body;
                    }
                });
    }
}
