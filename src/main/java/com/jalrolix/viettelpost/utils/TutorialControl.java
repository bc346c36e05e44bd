/*
 * Tracks whether all tutorials have been shown, caching a Tutorial read as JSON from the shared
 * preferences file under the key TUTORIAL. getInstance lazily creates one shared instance.
 * isAllShowed loads the stored copy once and then answers from memory, while resetTutorial sets
 * both in-memory copies to a new Tutorial(true) and writes that out.
 */
package com.jalrolix.viettelpost.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalrolix.viettelpost.data.model.tutorial.Tutorial;

public class TutorialControl {
    private Tutorial tutorialSession;
    private Tutorial tutorialLocal;
    private static TutorialControl mTutorialControl = null;

    /**
     * Not synchronized; the first call creates the instance.
     */
    public static TutorialControl getInstance() {
        if (mTutorialControl == null) {
            mTutorialControl = new TutorialControl();
        }
        return mTutorialControl;
    }

    public TutorialControl() {
        tutorialSession = new Tutorial(true);
    }

    /**
     * apply updates the in-memory preferences at once, so a read right after sees the new JSON
     * before it reaches disk.
     */
    public void resetTutorial(Context context) {
        tutorialSession = new Tutorial(true);
        tutorialLocal = new Tutorial(true);
        String json = new Gson().toJson(tutorialLocal);
        SharedPreferences sharedPreferences = context.getSharedPreferences(SharedPreUtils.DATA_SHARED, Context.MODE_PRIVATE);
        sharedPreferences
                .edit()
                .putString("TUTORIAL", json)
                .apply();
    }

    /**
     * With no cached copy and a null context it returns false. Otherwise the answer is true only
     * when all four show flags are false.
     */
    public boolean isAllShowed(Context context) {
        if (tutorialLocal == null) {
            if (context == null) {
                return false;
            }
            // A fresh Tutorial(true) is stored first only when nothing is stored yet.
            SharedPreferences sharedPreferences = context.getSharedPreferences(SharedPreUtils.DATA_SHARED, Context.MODE_PRIVATE);
            if (!sharedPreferences.contains("TUTORIAL")) resetTutorial(context);
            String stringTmp = sharedPreferences.getString("TUTORIAL", "");
            tutorialLocal = new Gson().fromJson(stringTmp, Tutorial.class);
        }
        return !tutorialLocal.isShowHistory() &&
                !tutorialLocal.isShowMoneyControl() &&
                !tutorialLocal.isShowMoneyStatistical() &&
                !tutorialLocal.isShowCreateOrder();
    }
}
