/*
 * A page of the notification screen whose content is driven by an ItemFragmentNotifyViewModel
 * through data binding. onCreateView inflates the binding and attaches a new view model.
 * onViewCreated passes the page position from the "pNotifyOrder" argument to the view model.
 * onDestroy tells the view model to destroy itself.
 */
package com.jalrolix.viettelpost.order.view.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.FragmentItemNotifyBinding;
import com.jalrolix.viettelpost.order.model.NotificationList;
import com.jalrolix.viettelpost.order.viewmodel.ItemFragmentNotifyViewModel;

public class ItemNotifyFragment extends Fragment {
    FragmentItemNotifyBinding fragmentItemNotifyBinding;
    ItemFragmentNotifyViewModel itemFragmentNotifyViewModel;
    /**
     * The position read from the arguments; it stays 0 when no "pNotifyOrder" value is given.
     */
    private int orderFragment;
    NotificationList notificationList = null;

    public ItemNotifyFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        fragmentItemNotifyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_notify, container, false);
        // The cast means the host activity must be a BaseActivity, or creating the view fails with
        // a ClassCastException.
        itemFragmentNotifyViewModel =
                new ItemFragmentNotifyViewModel(this, getContext(), (BaseActivity) getActivity(), fragmentItemNotifyBinding);
        fragmentItemNotifyBinding.setViewModel(itemFragmentNotifyViewModel);
        return fragmentItemNotifyBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("pNotifyOrder")) {
                orderFragment = bundle.getInt("pNotifyOrder");
            }
            // The position is passed even when the key is absent, in which case the view model
            // gets 0.
            if (itemFragmentNotifyViewModel != null){
                itemFragmentNotifyViewModel.setOrderFragment(orderFragment);
          }
        }
    }

    public void setDataFirstItemFragment(NotificationList pNotificationList) {
    }

    public void changeUnreadNotify(int pusorder) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is null if the view was never created.
        if (itemFragmentNotifyViewModel != null){
            itemFragmentNotifyViewModel.destroy();
        }
    }

}
