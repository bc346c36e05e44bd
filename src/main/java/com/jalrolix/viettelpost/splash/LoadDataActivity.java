/*
 * Shows the loading screen with its indeterminate progress bar tinted white. It also handles the
 * result of a permission request with request code 900 by starting a call to a fixed number once
 * every requested permission is granted.
 */
package com.jalrolix.viettelpost.splash;

import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.utils.Utils;

public class LoadDataActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_data);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // MULTIPLY with white keeps the drawable's own shading and alpha while applying the white
        // colour filter.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.MULTIPLY);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the request is interrupted, Android can deliver empty arrays.
        // An empty result, or one shorter than the permission list, counts as no answer and is ignored.
        if(grantResults.length == 0 || grantResults.length < permissions.length){
            return;
        }
        boolean acceptPermit = true;
        // A single denial among the results is enough to skip the action; all of them must be
        // granted.
        for(int res : grantResults){
            if(res == PackageManager.PERMISSION_DENIED){
                acceptPermit = false;
                break;
            }
        }
        if(acceptPermit){
            // Only request code 900 triggers the call; granted results for any other code are
            // ignored here.
            if(requestCode == 900){
                Utils.callNumber(this, "19000000");
            }
        }
    }
}
