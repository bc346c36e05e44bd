package com.jalrolix.viettelpost.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.MyApplication;
import com.jalrolix.viettelpost.customview.ProgressDialogFragment;
import com.jalrolix.viettelpost.viewmodel.MainViewModel;
import com.jude.swipbackhelper.SwipeBackHelper;

/**
 * Base of the app's native screens: the progress dialog and the in-page loading spinner, confirm
 * and notice dialogs, a guard against a second tap landing right after the first, swipe-back
 * (unless setIsSwipeBack(false) is called before super.onCreate), and telling the application
 * which screen is in front.
 */
public class BaseActivity extends AppCompatActivity implements MainViewModel.MainView {
    private static final long MIN_TAP_INTERVAL = 500;
    private static final String TAG_PROGRESS = "progress_dialog";

    private boolean isSwipeBack = true;
    private boolean isClickButton = false;
    private long lastTapTime = 0;
    private ProgressDialogFragment progressDialog;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isSwipeBack) {
            SwipeBackHelper.onCreate(this);
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isSwipeBack) {
            SwipeBackHelper.onPostCreate(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.getInstance() != null) {
            MyApplication.getInstance().setCurrentActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        SwipeBackHelper.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void setIsSwipeBack(boolean isSwipeBack) {
        this.isSwipeBack = isSwipeBack;
    }

    public void setNoActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    public boolean getIsClickButton() {
        return isClickButton;
    }

    public void setIsClickButton(boolean isClickButton) {
        this.isClickButton = isClickButton;
    }

    /**
     * Screens where quick taps are normal (forms) return false and get every touch.
     */
    protected boolean turnOnDispatch() {
        return true;
    }

    /**
     * A tap that starts within MIN_TAP_INTERVAL of the previous one is dropped, so a double tap
     * does not start the same action twice.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (turnOnDispatch() && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            long now = SystemClock.uptimeMillis();
            if (now - lastTapTime < MIN_TAP_INTERVAL) {
                return true;
            }
            lastTapTime = now;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void showProgressDialog() {
        showProgressDialog(false, true);
    }

    public void showProgressDialog(boolean cancelable) {
        showProgressDialog(cancelable, true);
    }

    /**
     * One progress dialog at a time: one already shown is dismissed first, so the new settings
     * take effect.
     */
    public void showProgressDialog(boolean cancelable, boolean hasDim) {
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        dismissProgressDialog();
        progressDialog = ProgressDialogFragment.newInstance("", cancelable, hasDim);
        progressDialog.show(getSupportFragmentManager(), TAG_PROGRESS);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && !getSupportFragmentManager().isDestroyed()) {
            progressDialog.dismissAllowingStateLoss();
        }
        progressDialog = null;
    }

    /**
     * Puts a hidden spinner over the middle of the page, for showLoading and hideLoading.
     */
    public void setProgressBar() {
        if (progressBar != null) {
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        content.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showLoading() {
        setProgressBar();
        progressBar.bringToFront();
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public void showDialogConfirm(Context context, String title, String message, ConfirmCallback callback) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.dialog_action_yes), (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) callback.onSuccess();
                })
                .setNegativeButton(getString(R.string.dialog_action_no), (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) callback.onDissmiss();
                })
                .show();
    }

    public void showDialogNotice(Context context, String title, String message, DissmissCallback callback) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.dialog_action_ok), (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) callback.onDissmiss();
                })
                .show();
    }

    public interface ConfirmCallback {
        void onSuccess();

        void onDissmiss();
    }

    public interface DissmissCallback {
        void onDissmiss();
    }
}
