package com.jalrolix.viettelpost.activity;

import com.reactnativenavigation.NavigationActivity;

/**
 * Base of the activities that host React Native screens. NavigationActivity passes lifecycle, activity
 * results (protected onActivityResult) and permission answers (public onRequestPermissionsResult, as a
 * PermissionAwareActivity) on to React Native, so subclasses override them calling super.
 */
public class RnBaseActivity extends NavigationActivity {
}
