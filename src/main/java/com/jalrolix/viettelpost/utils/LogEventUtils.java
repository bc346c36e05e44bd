/*
 * Sends an analytic event to the affiliate/update endpoint on an io thread by wrapping the
 * callback-based service call in an RxJava Single, and sends it again when the call fails.
 */
package com.jalrolix.viettelpost.utils;

import com.jalrolix.viettelpost.base.AnalyticEvent;
import com.jalrolix.viettelpost.service.ServiceCallback;
import com.jalrolix.viettelpost.service.ViettelPostService;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LogEventUtils {
    /**
     * Shared by every event and only ever incremented, so failures of different events count
     * toward the same limit.
     */
    private static int mCurrentRetryTime = 0;

    public static void pushEvent(final AnalyticEvent event) {
        Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(final SingleEmitter<String> e) throws Exception {
                ViettelPostService.postEvent("affiliate/update", event.toPostObject(), new ServiceCallback() {
                    @Override
                    public void onSuccess(String json) {
                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Throwable error) {
                        // Checks disposal first so an error is not signalled to a subscription
                        // that has already been disposed.
                        if (e != null && !e.isDisposed()) {
                            e.onError(error);
                        }
                    }
                });
            }
        }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<String>() {
                              @Override
                              public void accept(String result) throws Exception {
                              }
                          },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Worked count: failures one to three each call pushEvent again;
                                // the fourth raises the counter to 4 and returns, so at most three
                                // re-sends happen in the process.
                                mCurrentRetryTime++;
                                if (mCurrentRetryTime > 3) {
                                    return;
                                }
                                pushEvent(event);
                            }
                        });
    }
}
