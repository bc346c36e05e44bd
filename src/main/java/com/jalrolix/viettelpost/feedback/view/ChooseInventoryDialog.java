/*
 * Shows a full-screen, searchable list of inventories and reports the one the user taps through
 * OnChooseInventory. The caller's full list stays as it is, and fillData rebuilds a second list of
 * matches in place; the adapter was built on that second list and is handed it again after each
 * search. The content panel slides in when the dialog is built. Closing runs through a two-step
 * dismiss, so the panel slides back before the window closes. The view model is released when the
 * dialog stops.
 */
package com.jalrolix.viettelpost.feedback.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.base.BaseDialog;
import com.jalrolix.viettelpost.databinding.DialogChooseInventoryBinding;
import com.jalrolix.viettelpost.feedback.adapter.ChooseInventoryAdapter;
import com.jalrolix.viettelpost.feedback.viewmodel.ChooseInventoryViewModel;
import com.jalrolix.viettelpost.utils.Utils;

import java.util.ArrayList;

public class ChooseInventoryDialog extends BaseDialog {
    DialogChooseInventoryBinding dialogChooseInventoryBinding;
    ChooseInventoryViewModel chooseInventoryViewModel;
    ArrayList<InventoryModel> listInventory;
    /**
     * This is the same list object the adapter was built on, so changes made here are what the
     * recycler view shows.
     */
    ArrayList<InventoryModel> listSearch = new ArrayList<>();
    OnChooseInventory onItemClick;
    ChooseInventoryAdapter adapter;
    private boolean isAnimation = false;

    public ChooseInventoryDialog(Context context, ArrayList<InventoryModel> listInventory, OnChooseInventory onChooseInventory) {
        super(context, R.style.AppTheme);
        this.listInventory = listInventory;
        // Copying every item first means the dialog opens with no filter applied.
        this.listSearch.addAll(listInventory);
        this.onItemClick = onChooseInventory;
        initDataBinding();
    }

    public interface OnChooseInventory {
        void onChooseInventory(InventoryModel inventoryModel);
    }

    private void initDataBinding() {
        LayoutInflater inflater = LayoutInflater.from(context);
        dialogChooseInventoryBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_inventory, null, false);
        setContentView(dialogChooseInventoryBinding.getRoot());

        chooseInventoryViewModel = new ChooseInventoryViewModel(context, this);
        dialogChooseInventoryBinding.setViewModel(chooseInventoryViewModel);

        dialogChooseInventoryBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the tap callback directly, so picking a row does not pass through this
        // dialog.
        adapter = new ChooseInventoryAdapter(this, listSearch, onItemClick);
        dialogChooseInventoryBinding.recyclerView.setAdapter(adapter);

        // Slides the panel 300 pixels up over 200 ms as it opens; dismiss animates it back to 0.
        dialogChooseInventoryBinding.mainview.animate().translationY(-300).setDuration(200);
    }

    public void fillData(String content) {
        // The query is trimmed, passed through Utils.convertStringUTF8 and upper-cased once here,
        // before the loop.
        content = Utils.convertStringUTF8(content.trim()).toUpperCase();
        // Clearing and refilling in place keeps the adapter's list reference valid.
        listSearch.clear();
        for (int i = 0; i < listInventory.size(); i++) {
            InventoryModel inventoryModel = listInventory.get(i);
            // An item is kept if its name, phone or address contains the query, each trimmed and
            // passed through the same conversion. A match in any one field is enough, and each
            // item is added at most once.
            if (Utils.convertStringUTF8(inventoryModel.getName().trim()).contains(content)
                    || Utils.convertStringUTF8(inventoryModel.getPhone().trim()).contains(content)
                    || Utils.convertStringUTF8(inventoryModel.getAddress().trim()).contains(content)) {
                listSearch.add(inventoryModel);
            }
        }
        adapter.setListItem(listSearch);
    }

    @Override
    public void dismiss() {
        // The first call slides the panel back out; its end calls dismiss again, which closes it.
        if (!isAnimation) {
            // The flag must be set before the animation starts, so the end action's second call
            // reaches super.dismiss and does not start another slide.
            isAnimation = true;
            dialogChooseInventoryBinding.mainview.animate().translationY(0).setDuration(200).withEndAction(this::dismiss);
        } else {
            super.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view model is destroyed on every stop, so this dialog is not meant to be shown again
        // after it closes.
        chooseInventoryViewModel.destroy();
    }
}
