/*
 * Shows BottomDialogModel rows, each with text and an optional icon, and reports the model of a
 * tapped row through IItemClick. The adapter keeps the list it was given, so later edits to it
 * appear only after the usual notify calls.
 */
package com.jalrolix.viettelpost.v2.customview.buttondialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ItemBottomIosBinding;

import java.util.List;

public class BottomDialogAdapter extends RecyclerView.Adapter<BottomDialogAdapter.ViewHolder> {
    private List<BottomDialogModel> mValues;
    /**
     * Holds the binding from the latest onCreateViewHolder; each ViewHolder keeps its own.
     */
    private ItemBottomIosBinding binding;
    private IItemClick iItemClick;


    public BottomDialogAdapter(List<BottomDialogModel> mValues, IItemClick iItemClick) {
        this.mValues = mValues;
        this.iItemClick = iItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_bottom_ios, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Positions outside the list are skipped instead of throwing.
        if (i >= 0 && i < mValues.size()) {
            viewHolder.setData(mValues.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mValues == null) return 0;
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemBottomIosBinding binding;
        private BottomDialogModel item;

        public ViewHolder(ItemBottomIosBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // The listener sits on the row layout, so a tap anywhere in the row reports item.
            binding.layoutItem.setOnClickListener(this);
        }

        public void setData(BottomDialogModel mItem) {
            if (mItem == null) return;
            item = mItem;
            binding.tvItem.setText(mItem.getText());

            // An image id of 0 means no icon; the image view is only made visible here, never
            // hidden.
            if (mItem.getImage() != 0) {
                binding.imgItem.setImageResource(mItem.getImage());
                binding.imgItem.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layoutItem: {
                    // item is the model from the latest setData, and iItemClick must be non-null.
                    iItemClick.onClickItem(item);
                    break;
                }
            }
        }
    }

    public interface IItemClick {
        void onClickItem(BottomDialogModel item);
    }
}
