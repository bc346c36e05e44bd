/*
 * Lists staff members in a RecyclerView and controls, per row, a status background, a delete
 * button and a selection check icon. Two flags shape each bind. Edit mode is entered with edit()
 * and left with cancelEdit(); it makes rows selectable and records picks in listSelected.
 * Show-delete is set together with the delete callback through setShowDelete. The mode changes
 * call notifyDataSetChanged so every visible row is rebound with the new flags, while
 * setShowDelete does not rebind by itself.
 */
package com.jalrolix.viettelpost.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.StaffModel;
import com.jalrolix.viettelpost.account.viewmodel.ItemEmployeeViewModel;
import com.jalrolix.viettelpost.databinding.ItemRecyclerEmployeeBinding;

import java.util.ArrayList;
import java.util.List;

public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.ViewHolder> {

    List<StaffModel> staffModels;
    Context context;
    boolean isEdit = false;
    /**
     * Staff picked in edit mode; membership uses List.contains and remove, so it follows
     * StaffModel's equals.
     */
    List<StaffModel> listSelected = new ArrayList<>();
    OnDeleteCallback mListener;
    boolean isShowDelete = false;

    public EmployeeAdapter(Context context, List<StaffModel> staffModels) {
        this.context = context;
        this.staffModels = staffModels;
    }

    /**
     * Only stores the flag and listener; rows already on screen keep their delete button state
     * until they are rebound.
     */
    public void setShowDelete(boolean showDelete, OnDeleteCallback listener) {
        isShowDelete = showDelete;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecyclerEmployeeBinding itemRecyclerEmployeeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycler_employee, parent, false);
        return new ViewHolder(itemRecyclerEmployeeBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.setModel(staffModels.get(position));

    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return staffModels.size();
    }

    public boolean isEdit() {
        return isEdit;
    }


    public void edit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    public void cancelEdit() {
        isEdit = false;
        // Clearing the selection before rebinding means rows start unselected if edit mode is
        // entered again.
        listSelected.clear();
        notifyDataSetChanged();
    }

    public interface OnDeleteCallback {
        void onDelete(StaffModel staffModel);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerEmployeeBinding itemRecyclerEmployeeBinding;

        public ViewHolder(ItemRecyclerEmployeeBinding binding) {
            super(binding.getRoot());
            itemRecyclerEmployeeBinding = binding;
            // The delete listener is attached once per holder and looks up the item at click time,
            // not at bind time.
            itemRecyclerEmployeeBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // The range check drops taps when the position is NO_POSITION (-1) or past the
                    // end of a list that shrank; without a registered callback, nothing happens.
                    if (position >= 0 && position < staffModels.size()) {
                        if (mListener != null) {
                            mListener.onDelete(staffModels.get(getAdapterPosition()));
                        }
                    }
                }
            });
        }

        public void setModel(final StaffModel model) {
            if (itemRecyclerEmployeeBinding.getViewModel() == null) {
                itemRecyclerEmployeeBinding.setViewModel(new ItemEmployeeViewModel(context, model));
            } else {
                ItemEmployeeViewModel viewModel = itemRecyclerEmployeeBinding.getViewModel();
                viewModel.setStaffModel(model);
                itemRecyclerEmployeeBinding.setViewModel(viewModel);
            }

            // A row counts as approved when its status name equals the approved string resource,
            // ignoring case.
            if (context.getString(R.string.account_employee_approved).equalsIgnoreCase(model.getStatusName())) {
                itemRecyclerEmployeeBinding.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bgr_tv_status_active));
                itemRecyclerEmployeeBinding.btnDelete.setVisibility(View.VISIBLE);
            } else {
                itemRecyclerEmployeeBinding.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.bgr_tv_status_non_active));
                itemRecyclerEmployeeBinding.btnDelete.setVisibility(View.GONE);

            }
            // In edit mode the whole row becomes a selection toggle; leaving edit mode removes
            // that listener so row taps do nothing.
            if (isEdit) {
                itemRecyclerEmployeeBinding.iconCheck.setVisibility(View.VISIBLE);
                if (!listSelected.contains(model)) {
                    itemRecyclerEmployeeBinding.iconCheck.setImageResource(R.drawable.check);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listSelected.contains(model)) {
                            listSelected.remove(model);
                            itemRecyclerEmployeeBinding.iconCheck.setImageResource(R.drawable.check);
                        } else {
                            listSelected.add(model);
                        }
                    }
                });
                itemRecyclerEmployeeBinding.btnDelete.setVisibility(View.VISIBLE);
            } else {
                itemRecyclerEmployeeBinding.iconCheck.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            }

            // This last block decides the delete button's visibility and overrides the earlier
            // settings: it is visible only when show-delete is on and the row is approved. For
            // example, an approved row in edit mode with show-delete off ends up hidden.
            if (isShowDelete) {
                if (context.getString(R.string.account_employee_approved).equalsIgnoreCase(model.getStatusName())) {
                    itemRecyclerEmployeeBinding.btnDelete.setVisibility(View.VISIBLE);

                } else {
                    itemRecyclerEmployeeBinding.btnDelete.setVisibility(View.GONE);

                }
            } else {
                itemRecyclerEmployeeBinding.btnDelete.setVisibility(View.GONE);
            }
        }
    }
}
