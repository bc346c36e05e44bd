/*
 * RecyclerView adapter for the inventory choice dialog. Each row gets an
 * ItemChooseInventoryViewModel for its InventoryModel, and the view model is reused when the row's
 * binding is recycled. A tap passes that row's inventory to the OnChooseInventory callback and
 * then dismisses the dialog. setListItem swaps the whole list and redraws every row.
 */
package com.jalrolix.viettelpost.feedback.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.InventoryModel;
import com.jalrolix.viettelpost.databinding.ItemRecyclerChooseInventoryBinding;
import com.jalrolix.viettelpost.feedback.view.ChooseInventoryDialog;
import com.jalrolix.viettelpost.feedback.viewmodel.ItemChooseInventoryViewModel;

import java.util.ArrayList;

public class ChooseInventoryAdapter extends RecyclerView.Adapter<ChooseInventoryAdapter.ViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this list without a null check, so it must be set.
     */
    ArrayList<InventoryModel> listItem;
    ChooseInventoryDialog.OnChooseInventory onItemClick;
    ChooseInventoryDialog dialog;


    public ChooseInventoryAdapter(ChooseInventoryDialog dialog, ArrayList<InventoryModel> listItem, ChooseInventoryDialog.OnChooseInventory onItemClick) {
        this.dialog = dialog;
        this.listItem = listItem;
        this.onItemClick = onItemClick;
    }

    public void setListItem(ArrayList<InventoryModel> listItem) {
        this.listItem = listItem;
        // Rebinding every visible row also re-creates their click listeners, so they point into
        // the new list.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ItemRecyclerChooseInventoryBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycler_choose_inventory, parent, false);
        return new ChooseInventoryAdapter.ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setModel(listItem.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerChooseInventoryBinding itemRecyclerChooseInventoryBinding;

        public ViewHolder(ItemRecyclerChooseInventoryBinding itemRecyclerChooseInventoryBinding) {
            super(itemRecyclerChooseInventoryBinding.getRoot());
            this.itemRecyclerChooseInventoryBinding = itemRecyclerChooseInventoryBinding;
        }

        public void setModel(InventoryModel model, int position) {
            // A recycled holder keeps its view model, so only the model inside it is swapped
            // rather than a new one being made.
            ItemChooseInventoryViewModel viewModel = itemRecyclerChooseInventoryBinding.getViewModel();
            if (viewModel == null) {
                viewModel = new ItemChooseInventoryViewModel(model);
                itemRecyclerChooseInventoryBinding.setViewModel(viewModel);
            } else {
                viewModel = itemRecyclerChooseInventoryBinding.getViewModel();
                viewModel.setInventoryModel(model);
                // Setting the same view model again asks the binding to refresh from the updated
                // model.
                itemRecyclerChooseInventoryBinding.setViewModel(viewModel);
            }
            // The listener captures the position from bind time and reads the item at that index
            // from the current list when tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before dismiss, so it receives the choice while the dialog
                    // is still showing.
                    onItemClick.onChooseInventory(listItem.get(position));
                    dialog.dismiss();
                }
            });
        }
    }
}
