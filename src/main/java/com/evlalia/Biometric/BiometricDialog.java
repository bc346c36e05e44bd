/*
 * Full-screen, transparent dialog fragment that runs a FingerprintManagerCompat scan with the
 * cipher it was built with and forwards each outcome to one IBiometricDialogCallback. The Builder
 * supplies texts, cipher and callback; onViewCreated binds the views, which starts the scan as
 * soon as the view exists. Success, error, help and a failed attempt are each forwarded and then
 * dismiss the dialog. The negative button and the back key cancel the shared signal and report a
 * cancellation.
 */
package com.evlalia.Biometric;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DialogFragment;

import com.evlalia.R;

import javax.crypto.Cipher;

public class BiometricDialog extends DialogFragment {
    private LinearLayoutCompat blurView;
    private RelativeLayout bottomSheet;
    private ImageView imgLogo;
    private TextView txtTitle, txtSubtitle, txtDescription, txtNegative;
    /**
     * Shared by the scan and every cancel path; a cancelled signal stays cancelled, so one dialog
     * instance serves a single scan.
     */
    protected CancellationSignal mCancellationSignalV23 = new CancellationSignal();
    private FingerprintManagerCompat.CryptoObject cryptoObject;
    private IBiometricDialogCallback iBiometricDialogCallback;

    private String title;
    private String subTitle;
    private String description;
    private String negativeText;
    private Cipher cipher;

    /**
     * No-argument constructor for fragment recreation; such an instance has a null cipher, so it
     * shows the layout but never starts a scan.
     */
    public BiometricDialog() {
    }

    /**
     * Values live only in fields, not in fragment arguments, so they are lost when the fragment is
     * recreated.
     */
    protected BiometricDialog(Builder builder) {
        this.title = builder.title;
        this.subTitle = builder.subtitle;
        this.description = builder.description;
        this.negativeText = builder.negativeButtonText;
        this.cipher = builder.cipher;
        this.iBiometricDialogCallback = builder.iBiometricDialogCallback;
    }

    /**
     * The window is stretched to the whole screen and its background cleared, so only the inflated
     * layout is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_bottom_sheet, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        this.getDialog().setTitle("Biometric Dialog");
        updateLogo();
        // An empty listener makes the backdrop consume taps, so touching it neither closes the
        // dialog nor reaches views below.
        blurView.setOnClickListener(v -> {

        });
        // Closes the dialog, stops the scan so no later result arrives, then reports the
        // cancellation. A dialog recreated by the framework has no callback to report to.
        txtNegative.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            mCancellationSignalV23.cancel();
            if (iBiometricDialogCallback != null) iBiometricDialogCallback.onAuthenticationCancel();
        });
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * The back key cancels the dialog as the negative button does: the scan stops and the
     * cancellation is reported.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        mCancellationSignalV23.cancel();
        if (iBiometricDialogCallback != null) iBiometricDialogCallback.onAuthenticationCancel();
    }

    /**
     * Binds the layout and, when a cipher is set, starts the scan at once with flags 0, tied to
     * mCancellationSignalV23.
     */
    private void initView(View view) {
        blurView = view.findViewById(R.id.blur_view);
        bottomSheet = view.findViewById(R.id.bottom_sheet);
        imgLogo = view.findViewById(R.id.img_logo);
        txtTitle = view.findViewById(R.id.item_title);
        txtSubtitle = view.findViewById(R.id.item_subtitle);
        txtDescription = view.findViewById(R.id.item_description);
        txtNegative = view.findViewById(R.id.item_status);
        txtTitle.setText(title);
        txtSubtitle.setText(subTitle);
        txtDescription.setText(description);
        txtNegative.setText(negativeText);
        if(cipher != null) {
            cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);
            FingerprintManagerCompat.from(getContext()).authenticate(cryptoObject, 0, mCancellationSignalV23,
                    new FingerprintManagerCompat.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errMsgId, CharSequence errString) {
                            super.onAuthenticationError(errMsgId, errString);
                            // The scan is cancelled before the error is forwarded and the dialog
                            // closed.
                            mCancellationSignalV23.cancel();
                            iBiometricDialogCallback.onAuthenticationError(errMsgId, errString);
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                            super.onAuthenticationHelp(helpMsgId, helpString);
                            // A help message ends the attempt too: it is forwarded, the scan
                            // cancelled and the dialog closed.
                            iBiometricDialogCallback.onAuthenticationHelp(helpMsgId, helpString);
                            mCancellationSignalV23.cancel();
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);
                            // The callback receives the result, with its cipher, before the dialog
                            // is dismissed.
                            iBiometricDialogCallback.onAuthenticationSucceeded(result);
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            super.onAuthenticationFailed();
                            // One unrecognised attempt ends the dialog here instead of letting the
                            // scan continue for another try.
                            iBiometricDialogCallback.onAuthenticationFailed();
                            mCancellationSignalV23.cancel();
                            dismissAllowingStateLoss();
                        }
                    }, null);
        }
    }

    /**
     * Shows the app's own icon; a failed lookup is printed and leaves the image as the layout
     * defines it.
     */
    private void updateLogo() {
        try {
            Drawable icon = getContext().getPackageManager().getApplicationIcon(getContext().getPackageName());
            imgLogo.setImageDrawable(icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unset values stay null; without a cipher the dialog shows its texts but never scans.
     */
    public static class Builder {
        private String title;
        private String subtitle;
        private String description;
        private Cipher cipher;
        private IBiometricDialogCallback iBiometricDialogCallback;
        private String negativeButtonText;

        public BiometricDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BiometricDialog.Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BiometricDialog.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public BiometricDialog.Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public BiometricDialog.Builder setCipher(Cipher cipher) {
            this.cipher = cipher;
            return this;
        }

        public BiometricDialog.Builder setCallback(IBiometricDialogCallback iBiometricDialogCallback) {
            this.iBiometricDialogCallback = iBiometricDialogCallback;
            return this;
        }

        public BiometricDialog build() {
            return new BiometricDialog(this);
        }
    }
}
