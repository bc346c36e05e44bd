/*
 * Screen fragment that only inflates the fragment_notify layout through data binding and returns
 * its root view, setting no data or listeners on it.
 */
package com.jalrolix.viettelpost.v2.ui.mainui.notify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.FragmentNotifyBinding;

public class NotifyFragment extends Fragment {
    /**
     * Assigned on each onCreateView call, replacing any earlier binding.
     */
    private FragmentNotifyBinding fragmentNotifyBinding;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentNotifyBinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_notify, container, false);
        return fragmentNotifyBinding.getRoot();
    }
}
