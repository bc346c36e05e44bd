/*
 * Abstract base for the app's fragments: it inflates the layout a subclass names, binds views with
 * ButterKnife, and owns one loading dialog that is created in onViewCreated and shown or dismissed
 * through helpers. It also turns permission results into one granted or denied callback, and
 * handles back navigation across child and parent fragment back stacks. The click flag is cleared
 * on every resume. Subclasses override the empty hooks for permissions and dialog cancel.
 */
package com.jalrolix.viettelpost.base.fragment;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalrolix.viettelpost.widgets.LoadingDialog;

public abstract class BaseFragment extends Fragment {
    /**
     * Set by subclasses around button handling; onResume resets it to false so a flag left set
     * before the fragment was paused never blocks clicks after it returns.
     */
    protected boolean mIsClickButton = false;
    private Unbinder mUnbinder;
    private LoadingDialog mLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // The Unbinder is kept so onDestroy can release the bindings made here.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog exists only from this point on, so showLoadingDialog called earlier, such as
        // from onCreate, returns without showing anything.
        mLoadingDialog = new LoadingDialog(getActivity());
    }

    protected abstract @LayoutRes
    int getLayoutResId();

    @Override
    public void onDestroy() {
        if (mUnbinder != null) mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A size mismatch counts as denial; for example two permissions with an empty results
        // array, as when a request is interrupted, reports denied rather than granted.
        if (grantResults.length != permissions.length) {
            onPermissionsDenied(requestCode);
            return;
        }

        // One denied entry is enough: for results GRANTED then DENIED, the loop stops at the
        // second and calls onPermissionsDenied once.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                onPermissionsDenied(requestCode);
                return;
            }
        }

        onPermissionsGranted(requestCode);
    }

    protected void onPermissionsGranted(int requestCode) {

    }

    protected void onPermissionsDenied(int requestCode) {

    }

    @Override
    public void onResume() {
        super.onResume();
        setIsClickButton(false);
    }

    /**
     * Pops the innermost back stack first: child fragments go first, then this fragment's own
     * manager, and the activity is finished only when no manager is attached.
     */
    public void onBackPressed() {
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            if (getFragmentManager() == null) {
                getActivity().finish();
            } else {
                getFragmentManager().popBackStack();
            }
        } else {
            getChildFragmentManager().popBackStack();
        }
    }

    protected void showLoadingDialog() {
        showLoadingDialog(false);
    }

    protected void showLoadingDialog(boolean cancelable) {
        if (mLoadingDialog == null || getActivity() == null || getActivity().isFinishing())
            return;

        // Dismissing first means a repeat call replaces the current dialog and its cancelable
        // setting instead of stacking a second one.
        if (mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
        mLoadingDialog.setCancelable(cancelable);
        // The cancel listener is set only on cancelable calls, so onLoadingDialogCanceled is
        // reached only when the user may cancel.
        if (cancelable) mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onLoadingDialogCanceled();
            }
        });
        mLoadingDialog.show();
    }

    protected void onLoadingDialogCanceled() {

    }

    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void setIsClickButton(boolean isClickButton) {
        this.mIsClickButton = isClickButton;
    }

}
