/*
 * Handles the clicks and the search text of the inventory-choosing dialog. The close, back and
 * apply buttons each dismiss the dialog. Every text change passes the dialog's whole current text
 * to fillData, which re-runs the filtering on each keystroke.
 */
package com.jalrolix.viettelpost.feedback.viewmodel;

import android.content.Context;
import android.view.View;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.feedback.view.ChooseInventoryDialog;
import com.jalrolix.viettelpost.viewmodel.BaseViewModel;

public class ChooseInventoryViewModel extends BaseViewModel implements View.OnClickListener {
    Context context;
    ChooseInventoryDialog chooseInventoryDialog;

    public ChooseInventoryViewModel(Context context, ChooseInventoryDialog chooseInventoryDialog) {
        this.context = context;
        this.chooseInventoryDialog = chooseInventoryDialog;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_close:
            case R.id.btn_back:
                chooseInventoryDialog.dismiss();
                break;
            // Apply only dismisses here, just as close and back do.
            case R.id.tv_apply:
                chooseInventoryDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The signature matches a text-changed binding callback. Only the full text s is used, so
     * start, before and count are ignored.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        chooseInventoryDialog.fillData(s.toString());
    }
}
