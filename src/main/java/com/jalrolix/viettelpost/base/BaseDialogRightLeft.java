package com.jalrolix.viettelpost.base;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.jalrolix.ViettelPost.R;

/**
 * Full-screen dialog that slides in from the right and out to the left, standing in for a screen.
 */
public class BaseDialogRightLeft extends Dialog {
    protected Context context;

    public BaseDialogRightLeft(Context context) {
        super(context, R.style.AppTheme);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.DialogAnimationLeftRight);
        }
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
