/*
 * Lists staff members and lets the user select one by tapping a row; getCurrentSelect returns the
 * tapped model, or null before any tap. Selection is held as a model reference, and each bound
 * row's view model gets an active flag by comparing its model to that reference by identity.
 */
package com.jalrolix.viettelpost.address.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.address.viewmodel.ItemChooseStaffViewModel;
import com.jalrolix.viettelpost.databinding.ItemRecyclerChooseStaffBinding;

import java.util.ArrayList;

public class ChooseStaffAdapter extends RecyclerView.Adapter<ChooseStaffAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, and both counting and binding read it directly.
     */
    ArrayList<StaffModel> list;
    /**
     * Holds the selected model itself, null until a row is tapped.
     */
    StaffModel currentPosition;

    public ChooseStaffAdapter(ArrayList<StaffModel> list) {
        this.list = list;
    }

    public StaffModel getCurrentSelect() {
        return currentPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemRecyclerChooseStaffBinding itemRecyclerChooseStaffBinding =
            DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
            R.layout.item_recycler_choose_staff, viewGroup, false);
        return new ViewHolder(itemRecyclerChooseStaffBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.setModel(list.get(i), i);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemRecyclerChooseStaffBinding itemRecyclerChooseStaffBinding;

        public ViewHolder(@NonNull ItemRecyclerChooseStaffBinding itemRecyclerChooseStaffBinding) {
            super(itemRecyclerChooseStaffBinding.getRoot());

            this.itemRecyclerChooseStaffBinding = itemRecyclerChooseStaffBinding;
        }

        /**
         * Reuses the view model when a recycled row already has one, swapping in the new model and
         * active state rather than building a new one.
         */
        public void setModel(StaffModel model, int position){
            if (itemRecyclerChooseStaffBinding.getViewModel() == null){
                itemRecyclerChooseStaffBinding.setViewModel(new ItemChooseStaffViewModel(model, model == currentPosition));
            } else {
                ItemChooseStaffViewModel itemChooseStaffViewModel = itemRecyclerChooseStaffBinding.getViewModel();
                itemChooseStaffViewModel.setStaffModel(model);
                itemChooseStaffViewModel.setActive(model == currentPosition);
                itemRecyclerChooseStaffBinding.setViewModel(itemChooseStaffViewModel);
            }
            // The listener is replaced on every bind, so it captures the model and position of the
            // latest binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already selected row does nothing, so a selection never clears
                    // once set.
                    if (model != currentPosition){
                        // The old index is found with indexOf, and -1 means nothing was selected;
                        // moving from row 2 to row 5 refreshes row 5, then row 2, so both rebind
                        // with new active flags.
                        int old = (currentPosition == null) ? -1 : list.indexOf(currentPosition);
                        currentPosition = model;
                        notifyItemChanged(position);
                        if (old >= 0)
                            notifyItemChanged(old);
                    }
                }
            });
        }
    }
}
