/*
 * RecyclerView adapter that fills each row from one CustomerInventory. setData swaps the backing
 * list and asks for a full redraw, onBindViewHolder copies three text fields into the cached
 * views, and a row tap passes that row's item to the callback.
 */
package com.jalrolix.viettelpost.order.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.order.model.CustomerInventory;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of customer inventories: name, phone and full address. The list is held by reference and
 * replaced with setData; a tap reports the row's inventory when a listener is set.
 */
public class AdapterCustomerInventory extends RecyclerView.Adapter<AdapterCustomerInventory.ViewHolder> {
    private List<CustomerInventory> list = new ArrayList<>();
    private OnClickInventory onClickInventory;

    public void setData(List<CustomerInventory> list) {
        // A null list becomes an empty list, so getItemCount and onBindViewHolder never see null;
        // the caller's list is kept, not copied.
        this.list = list == null ? new ArrayList<>() : list;
        // Whole-list refresh: there is no per-item diff, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void setOnClickInventory(OnClickInventory onClickInventory) {
        this.onClickInventory = onClickInventory;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_customer_inventory, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerInventory item = list.get(position);
        holder.tvName.setText(item.getName());
        holder.tvPhone.setText(item.getPhone());
        holder.tvAddress.setText(item.getFullAddress());
        // The lambda captures this row's item, so a tap reports the item bound at that moment; the
        // listener is read at tap time, so setOnClickInventory may come after binding.
        holder.itemView.setOnClickListener(v -> {
            if (onClickInventory != null) {
                onClickInventory.onClickInventory(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Equals the size of the last list given to setData, and 0 before any call because the
        // field starts empty.
        return list.size();
    }

    /**
     * Looks up the three text views once per inflated row so rebinding does no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPhone, tvAddress;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }

    public interface OnClickInventory {
        void onClickInventory(CustomerInventory item);
    }
}
