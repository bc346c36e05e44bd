/*
 * Shows PostOffice items as rows of a sorted RecyclerView list. SortedListAdapter keeps the rows
 * ordered with the comparator given to the constructor, and it compares items through the
 * ViewModel methods of PostOffice. onCreateViewHolder inflates one item layout per row and passes
 * the shared click callback into each ViewHolder. performBind then fills the row's view model,
 * icon and text, and reports taps back through OnPostofficeClick.
 */
package com.jalrolix.viettelpost.postoffice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ItemRecyclerPostofficeBinding;
import com.jalrolix.viettelpost.postoffice.model.PostOffice;

import java.util.Comparator;

public class PostofficeAdapter extends SortedListAdapter<PostOffice> {

    /**
     * Every ViewHolder gets this callback, and performBind calls it on tap without a null check,
     * so it must be non-null for row taps to work.
     */
    OnPostofficeClick onItemClick;
    Context mContext;

    public PostofficeAdapter(Context context, Class<PostOffice> itemClass, Comparator<PostOffice> comparator, OnPostofficeClick onItemClick) {
        super(context, itemClass, comparator);
        this.onItemClick = onItemClick;
        this.mContext = context;
    }

    @Override
    protected SortedListAdapter.ViewHolder<? extends PostOffice> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still lets the root's layout params resolve.
        ItemRecyclerPostofficeBinding itemRecyclerPostofficeBinding = ItemRecyclerPostofficeBinding.inflate(inflater, parent, false);
        return new ViewHolder(itemRecyclerPostofficeBinding, onItemClick);
    }


    /**
     * Holds the inflated binding so that binding a row reaches its views directly, with no view
     * lookups.
     */
    static class ViewHolder extends SortedListAdapter.ViewHolder<PostOffice> {
        ItemRecyclerPostofficeBinding itemRecyclerPostofficeBinding;
        OnPostofficeClick onItemClick;

        public ViewHolder(ItemRecyclerPostofficeBinding itemView, OnPostofficeClick onItemClick) {
            super(itemView.getRoot());
            this.itemRecyclerPostofficeBinding = itemView;
            this.onItemClick = onItemClick;
        }

        @Override
        protected void performBind(PostOffice item) {
            // Rows whose item is null or has an empty type are left as they are, with no view
            // model, icon, text or listener set.
            if (item != null && !TextUtils.isEmpty(item.realmGet$type())) {
                itemRecyclerPostofficeBinding.setViewModel(item);
                // Types "1", "2" and "3" each pick their own icon; any other value leaves the
                // image view untouched.
                switch (item.realmGet$type()) {
                    case "1":
                        itemRecyclerPostofficeBinding.imgPostoffice.setImageResource(R.drawable.ic_sap_postoffice);
                        break;
                    case "2":
                        itemRecyclerPostofficeBinding.imgPostoffice.setImageResource(R.drawable.ic_sap_collection_point);
                        break;
                    case "3":
                        itemRecyclerPostofficeBinding.imgPostoffice.setImageResource(R.drawable.ic_sap_collection_point3);
                        break;
                }
                // Joins name and address with ", ", so name "A" and address "B, C" show as "A, B,
                // C"; a null part prints as "null".
                itemRecyclerPostofficeBinding.tvPostOfficeInfo.setText(item.realmGet$TEN_BUUCUC() + ", " + item.realmGet$DIA_CHI());
                itemRecyclerPostofficeBinding.setViewModel(item);
                // The lambda captures this item, so a tap reports the item bound here, not one
                // bound to the view later.
                itemRecyclerPostofficeBinding.lnItem.setOnClickListener(view -> onItemClick.onClick(item));
            }

        }
    }

    public interface OnPostofficeClick {
        void onClick(PostOffice postOffice);
    }
}
