/*
 * Personal account info screen: it inflates the dialog_persional_info layout, hands the binding to
 * a PersionalInfoViewModel, and paints the top bar. updateAccount stores an account on the view
 * model and rebinds it to the layout. onActivityResult sends avatar crop results, Google sign-in
 * results and any other results to the view model. The first-run flag and the view model's
 * rotation are saved and restored across recreation.
 */
package com.jalrolix.viettelpost.account.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.AccountModel;
import com.jalrolix.viettelpost.account.viewmodel.PersionalInfoViewModel;
import com.jalrolix.viettelpost.activity.BaseActivity;
import com.jalrolix.viettelpost.databinding.DialogPersionalInfoBinding;

import java.net.MalformedURLException;
import java.net.URL;

public class PersionalInfoActivity extends BaseActivity {
    DialogPersionalInfoBinding dialogPersionalInfoBinding;
    PersionalInfoViewModel persionalInfoViewModel;

    /**
     * Saved under "_status" and read back in onRestoreInstanceState.
     */
    private boolean isFirstRun = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before reloadAccountInfo is called on it, so initDataBinding
        // runs first.
        initDataBinding();
        persionalInfoViewModel.reloadAccountInfo();
        if (isFirstRun) {
            isFirstRun = true;
            Window window = getWindow();
            window.setWindowAnimations(R.style.DialogAnimationLeftRight);
        }
    }

    private void initDataBinding() {
        // Returns early once a view model exists, so calls from onResume and
        // onRestoreInstanceState neither inflate the layout again nor replace the view model.
        if (persionalInfoViewModel != null) {
            return;
        }
        dialogPersionalInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_persional_info, null, false);
        setContentView(dialogPersionalInfoBinding.getRoot());
        persionalInfoViewModel = new PersionalInfoViewModel(this.getApplicationContext(), this, dialogPersionalInfoBinding);
        setBackgroundTopBar();
    }

    public void updateAccount(AccountModel accountModel) {
        persionalInfoViewModel.setAccountModel(accountModel);
        // Setting the variable again makes the bound views read the new account values.
        dialogPersionalInfoBinding.setViewModel(persionalInfoViewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initDataBinding();
    }

    private void setBackgroundTopBar() {
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // Both colour stops are the same, so the result is a solid fill; the gradient's
                // end is the top bar height read when the shader is resized.
                LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, dialogPersionalInfoBinding.topbar.getHeight(),
                        new int[]{Color.parseColor("#EE0033"), Color.parseColor("#EE0033")},
                        new float[]{0, 1}, Shader.TileMode.REPEAT);
                return linearGradient;
            }
        };

        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(shaderFactory);
        Drawable[] drawable = new Drawable[1];
        drawable[0] = paint;
        LayerDrawable layerDrawable = new LayerDrawable(drawable);
        dialogPersionalInfoBinding.topbar.setBackground(layerDrawable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view model is torn down each time the screen stops.
        persionalInfoViewModel.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 6709 needs an OK result; request 488 is handled whatever its result code, with
        // any failure raised as an ApiException from getResult.
        if (requestCode == 6709 && resultCode == RESULT_OK) {
            persionalInfoViewModel.createAndUpdateAvatar();
        } else if (requestCode == 488) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String url = "";
                try {
                    // An account without a profile photo has no photo URL
                    if (account.getPhotoUrl() != null) {
                        URL thumb_u = new URL(account.getPhotoUrl().toString());
                        // Parsing through URL rejects a malformed address; url then stays empty
                        // and is still passed to downloadAndUpdateAvatar.
                        url = thumb_u.toString();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                persionalInfoViewModel.downloadAndUpdateAvatar(url);
            } catch (ApiException e) {
                // Only an exception message of exactly "8: " restarts the Google login; every
                // other error shows the login-failed toast.
                if ("8: ".equals(e.getMessage())) {
                    persionalInfoViewModel.callGoogleLogin();
                } else {
                    Toast.makeText(this, R.string.login_erros_login_fail, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Any other request code goes to the view model's callback manager.
            persionalInfoViewModel.getCallbackManager().onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("_status", isFirstRun);
        // Saves rotation 0 when no view model exists yet.
        outState.putInt("mRotation", persionalInfoViewModel == null ? 0 : persionalInfoViewModel.mRotation);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // initDataBinding runs first so the view model is not null when mRotation is assigned
        // below.
        initDataBinding();
        isFirstRun = savedInstanceState.getBoolean("_status");
        persionalInfoViewModel.mRotation = savedInstanceState.getInt("mRotation");
        super.onRestoreInstanceState(savedInstanceState);
    }
}
