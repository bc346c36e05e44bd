/*
 * Adds a view model to the base fragment: a subclass supplies it in onCreate, and in onViewCreated
 * it is initialised with the activity and its DataModel stream is observed. Each emission drives
 * the loading dialog and then either shows an error or hands the data to onDataChanged. The view
 * model is told to destroy itself in onDestroyView, while the same instance created in onCreate is
 * initialised and subscribed again each time the view is recreated.
 */
package com.jalrolix.viettelpost.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.base.BaseRxViewModel;
import com.jalrolix.viettelpost.base.OnNeedRequestPermissionListener;
import com.jalrolix.viettelpost.base.OnViewModelInitDataListener;
import com.jalrolix.viettelpost.data.model.DataModel;

import io.reactivex.functions.Consumer;

public abstract class BaseMvvmFragment<E, VM extends BaseRxViewModel<E>> extends BaseFragment {
    protected VM viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null by default, in which case all view-model wiring below is skipped.
        viewModel = initViewModel();
        if (viewModel != null && needRegisterRequestPermission()) {
            viewModel.setOnNeedRequestPermissionListener(new OnNeedRequestPermissionListener() {

            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            viewModel.init(getActivity());
            viewModel.setOnViewModelInitListener(new OnViewModelInitDataListener() {
                @Override
                public void onViewModelDataInitialized() {

                    BaseMvvmFragment.this.onViewModelDataInitialized();
                }
            });
            viewModel.subscribeDataChange(new Consumer<DataModel<E>>() {
                @Override
                public void accept(DataModel<E> model) throws Exception {
                    // Loading and result states are exclusive: a loading model only shows the
                    // dialog, and any other model dismisses it first.
                    if (model == null) return;
                    if (model.isLoading) {
                        showLoadingDialog();
                    } else {
                        dismissLoadingDialog();

                        if (model.isError) {
                            // An error whose message contains this phrase is not shown as an
                            // error; it falls through and its data still reaches onDataChanged.
                            if (model.message == null || !model.message.contains("đã tồn tại")) {
                                // A null or empty message is replaced by the default error string,
                                // so the toast is never blank.
                                String err = TextUtils.isEmpty(model.message) ? getString(R.string.messenger_error_default_error) : model.message;
                                showMessage(err);
                                onDataError();
                                return;
                            }
                        }
                        onDataChanged(model.data);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Dismisses the dialog by default; subclasses that override this should keep that call or the
     * dialog may stay on screen.
     */
    protected void onViewModelDataInitialized() {
        dismissLoadingDialog();
    }

    protected VM initViewModel() {
        return null;
    }

    protected boolean needRegisterRequestPermission() {
        return false;
    }

    protected void onDataChanged(E data) {

    }

    protected void onDataError() {

    }
}
