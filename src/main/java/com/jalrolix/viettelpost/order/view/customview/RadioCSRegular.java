/*
 * A radio button for XML layouts that hands its context and attributes to AppCompatRadioButton and
 * adds nothing else.
 */
package com.jalrolix.viettelpost.order.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class RadioCSRegular extends AppCompatRadioButton {

    public RadioCSRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
