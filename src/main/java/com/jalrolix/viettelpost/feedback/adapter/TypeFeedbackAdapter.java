/*
 * RecyclerView adapter for picking a feedback category, with one row marked active.
 * currentPosition holds the selected index, and each bind tells the row's
 * ItemChooseFeedbackViewModel whether it is the active one. A tap moves the selection to that row
 * and redraws the whole list, which unmarks the old row and marks the new one. getCurrentPosition
 * lets the caller read the final choice.
 */
package com.jalrolix.viettelpost.feedback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ItemRecyclerTypeChooseTypeFeedbackBinding;
import com.jalrolix.viettelpost.feedback.model.CategoriesModel;
import com.jalrolix.viettelpost.feedback.viewmodel.ItemChooseFeedbackViewModel;

import java.util.ArrayList;

public class TypeFeedbackAdapter extends RecyclerView.Adapter<TypeFeedbackAdapter.ViewHolder> {
    ArrayList<CategoriesModel> listItem;
    /**
     * This is the index of the active row; a value outside 0 to size-1, such as -1, leaves every
     * row inactive.
     */
    int currentPosition;
    Context context;

    public TypeFeedbackAdapter(Context context, ArrayList<CategoriesModel> listItem, int currentPosition) {
        this.context = context;
        this.listItem = listItem;
        this.currentPosition = currentPosition;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the context given at construction, not with the parent's
        // context.
        ItemRecyclerTypeChooseTypeFeedbackBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recycler_type_choose_type_feedback, parent, false);
        return new ViewHolder(itemBinding);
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
        ItemRecyclerTypeChooseTypeFeedbackBinding itemRecyclerTypeChooseTypeFeedbackBinding;

        public ViewHolder(ItemRecyclerTypeChooseTypeFeedbackBinding itemRecyclerTypeChooseTypeFeedbackBinding) {
            super(itemRecyclerTypeChooseTypeFeedbackBinding.getRoot());
            this.itemRecyclerTypeChooseTypeFeedbackBinding = itemRecyclerTypeChooseTypeFeedbackBinding;
        }

        public void setModel(CategoriesModel model, int position) {
            ItemChooseFeedbackViewModel viewModel = itemRecyclerTypeChooseTypeFeedbackBinding.getViewModel();
            if (viewModel == null) {
                // The active state is computed at bind time, so it changes on screen only when the
                // row is rebound.
                viewModel = new ItemChooseFeedbackViewModel(model, position == currentPosition);
                itemRecyclerTypeChooseTypeFeedbackBinding.setViewModel(viewModel);
            } else {
                viewModel = itemRecyclerTypeChooseTypeFeedbackBinding.getViewModel();
                viewModel.setCategoriesModel(model);
                // A recycled row must have its active flag reset as well, or it would keep the
                // state of the item it last showed.
                viewModel.setActive(position == currentPosition);
                itemRecyclerTypeChooseTypeFeedbackBinding.setViewModel(viewModel);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int old = currentPosition;
                    // With currentPosition at 2 and a tap on row 5, currentPosition becomes 5, and
                    // the full rebind sets row 2 inactive and row 5 active. No callback fires, so
                    // the choice is read only through getCurrentPosition.
                    currentPosition = position;
                    notifyDataSetChanged();
                }
            });
        }
    }
}
