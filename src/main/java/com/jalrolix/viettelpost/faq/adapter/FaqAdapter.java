package com.jalrolix.viettelpost.faq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ItemRecyclerFaqBinding;
import com.jalrolix.viettelpost.faq.model.FaqModel;
import com.jalrolix.viettelpost.faq.viewmodel.ItemFaqViewModel;
import com.jalrolix.viettelpost.interfaces.OnItemClick;

import java.util.List;

/**
 * FAQ list: one row per entry showing its title; a tap reports the row's position.
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
    List<FaqModel> listItem;
    OnItemClick onItemClick;

    public FaqAdapter(List<FaqModel> listItem, OnItemClick onItemClick) {
        this.listItem = listItem;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecyclerFaqBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycler_faq, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setModel(listItem.get(position));
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerFaqBinding binding;

        public ViewHolder(ItemRecyclerFaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && onItemClick != null) {
                        onItemClick.onItemClick(position);
                    }
                }
            });
        }

        public void setModel(FaqModel model) {
            // The row's view model is created once and pointed at the new entry when reused.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ItemFaqViewModel(model));
            } else {
                binding.getViewModel().setModel(model);
            }
            binding.tvTitle.setText(model.getTitle());
        }
    }
}
