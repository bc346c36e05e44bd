/*
 * Describes one bottom-dialog row: its label, a drawable resource id where 0 means no icon, and a
 * BottomDialogEnum for telling choices apart.
 */
package com.jalrolix.viettelpost.v2.customview.buttondialog;

public class BottomDialogModel {
    private String text;
    private int image;
    private BottomDialogEnum mEnum;

    public BottomDialogModel(BottomDialogEnum mEnum, int image, String text) {
        this.image = image;
        this.text = text;
        this.mEnum = mEnum;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public BottomDialogEnum getmEnum() {
        return mEnum;
    }
}
