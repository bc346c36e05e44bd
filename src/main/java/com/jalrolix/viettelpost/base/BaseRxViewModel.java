package com.jalrolix.viettelpost.base;

import android.app.Activity;

import com.jalrolix.viettelpost.data.model.DataModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * View model that publishes its state as a stream of DataModel<E> (loading, then data or an
 * error): subclasses post to dataSubject, and tell onViewModelInitDataListener when the first
 * data is in.
 */
public abstract class BaseRxViewModel<E> {
    protected Activity activity;
    protected OnNeedRequestPermissionListener onNeedRequestPermissionListener;
    protected OnViewModelInitDataListener onViewModelInitDataListener;
    protected final BehaviorSubject<DataModel<E>> dataSubject = BehaviorSubject.create();
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setOnNeedRequestPermissionListener(OnNeedRequestPermissionListener listener) {
        this.onNeedRequestPermissionListener = listener;
    }

    public void setOnViewModelInitListener(OnViewModelInitDataListener listener) {
        this.onViewModelInitDataListener = listener;
    }

    public void subscribeDataChange(Consumer<DataModel<E>> consumer) {
        disposables.add(dataSubject.subscribe(consumer));
    }

    public void onDestroy() {
        disposables.clear();
        activity = null;
    }
}
