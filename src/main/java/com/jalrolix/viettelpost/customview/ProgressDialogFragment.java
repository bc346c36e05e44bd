/*
 * Shows a progress bar in a dialog with no title, a transparent window, center gravity and
 * optional dimming behind it. Callers build it through newInstance, which sets cancelability and,
 * in the three-argument form, the hasDim flag that onStart reads later. onCreateView inflates the
 * layout and registers a listener that runs once. That listener fires the OnDialogShow callback
 * after the progress bar is first laid out. isShowing reports the state of the live dialog.
 */
package com.jalrolix.viettelpost.customview;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalrolix.ViettelPost.R;

public class ProgressDialogFragment extends DialogFragment {
    /**
     * Read in onStart to choose between a 0.5 dim behind the window and no dim at all.
     */
    boolean hasDim = false;
    /**
     * Sets only cancelability, so hasDim stays false and the background is not dimmed.
     */
    public static ProgressDialogFragment newInstance(String message, boolean cancelable) {
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }

    public static ProgressDialogFragment newInstance(String message, boolean cancelable, boolean hasDim) {
        ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        progressDialog.setCancelable(cancelable);
        progressDialog.hasDim = hasDim;
        return progressDialog;
    }

    public ProgressDialogFragment() {
    }
    /**
     * A callback that fires at most once, because onGlobalLayout clears it after invoking it.
     */
    OnDialogShow onDialogShow;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Returns false before the dialog exists or after it is gone, instead of failing on a null
     * dialog.
     */
    public boolean isShowing(){
        if(getDialog()!=null) return getDialog().isShowing();
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The transparent window background leaves only the inflated layout visible around the
            // spinner.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            if (hasDim) {
                dialog.getWindow().setDimAmount(0.5f);
            } else {
                dialog.getWindow().setDimAmount(0f);
            }
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested here because window features must be set before the dialog's content view is
        // installed.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.fragment_progressbar, container, false);

        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first, so later layout passes do not run this block
                // again.
                progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (onDialogShow != null) {
                    onDialogShow.onDialogShow();
                    onDialogShow = null;
                }
            }
        });


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
    public interface OnDialogShow {
        void onDialogShow();
    }
}
