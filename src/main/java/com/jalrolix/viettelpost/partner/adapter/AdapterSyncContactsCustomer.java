/*
 * Shows sender contacts in a RecyclerView. Each row is a selectable contact, a contact with a
 * status label, an empty placeholder, or a trailing loading row. Checked state lives in a map
 * keyed by phone number, and setData resets it. Each row's checkbox listener writes into that map
 * and reports the new count through OnLoadMore, which is also asked to load more when the loading
 * row binds. setData must run before layout, since the item count and view types read the sender
 * list directly.
 */
package com.jalrolix.viettelpost.partner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.partner.model.SenderModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdapterSyncContactsCustomer extends RecyclerView.Adapter<AdapterSyncContactsCustomer.ViewHolderAdapterSenderModel> {
    Context context;
    boolean isShowLoading;
    /**
     * Checked state per phone number, so contacts sharing a phone also share one entry.
     */
    private Map<String, Boolean> map;
    OnLoadMore onLoadMore;
    private List<SenderModel> mListSender;

    public AdapterSyncContactsCustomer(Context context, OnLoadMore loadMore) {
        isShowLoading = false;
        onLoadMore = loadMore;
        map = new HashMap<>();
        this.context = context;
    }

    /**
     * Only true entries count; unchecking leaves a false entry in the map that is skipped here.
     */
    public int getCountSelected() {
        if (map==null){
            return 0;
        }
        int count = 0;
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            if (entry.getValue()) {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * Only status-0 contacts are marked. Rows are not redrawn here, so the checks appear only
     * after the adapter is notified. The sender list must already be set.
     */
    public void setSelectedAll() {
        if (map==null){
            return;
        }
        for (int i = 0; i < mListSender.size(); i++) {
            if (mListSender.get(i).getStatusContacts() != 0) continue;
            map.put(mListSender.get(i).getPhone(), true);
        }
    }

    /**
     * Keying by phone collapses duplicate numbers to the last matching contact in list order. The
     * result follows HashMap iteration order, not list order.
     */
    public List<SenderModel> getDataSelected() {
        if (mListSender==null){
            return new ArrayList<>();
        }
        List<SenderModel> mList = new ArrayList<>();
        Map<String, SenderModel> mapResult = new HashMap<>();

        for (int i = 0; i < mListSender.size(); i++) {
            SenderModel senderModel = mListSender.get(i);
            if (senderModel.getStatusContacts() != 0) continue;
            if (map.get(senderModel.getPhone()) != null && map.get(senderModel.getPhone())) {
                mapResult.put(senderModel.getPhone(), senderModel);
            }
        }
        for (Map.Entry<String, SenderModel> entry : mapResult.entrySet()) {
            mList.add(entry.getValue());
        }

        return mList;
    }


    @Override
    public ViewHolderAdapterSenderModel onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // -1 comes from status 2 and 0 from ordinary rows; any other type, which is 1 from the
        // loading row, gets the loading layout.
        if (viewType == -1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
        } else if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sync_contact_customer, parent, false);
        } else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_loading, parent, false);
        return new ViewHolderAdapterSenderModel(view);
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    /**
     * Replacing the list drops all selections; nothing notifies the RecyclerView here.
     */
    public void setData(List<SenderModel> mList) {
        mListSender = mList;
        map = new HashMap<>();
    }

    private boolean isSenderOrder = true;

    @Override
    public int getItemViewType(int position) {
        // The loading row exists only while isShowLoading and sits one past the last sender;
        // status 2 contacts map to the empty layout.
        if (isShowLoading && position == mListSender.size()) {
            return 1;
        } else if (position >= 0 && position < mListSender.size() && mListSender.get(position).getStatusContacts() == 2) {
            return -1;
        } else {
            return 0;
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull AdapterSyncContactsCustomer.ViewHolderAdapterSenderModel holder, int position) {
        // Binding the loading row is what triggers the next page fetch.
        if (isShowLoading && position == mListSender.size()) {
            onLoadMore.loadMore();
        } else if (position >= 0 && position < mListSender.size()) {
            if (mListSender.get(position) == null) return;
            // Status 2 rows use the empty layout, so there is nothing to fill in.
            if (mListSender.get(position).getStatusContacts() == 2) {
                return;
            }
            holder.setData(mListSender.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 20 senders with loading on gives 21 items.
        return isShowLoading ? mListSender.size() + 1 : mListSender.size();
    }

    /**
     * Shared by all holders. It is raised while setData changes a checkbox in code, so
     * checkBoxSelect ignores that change instead of recording it as a user choice.
     */
    boolean isOnBinding = false;

    class ViewHolderAdapterSenderModel extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        CheckBox checkBox;
        TextView txtName;
        TextView txtPhone;
        LinearLayout viewLayout;
        TextView txtStatus;

        public ViewHolderAdapterSenderModel(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            txtPhone = (TextView) itemView.findViewById(R.id.txtPhone);
            txtStatus = (TextView) itemView.findViewById(R.id.btn_status);
            viewLayout = itemView.findViewById(R.id.viewLayout);

            // The checkbox is null when the inflated layout has none.
            if (checkBox != null) {
                checkBox.setOnCheckedChangeListener(this);
            }
        }

        void setData(SenderModel model) {
            txtName.setText(model.getName());
            txtPhone.setText(model.getPhone());
            // A status of 1 shows the synchronized label and any other positive value shows the
            // duplicate label. Unchecking first clears state a recycled checkbox may carry.
            if (model.getStatusContacts() > 0) {
                isOnBinding = true;
                checkBox.setChecked(false);
                isOnBinding = false;
                checkBox.setVisibility(View.GONE);
                txtStatus.setVisibility(View.VISIBLE);
                if (model.getStatusContacts() == 1) {
                    txtStatus.setText(context.getString(R.string.partner_synchronized));
                    txtStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_button_rounded_corner_shamrock));
                } else {
                    txtStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_button_rounded_corner_orange));
                    txtStatus.setText(context.getString(R.string.partner_duplicate));
                }
            } else {
                checkBox.setVisibility(View.VISIBLE);
                txtStatus.setVisibility(View.GONE);
                String phone = model.getPhone();
                isOnBinding = true;
                // A phone with no entry counts as unchecked.
                if (map.get(phone) != null && map.get(phone)) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                isOnBinding = false;
            }
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            checkBoxSelect(isChecked);
        }

        public void checkBoxSelect(boolean isChecked) {
            if (isOnBinding) {
                return;
            }
            // The position can be -1 while the layout is pending, hence the range check.
            int pos = getAdapterPosition();
            if (pos >= 0 && pos < mListSender.size()) {
                String phone = mListSender.get(pos).getPhone();
                map.put(phone, isChecked);
                // The total passed is the whole list size, including contacts that cannot be
                // selected.
                onLoadMore.checkedChange(getCountSelected(), mListSender.size(),pos);
                // A full refresh also redraws other rows with the same phone, which share this map
                // entry.
                notifyDataSetChanged();
            }

        }
    }

    public interface OnLoadMore {
        void loadMore();

        void checkedChange(int countSelected, int total, int pos);
    }
}
