/*
 * Binds a list of services to RecyclerView rows, showing each service name and a default marker on
 * the row whose code matches the given default code. A tap on a row's background passes that
 * service's code to the ItemClick callback.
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
import com.jalrolix.viettelpost.databinding.ItemSettingServiceBinding;
import com.jalrolix.viettelpost.v2.ui.category.settingcreateorder.model.SettingListServiceResponse;

import java.util.List;

public class ItemServiceSettingAdapter extends RecyclerView.Adapter<ItemServiceSettingAdapter.ViewHolder> {

    private ItemClick onItemClick;
    private List<SettingListServiceResponse> serviceList;
    private Context mContext;
    private String defaultService;

    /**
     * The list is kept by reference; a null list yields zero rows.
     */
    public ItemServiceSettingAdapter(ItemClick onItemClick, List<SettingListServiceResponse> serviceList, Context context, String defaultService) {
        this.onItemClick = onItemClick;
        this.serviceList = serviceList;
        this.mContext = context;
        this.defaultService = defaultService;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSettingServiceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_setting_service, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder reads its own adapter position rather than the position passed in here.
        holder.setView();
    }

    @Override
    public int getItemCount() {
        if (serviceList == null) {
            return 0;
        } else {
            return serviceList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemSettingServiceBinding binding;

        public ViewHolder(ItemSettingServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder handles taps on the row background itself, and onClick reads the position
            // at tap time.
            binding.bgrService.setOnClickListener(this);
        }

        private void setView() {
            // getAdapterPosition can be -1 while a row is being removed or laid out, so an
            // out-of-range position leaves the row unchanged.
            if (getAdapterPosition() >= 0 && getAdapterPosition() < serviceList.size()) {
                // Example: if the default code equals the second item's code, only the second row
                // shows bgrDefault. Recycled holders bound to other rows are reset to GONE.
                if(serviceList.get(getAdapterPosition()).getServiceCode().equals(defaultService)) {
                    binding.bgrDefault.setVisibility(View.VISIBLE);
                } else {
                    binding.bgrDefault.setVisibility(View.GONE);
                }
                binding.txtNameService.setText(serviceList.get(getAdapterPosition()).getServiceName());
            }
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() >= 0 && getAdapterPosition() < serviceList.size()) {
                // The id check keeps only taps on bgrService, the one view wired to this listener.
                if (v.getId() == R.id.bgrService) {
                    onItemClick.onItemClick(serviceList.get(getAdapterPosition()).getServiceCode());
                }
            }
        }

    }

    /**
     * Implemented by the caller to receive the selected code; the time adapter reuses it as well.
     */
    public interface ItemClick {
        void onItemClick(String serviceCode);
    }
}
