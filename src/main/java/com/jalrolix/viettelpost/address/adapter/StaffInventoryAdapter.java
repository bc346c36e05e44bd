/*
 * Displays a read-only list of staff members, each row data-bound to a view model that wraps one
 * StaffModel. Rows have no click handling or selection, and recycled rows keep their view model
 * with only the wrapped model swapped.
 */
package com.jalrolix.viettelpost.address.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.address.viewmodel.ItemStaffInventoryViewModel;
import com.jalrolix.viettelpost.databinding.ItemRecyclerStaffInventoryBinding;

import java.util.ArrayList;

public class StaffInventoryAdapter extends RecyclerView.Adapter<StaffInventoryAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference; getItemCount and binding read it directly, so it
     * must not be null.
     */
    ArrayList<StaffModel> listItem;

    public StaffInventoryAdapter(ArrayList<StaffModel> list) {
        this.listItem = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemRecyclerStaffInventoryBinding itemRecyclerStaffInventoryBinding =
            DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
            R.layout.item_recycler_staff_inventory, viewGroup, false);
        return new ViewHolder(itemRecyclerStaffInventoryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.setModel(listItem.get(i));
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemRecyclerStaffInventoryBinding itemRecyclerStaffInventoryBinding;

        public ViewHolder(@NonNull ItemRecyclerStaffInventoryBinding itemRecyclerStaffInventoryBinding) {
            super(itemRecyclerStaffInventoryBinding.getRoot());

            this.itemRecyclerStaffInventoryBinding = itemRecyclerStaffInventoryBinding;
        }

        public void setModel(StaffModel model){
            // A newly inflated row has no view model yet, so one is created around the first model
            // bound to it.
            if (itemRecyclerStaffInventoryBinding.getViewModel() == null){
                itemRecyclerStaffInventoryBinding.setViewModel(new ItemStaffInventoryViewModel(model));
            } else {
                // On a recycled row only the staff model is replaced, and the same view model is
                // set on the binding again.
                ItemStaffInventoryViewModel itemStaffInventoryViewModel = itemRecyclerStaffInventoryBinding.getViewModel();
                itemStaffInventoryViewModel.setStaffModel(model);
                itemRecyclerStaffInventoryBinding.setViewModel(itemStaffInventoryViewModel);
            }
        }
    }
}
