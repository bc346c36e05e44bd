package com.jalrolix.viettelpost.dialog.whatnew;

/**
 * A "what's new" / guide entry, read with Gson from Config.whatnew, Config.whatnewPoster and
 * Config.featured. target "link" opens link in the in-app browser; version is the app version
 * the entry is for.
 */
public class DataWhatNewModel {
    String id;
    String title;
    String link;
    String target;
    long version;
    int displayCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getTarget() {
        return target;
    }

    public long getVersion() {
        return version;
    }

    public int getDisplayCount() {
        return displayCount;
    }
}
