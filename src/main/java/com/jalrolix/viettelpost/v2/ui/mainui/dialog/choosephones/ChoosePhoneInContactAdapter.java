/*
 * Shows one row per contact with its phone number and passes that row's contact to a
 * CallbackChoosePhone when the row or its radio button is clicked. Each holder remembers the
 * contact it last bound, so its click handler knows which one to report.
 */
package com.jalrolix.viettelpost.v2.ui.mainui.dialog.choosephones;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ItemChoosePhoneContactBinding;
import com.jalrolix.viettelpost.v2.base.model.ContactModel;

import java.util.List;

public class ChoosePhoneInContactAdapter extends RecyclerView.Adapter<ChoosePhoneInContactAdapter.ViewHolder>
{


    private List<ContactModel> mValues;

    private boolean mIsLoadMore = false;

    private CallbackChoosePhone mCallBack;

    public ChoosePhoneInContactAdapter(List<ContactModel> values, CallbackChoosePhone mCallBack)
    {
        mValues = values;
        this.mCallBack = mCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ItemChoosePhoneContactBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_choose_phone_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        // Out-of-range positions are ignored rather than throwing from List.get.
        if (position >= 0 && position < mValues.size())
        {
            holder.bindData(mValues.get(position));
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list is shown as an empty list instead of failing.
        if (mValues == null)
        {
            return 0;
        }
        return mValues.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        if (mIsLoadMore && position == mValues.size() - 1)
        {
            return 1;
        }
        return 0;
    }

    public interface CallbackChoosePhone{
        void onClickItem(ContactModel contact);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        ItemChoosePhoneContactBinding binding;

        /**
         * Set by bindData and read by onClick to tell the callback which contact was tapped.
         */
        ContactModel item;

        public ViewHolder(ItemChoosePhoneContactBinding view)
        {
            super(view.getRoot());
            binding = view;
            // Row and radio button share this one handler, so a tap on either reports the same
            // contact.
            itemView.setOnClickListener(this);
            binding.rdChecked.setOnClickListener(this);
        }

        public void bindData(ContactModel item)
        {
            // A null contact is skipped, so the holder keeps the text and contact from its
            // previous bind.
            if (item != null && binding != null)
            {
                this.item = item;
                binding.tvPhone.setText(item.getPhone());
            }
        }

        @Override
        public void onClick(View view)
        {
            if (ChoosePhoneInContactAdapter.this.mCallBack != null)            {
                ChoosePhoneInContactAdapter.this.mCallBack.onClickItem(item);
            }
        }
    }
}
