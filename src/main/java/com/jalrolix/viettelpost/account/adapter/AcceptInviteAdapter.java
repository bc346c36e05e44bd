/*
 * Shows a list of invitations in a RecyclerView, each row bound through a reusable item view
 * model, and hands accept and deny taps to a caller-supplied callback. The list passed in is
 * stored by reference. A deny therefore removes the entry from the caller's list as well, after
 * the callback has received it.
 */
package com.jalrolix.viettelpost.account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.account.model.InvinterModel;
import com.jalrolix.viettelpost.account.viewmodel.ItemInviteViewModel;
import com.jalrolix.viettelpost.databinding.ItemRecyclerInviteBinding;

import java.util.List;

public class AcceptInviteAdapter extends RecyclerView.Adapter<AcceptInviteAdapter.ViewHolder> {

    List<InvinterModel> listInvite;
    OnActionInvite onActionInvite;

    public AcceptInviteAdapter(List<InvinterModel> listInvite, OnActionInvite onActionInvite) {
        this.listInvite = listInvite;
        this.onActionInvite = onActionInvite;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecyclerInviteBinding itemRecyclerInviteBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recycler_invite, parent, false);
        return new ViewHolder(itemRecyclerInviteBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.setModel(listInvite.get(position));
        holder.binding.tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the item at the position captured when this row was last bound.
                onActionInvite.onActionAccept(listInvite.get(position));
            }
        });
        holder.binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's position at click time; NO_POSITION means the row is no
                // longer laid out in the adapter, so the tap is ignored.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The callback sees the item before it is removed; notifyDataSetChanged then
                // rebinds every row, so later taps use the shifted positions.
                onActionInvite.onActionDeny(listInvite.get(currentPosition));
                listInvite.remove(currentPosition);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listInvite == null ? 0 : listInvite.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerInviteBinding binding;


        public ViewHolder(ItemRecyclerInviteBinding itemRecyclerInviteBinding) {
            super(itemRecyclerInviteBinding.getRoot());
            binding = itemRecyclerInviteBinding;
        }

        public void setModel(InvinterModel model) {
            // The first bind creates the view model; later binds reuse it with the new item and
            // set it again so the binding refreshes its views.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ItemInviteViewModel(model));
            } else {
                ItemInviteViewModel viewModel = binding.getViewModel();
                viewModel.setInvinterModel(model);
                binding.setViewModel(viewModel);
            }
        }
    }

    public interface OnActionInvite {
        void onActionAccept(InvinterModel model);

        void onActionDeny(InvinterModel model);
    }

}
