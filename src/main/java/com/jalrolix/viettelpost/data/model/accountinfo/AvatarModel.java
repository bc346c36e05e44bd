/*
 * Holds the avatar string that Gson reads from the AVATAR_STRING key, returned unparsed.
 */
package com.jalrolix.viettelpost.data.model.accountinfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvatarModel {

    @SerializedName("AVATAR_STRING")
    @Expose
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
