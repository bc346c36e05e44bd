package com.jalrolix.viettelpost.viewmodel;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Base of the data-bound view models. Requests a view model starts are kept in listCall, and
 * destroy() cancels the ones still running, so no answer reaches a closed screen.
 */
public class BaseViewModel extends BaseObservable {
    protected List<Call> listCall = new ArrayList<>();
    protected boolean isClickButton = false;

    public void setIsClickButton(boolean isClickButton) {
        this.isClickButton = isClickButton;
    }

    public void destroy() {
        for (Call call : listCall) {
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        }
        listCall.clear();
    }
}
