package com.jalrolix.viettelpost.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class NotifyUtils {

  /**
   * Receivers read the extras under the keys "name", "avatar" and "forceUpdate", so renaming any
   * of them breaks those receivers. They listen for the action "notifyGetAccountInfo".
   */
  public static void notifyGetAccountInfo(Activity activity, String name, String avatar, int forceUpdate){
        Intent mIntent = new Intent("notifyGetAccountInfo");
        mIntent.putExtra("name",name);
        mIntent.putExtra("avatar",avatar);
        mIntent.putExtra("forceUpdate",forceUpdate);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(mIntent);
    }
}
