// Stand-in for react-native-navigation's NavigationActivity (no registry serves it): the activity that hosts
// the React Native screens. Like the library's, it passes its lifecycle, activity results and back presses to
// the React instance of the application's ReactNativeHost, and answers permission requests made through
// PermissionAwareActivity. Unlike the library's, it never creates that instance (no JavaScript engine runs
// here), so each call reaches React only when an instance exists.
package com.reactnativenavigation;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;

public class NavigationActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler, PermissionAwareActivity {
    @Nullable
    private PermissionListener mPermissionListener;

    @Nullable
    private ReactInstanceManager reactInstance() {
        ReactNativeHost host = ((ReactApplication) getApplication()).getReactNativeHost();
        return host.hasInstance() ? host.getReactInstanceManager() : null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReactInstanceManager react = reactInstance();
        if (react != null) react.onHostResume(this, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ReactInstanceManager react = reactInstance();
        if (react != null) react.onHostPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ReactInstanceManager react = reactInstance();
        if (react != null) react.onHostDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ReactInstanceManager react = reactInstance();
        if (react != null) react.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ReactInstanceManager react = reactInstance();
        if (react != null) react.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        ReactInstanceManager react = reactInstance();
        if (react != null) {
            react.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        mPermissionListener = listener;
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionListener != null && mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            mPermissionListener = null;
        }
    }
}
