/*
 * Fills a RecyclerView list of tracked device sessions from DeviceTrackingResponse items. The
 * adapter holds a list set from outside, creates one data-bound row per item and hands each item
 * to its holder. The holder picks a mobile or desktop icon from the device type and shows the two
 * name fields and the address. It also turns the last-online time, or the login time when that is
 * absent, into a time line that stays blank unless the moment falls on the current day.
 */
package com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.ViettelPost.R;
import com.jalrolix.viettelpost.databinding.ItemTrakingDevicesBinding;
import com.jalrolix.viettelpost.v2.ui.mainui.deviceinfo.DeviceTrackingResponse;

import java.util.Calendar;
import java.util.List;

public class TrackingDevicesAdapter extends RecyclerView.Adapter<TrackingDevicesAdapter.TrackingDevicesHolder> {
    private Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be set before the
     * RecyclerView asks for items; setting it does not notify the adapter, so callers refresh the
     * list themselves.
     */
    private List<DeviceTrackingResponse> listDeviceStatus;

    public void setListDeviceStatus(List<DeviceTrackingResponse> listDeviceStatus) {
        this.listDeviceStatus = listDeviceStatus;
    }

    public TrackingDevicesAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public TrackingDevicesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrakingDevicesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_traking_devices
                , parent
                , false);
        return new TrackingDevicesHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TrackingDevicesHolder holder, int position) {
        // Skips positions past the end, for example position 3 when the list holds 3 items.
        if (position > listDeviceStatus.size() - 1) {
            return;
        }
        holder.bindView(listDeviceStatus.get(position));
    }

    @Override
    public int getItemCount() {
        return listDeviceStatus.size();
    }

    class TrackingDevicesHolder extends RecyclerView.ViewHolder {
        private ItemTrakingDevicesBinding itemView;

        public TrackingDevicesHolder(ItemTrakingDevicesBinding itemView) {
            super(itemView.getRoot());
            this.itemView = itemView;
        }

        protected void bindView(DeviceTrackingResponse deviceTracking) {
            int icon;
            // Matching is exact and case-sensitive: only "ANDROID" and "IOS" get the mobile icon,
            // and anything else, null included, gets the desktop icon.
            if ("ANDROID".equals(deviceTracking.getDeviceType())
                    || "IOS".equals(deviceTracking.getDeviceType())) {
                icon = R.drawable.icon_mobile_tracking;
            } else {
                icon = R.drawable.icon_pc_tracking;
            }
            itemView.imgIcon.setImageResource(icon);
            itemView.deviceName.setText(TextUtils.isEmpty(deviceTracking.getDevice()) ? "" : deviceTracking.getDevice());
            itemView.deviceOwnerName.setText(TextUtils.isEmpty(deviceTracking.getDeviceName()) ? "" : deviceTracking.getDeviceName());
            String text = "";
            // Last-online time wins over login time; when both are null, an empty string fills the
            // time slot.
            if (deviceTracking.getLastOnline() == null) {
                text = deviceTracking.getTimeLogin() == null ? "" : getFormattedDate(deviceTracking.getTimeLogin());
            } else {
                text = getFormattedDate(deviceTracking.getLastOnline());
            }
            String textPlaceLogin = "";
            itemView.timeLogin.setText(context.getString(R.string.device_history_time, text));
            textPlaceLogin = TextUtils.isEmpty(deviceTracking.getAddress()) ? "" : deviceTracking.getAddress();
            itemView.placeLogin.setText(context.getString(R.string.device_history_place, textPlaceLogin));

        }

        /**
         * Returns text only for times on the current day and an empty string otherwise. Hours are
         * whole hours by integer division: 90 minutes ago gives 5,400,000 / 3,600,000 = 1, so the
         * hour-left text shows 1, while 30 minutes ago gives 0 and shows the active-now text.
         */
        public String getFormattedDate(long smsTimeInMilis) {

            String timeReturn = "";
            Calendar smsTime = Calendar.getInstance();
            Calendar now = Calendar.getInstance();
            smsTime.setTimeInMillis(smsTimeInMilis);
            long hoursLeft = (now.getTimeInMillis() - smsTime.getTimeInMillis()) / (60 * 60 * 1000);
            if (DateUtils.isToday(smsTimeInMilis)) {
                smsTime.setTimeInMillis(smsTimeInMilis);
                DateUtils.getRelativeTimeSpanString(smsTimeInMilis);
                if (hoursLeft < 1) {
                    timeReturn = context.getString(R.string.device_history_active_now);
                } else {
                    timeReturn = context.getString(R.string.device_history_hour_left, hoursLeft);
                }
            }
            return timeReturn;
        }

    }
}
