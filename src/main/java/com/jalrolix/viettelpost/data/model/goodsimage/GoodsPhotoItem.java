/*
 * Holds the string Gson maps from the image key, returned as-is.
 */
package com.jalrolix.viettelpost.data.model.goodsimage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsPhotoItem {

    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
