/*
 * Shows a full-screen splash dialog over the activity and dismisses it once two independent
 * signals have both arrived. One signal is the end of LoadDataTask, reported through
 * iOnCompletedProcess; the other is a Boolean on the RxBusAccountInfo subject, which marks the
 * component as mounted. Each signal calls finishedProcess, which dismisses only when both flags
 * are set, the dialog is showing and no phone deep link is pending.
 */
package com.jalrolix.viettelpost.RNActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.RNActivity.HistoryVTP.LoadDataTask;
import com.jalrolix.viettelpost.databinding.FragmentSplashScreenBinding;
import com.jalrolix.viettelpost.service.ServiceProvider;
import com.jalrolix.viettelpost.utils.Config;
import com.jalrolix.viettelpost.utils.Constant;
import com.jalrolix.viettelpost.utils.DeviceUtils;
import com.jalrolix.viettelpost.v2.ui.mainui.category.RxBusAccountInfo;

import io.reactivex.disposables.Disposable;

public class SplashFragment extends DialogFragment {

    private FragmentSplashScreenBinding binding;
    private Disposable disposable;
    private boolean isFinishedComponentMounted = false;
    private boolean isFinishedLoadingData = false;
    /**
     * Callback passed to LoadDataTask. It sets the loading flag, then checks whether the splash
     * can now be dismissed.
     */
    private final IOnCompletedProcess iOnCompletedProcess = new IOnCompletedProcess() {
        @Override
        public void onComplete() {
            isFinishedLoadingData = true;
            finishedProcess();
        }
    };

    public interface IOnCompletedProcess {
        void onComplete();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are reset so a recreated fragment waits for fresh signals.
        isFinishedComponentMounted = false;
        isFinishedLoadingData = false;
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The second setStyle call replaces the style and theme set by the first, so DialogTheme
        // with no title is what takes effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash_screen,
                container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.init();
        Config.isSupperApp = true;
        // Loading is marked done only when LoadDataTask finishes. Until then, dismissal
        // waits on both signals.
        isFinishedLoadingData = false;
        finishedProcess();
        this.initData();
        // Drops any earlier subscription so a recreated view never leaves two listeners on the
        // shared subject.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = RxBusAccountInfo.getSubject().subscribe(action -> {
            if (action instanceof Boolean) {
                isFinishedComponentMounted = true;
                finishedProcess();
            }
        });
    }

    private void finishedProcess() {
        // Dismissal needs a visible, showing dialog, both flags and an attached fragment.
        // dismissAllowingStateLoss avoids an exception if the state was already saved.
        if (isVisible() && getDialog() != null && getDialog().isShowing()) {
            if (isFinishedComponentMounted && isFinishedLoadingData && isAdded()) {
                // Keep the splash screen while a deep link is pending
                if (!checkDeepLink()) {
                    dismissAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposable.dispose();
    }

    private void initData() {
        FragmentActivity activity = requireActivity();
        new LoadDataTask(activity, iOnCompletedProcess).execute();
    }

    private boolean checkDeepLink() {
        // A non-empty Constant.PHONE_DEEP_LINK keeps the splash on screen.
        if (!TextUtils.isEmpty(Constant.PHONE_DEEP_LINK)) {
            return true;
        }
        return false;
    }

    private void init() {
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            DeviceUtils.getInstance().init(getActivity().getApplicationContext());
        }
        ServiceProvider.getInstance().init();
    }
}
