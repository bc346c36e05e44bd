/*
 * ListView adapter for notifications, with an optional loading row after the items. getCount and
 * getItemViewType add and find that row when canLoadMore is set, and getView inflates either a
 * data-bound notification row or the loading layout. Content rows keep a ViewHolder in the view
 * tag for reuse. ViewHolder.setNotification creates one ItemNotifyViewModel per binding and then
 * only swaps the notification on it.
 */
package com.jalrolix.viettelpost.order.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ItemRecyclerNotificationBinding;
import com.jalrolix.viettelpost.order.model.Notification;
import com.jalrolix.viettelpost.order.viewmodel.ItemNotifyViewModel;

import java.util.List;

public class NotificationAdapter extends BaseAdapter {

    List<Notification> list;
    Context context;
    /**
     * When true, one loading row is shown after the last notification.
     */
    boolean canLoadMore;

    public NotificationAdapter(Context context, List<Notification> list) {
        this.context = context;
        this.list = list;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, content (0) and loading (1), so ListView only passes a recycled view of the
        // same type to getView.
        return 2;
    }

    @Override
    public int getCount() {
        if (canLoadMore) {
            // The extra row is the loading footer.
            return list.size() + 1;
        }
        return list.size();

    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last position, index list.size() when canLoadMore is set.
        if (canLoadMore && position == getCount() - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            if (getItemViewType(position) == 0) {
                ItemRecyclerNotificationBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycler_notification, parent, false);
                viewHolder = new ViewHolder(itemBinding);
                convertView = itemBinding.getRoot();
                // Only content rows carry a ViewHolder tag; loading rows have none, which the
                // reuse branch below checks.
                convertView.setTag(viewHolder);
            } else {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_loading, parent, false);
            }

        } else {
            if (convertView.getTag() != null && convertView.getTag() instanceof ViewHolder) {
                viewHolder = (ViewHolder) convertView.getTag();
            }
        }
        // Binds only real notifications: the footer has no holder, and its position equals
        // list.size().
        if (viewHolder != null && position < list.size() && position >= 0) {
            viewHolder.setNotification(list.get(position));
            // Status 0 gets a light blue card and any other status gets white; both branches set a
            // color so reused views don't keep the previous row's tint.
            if (list.get(position).getStatus() == 0) {
                viewHolder.binding.itemOrder.setCardBackgroundColor(Color.parseColor("#eaf0fb"));
            } else {
                viewHolder.binding.itemOrder.setCardBackgroundColor(Color.parseColor("#ffffff"));
            }
        }
        return convertView;
    }

    class ViewHolder {
        ItemRecyclerNotificationBinding binding;

        public ViewHolder(ItemRecyclerNotificationBinding binding) {
            this.binding = binding;
        }

        public void setNotification(Notification notification) {
            // The first bind on a binding creates its view model; later binds reuse it and set it
            // again so the binding refreshes.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ItemNotifyViewModel(notification, context, binding));
            } else {
                ItemNotifyViewModel model = binding.getViewModel();
                model.setNotification(notification);
                binding.setViewModel(model);
            }
        }
    }
}
