/*
 * Binds a list of delivery time options into the same row layout used for services, with the
 * default marker always hidden. Each label comes from getNameOptionTime based on the option's
 * code. Taps on a row background report that option's code through the service adapter's ItemClick
 * interface, so one listener can serve both lists.
 */
package com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.data.model.createorder.DeliveryTimer;
import com.jalrolix.viettelpost.databinding.ItemSettingServiceBinding;

import java.util.List;

public class ItemTimeSettingAdapter extends RecyclerView.Adapter<ItemTimeSettingAdapter.ViewHolder> {

    private ItemServiceSettingAdapter.ItemClick onItemClick;
    private List<DeliveryTimer> timeOptionList;
    private Context mContext;

    public ItemTimeSettingAdapter(ItemServiceSettingAdapter.ItemClick onItemClick, List<DeliveryTimer> timeOptionList, Context context) {
        this.onItemClick = onItemClick;
        this.timeOptionList = timeOptionList;
        // getNameOptionTime needs the context to look up label strings.
        this.mContext = context;
    }

    @NonNull
    @Override
    public ItemTimeSettingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSettingServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_setting_service, parent, false);
        return new ItemTimeSettingAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemTimeSettingAdapter.ViewHolder holder, int position) {
        holder.setView();
    }

    @Override
    public int getItemCount() {
        if (timeOptionList == null) {
            return 0;
        } else {
            return timeOptionList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemSettingServiceBinding binding;

        public ViewHolder(ItemSettingServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.bgrService.setOnClickListener(this);
        }

        private void setView() {
            // Hidden on every bind, since time options never show a default marker; this runs even
            // when the position check below fails.
            binding.bgrDefault.setVisibility(View.GONE);
            // Same bound check as the service adapter: a position of -1 or past the list end skips
            // the label.
            if (getAdapterPosition() >= 0 && getAdapterPosition() < timeOptionList.size()) {
                binding.txtNameService.setText(getNameOptionTime(timeOptionList.get(getAdapterPosition())));
            }
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() >= 0 && getAdapterPosition() < timeOptionList.size()) {
                if (v.getId() == R.id.bgrService) {
                    // Reports the raw CODE string, not the label shown in the row.
                    onItemClick.onItemClick(timeOptionList.get(getAdapterPosition()).getCODE());
                }
            }
        }

    }

    /**
     * Maps a code to a label string: "1" morning, "2" afternoon, "3" night, "4" office time, "-1"
     * all day. Any other code keeps the all-day label set before the switch, so a code of "7" also
     * shows all day.
     */
    private String getNameOptionTime(DeliveryTimer time) {
        String name = mContext.getString(R.string.setting_create_order_option_time_all_day);
        switch (time.getCODE()) {
            case "1":
                name = mContext.getString(R.string.setting_create_order_option_time_morning);
                break;
            case "2":
                name = mContext.getString(R.string.setting_create_order_option_time_afternoon);
                break;
            case "3":
                name = mContext.getString(R.string.setting_create_order_option_time_night);
                break;
            case "4":
                name = mContext.getString(R.string.setting_create_order_option_time_office_time);
                break;
            case "-1":
                name = mContext.getString(R.string.setting_create_order_option_time_all_day);
                break;
        }
        return name;
    }
}
