/*
 * Shows a three-option dialog that reports the chosen option index to a SelectMode listener. The
 * constructor's index marks which radio starts checked, and onCreate builds the window and wires
 * the radios. A radio tap maps its view id back to 0, 1 or 2, notifies the listener and closes the
 * dialog.
 */
package com.jalrolix.viettelpost.print;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.order.view.customview.RadioCSRegular;

public class FilterPrintDialog extends Dialog implements View.OnClickListener {
    public interface SelectMode {
        void onSelectedMode(int pos);
    }

    SelectMode selecteModeListener;

    ImageView btnClose;
    RadioCSRegular[] radio;
    int pos = 0;
    final int MAX_RADIO = 3;

    public FilterPrintDialog(@NonNull Context context, int p) {
        super(context);
        pos = p;
    }


    public void setOnListenerSelectItem(SelectMode selectListener) {
        selecteModeListener = selectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which comes later in this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside taps cannot dismiss it, so the close button or a radio tap is
        // the way out.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_filter_print);

        radio = new RadioCSRegular[MAX_RADIO];
        radio[0] = findViewById(R.id.radio0);
        radio[1] = findViewById(R.id.radio1);
        radio[2] = findViewById(R.id.radio2);

        btnClose = (ImageView) findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // An index outside 0..2 leaves every radio unchecked and also without a click listener, so
        // taps on them then do nothing.
        if (pos >= 0 && pos <= MAX_RADIO - 1) {
            radio[pos].setChecked(true);
            for (int i = 0; i < MAX_RADIO; i++) {
                radio[i].setOnClickListener(this);
            }
        }

    }

    @Override
    public void onClick(View v) {
        int posIndex = 0;
        switch (v.getId()) {
            case R.id.radio1:
                posIndex = 1;
                break;
            case R.id.radio2:
                posIndex = 2;
                break;
            case R.id.radio0:
            default:
                break;
        }

        // With no listener the dialog stays open, because this return comes before dismiss.
        if (selecteModeListener == null) {
            return;
        }
        selecteModeListener.onSelectedMode(posIndex);
        dismiss();
    }
}
