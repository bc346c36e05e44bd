/*
 * Non-cancelable dialog that lets the user tick notification filter types and hands the ticked
 * type codes to a callback. typeScreen 0 shows four rows for types 0, 2, 3 and 4, typeScreen 1
 * shows two rows for types 0 and 1, and other values show neither. Either init method fills
 * mItemViews and mFilterItems in matching order, then setupData applies the saved filter and wires
 * each row to toggle its item. Apply sends the checked types and dismisses; back only dismisses.
 */
package com.jalrolix.viettelpost.notification.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.base.BaseDialog;
import com.jalrolix.viettelpost.notification.model.FilterItem;

import java.util.ArrayList;
import java.util.List;

public class FilterNotifyDialog extends BaseDialog {

    private List<View> mItemViews;
    private List<FilterItem> mFilterItems;
    private List<ImageView> mCheckBoxes;
    private FilterNotifyDialog.IDismissFilterNotifyDialog iDismissFilterNotifyDialog;
    /**
     * Chooses the layout and, in setupData, whether an empty saved filter checks every item.
     */
    private int mTypeScreen = 0;

    public FilterNotifyDialog(Context context, FilterNotifyDialog.IDismissFilterNotifyDialog iDismissFilterNotifyDialog, List<Integer> filteredList, int typeScreen) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        this.getWindow().setWindowAnimations(R.style.DialogAnimationLeftRight);
        this.setCancelable(false);
        // The content view must be set before any findViewById call below.
        setContentView(R.layout.dialog_filter_notify);
        this.iDismissFilterNotifyDialog = iDismissFilterNotifyDialog;
        //init view
        findViewById(R.id.btn_back).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tv_apply).setOnClickListener(view -> {
            // Types are gathered in item order, so on screen 0 with every row checked the callback
            // receives [0, 2, 3, 4], and with none checked an empty list.
            List<Integer> list = new ArrayList<>();
            for (FilterItem item : mFilterItems) {
                if (item.checked) {
                    list.add(item.type);
                }
            }
            if (iDismissFilterNotifyDialog != null) {
                iDismissFilterNotifyDialog.onDismiss(list);
            }
            dismiss();
        });
        mTypeScreen = typeScreen;
        switch (mTypeScreen) {
            case 0:
                initViews(filteredList);
                break;
            case 1:
                initViewO2O(filteredList);
                break;
            default:
                break;
        }

    }

    private void initViewO2O(List<Integer> filteredList) {
        findViewById(R.id.layoutO2O).setVisibility(View.VISIBLE);
        mItemViews = new ArrayList<>();
        mItemViews.add(findViewById(R.id.layoutO2OOption));
        mItemViews.add(findViewById(R.id.layoutCodeO2O));
        mCheckBoxes = new ArrayList<>();
        mFilterItems = new ArrayList<>();
        mFilterItems.add(new FilterItem(0, false)); // tat ca
        mFilterItems.add(new FilterItem(1, false)); //o2o id
        setupData(filteredList);
    }

    /**
     * Four views and four items: all (0), promotion (2), order (3) and wallet (4).
     */
    private void initViews(List<Integer> filteredList) {
        findViewById(R.id.layoutNoti).setVisibility(View.VISIBLE);
        mItemViews = new ArrayList<>();
        mItemViews.add(findViewById(R.id.bgr_all));
        mItemViews.add(findViewById(R.id.bgr_promotion));
        mItemViews.add(findViewById(R.id.bgr_order));
        mItemViews.add(findViewById(R.id.bgr_wallet));
        mFilterItems = new ArrayList<>();
        mFilterItems.add(new FilterItem(0, false)); // tat ca
        mFilterItems.add(new FilterItem(2, false)); //promotion
        mFilterItems.add(new FilterItem(3, false)); //order
        mFilterItems.add(new FilterItem(4, false)); //wallet
        setupData(filteredList);
    }

    /**
     * Marks items from the saved filter, then binds each view to the item at the same index, so
     * mItemViews and mFilterItems must have equal length and order.
     */
    private void setupData(List<Integer> filteredList) {
        if (filteredList == null || filteredList.isEmpty()) {
            // no saved filter: everything is checked on the notification screen only
            for (FilterItem item : mFilterItems) {
                // For example a null or empty list checks all four items on screen 0 but leaves
                // both items unchecked on screen 1.
                item.checked = mTypeScreen == 0;
            }
        } else {
            // Types not present in mFilterItems are ignored, and a duplicate type just checks the
            // same item again.
            for (Integer type : filteredList) {
                for (FilterItem item : mFilterItems) {
                    if (item.type == type) {
                        item.checked = true;
                        break;
                    }
                }
            }
        }
        // Each row shows and toggles the item at its position.
        for (int i = 0; i < mFilterItems.size(); i++) {
            FilterItem item = mFilterItems.get(i);
            mItemViews.get(i).setSelected(item.checked);
            mItemViews.get(i).setOnClickListener(view -> {
                // The listener flips the captured item itself, so the apply handler sees the
                // change with no other bookkeeping.
                item.checked = !item.checked;
                view.setSelected(item.checked);
            });
        }
    }

    public interface IDismissFilterNotifyDialog {
        void onDismiss(List<Integer> types);
    }
}
