/*
 * RecyclerView adapter over a NotificationList, inflating each row with data binding from the
 * item_notify layout. Each holder keeps its generated binding, and onBindViewHolder hands the
 * notification at that position to the holder's setModel.
 */
package com.jalrolix.viettelpost.order.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ItemNotifyBinding;
import com.jalrolix.viettelpost.order.model.Notification;
import com.jalrolix.viettelpost.order.model.NotificationList;

public class AdapterNotify extends RecyclerView.Adapter<AdapterNotify.ViewHolder> {

    NotificationList listItem;
    Context context;

    public AdapterNotify(Context context, NotificationList listItem) {
        this.context = context;
        this.listItem = listItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, and attachToParent is
        // false because RecyclerView attaches the row itself.
        ItemNotifyBinding itemNotifyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_notify, parent, false);
        return new ViewHolder(itemNotifyBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setModel(listItem.getItems().get(position));
    }

    @Override
    public int getItemCount() {
        // A null list or one with no items both give 0 rows, so onBindViewHolder is never called
        // for them.
        if (listItem == null || listItem.getItems().isEmpty()) {
            return 0;
        }
        return listItem.getItems().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so row content can be set through the binding's generated fields on each bind.
         */
        ItemNotifyBinding itemNotifyBinding;

        public ViewHolder(final ItemNotifyBinding itemNotifyBinding) {
            super(itemNotifyBinding.getRoot());
            this.itemNotifyBinding = itemNotifyBinding;
        }

        public void setModel(Notification model) {
        }
    }
}
