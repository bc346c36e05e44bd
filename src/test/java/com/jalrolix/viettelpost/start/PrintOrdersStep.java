package com.jalrolix.viettelpost.start;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.jalrolix.viettelpost.order.model.SearchDate;
import com.jalrolix.viettelpost.order.view.ui.PrintOrderActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * printOrders:STATUS opens the order printing list for the orders of the last 60 days with those
 * status codes (comma-separated; empty: all), as a screen listing orders hands it over.
 */
public class PrintOrdersStep implements Start.Step {
    @Override
    public void run(Start start, String arg) throws Exception {
        start.launch(intent(start.application(), arg, 0));
    }

    /** The intent PrintOrderActivity reads: STATUS, DATE (a SearchDate), POSITION (the tab). */
    public static Intent intent(Context context, String status, int position) {
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0);
        parcel.writeByte((byte) 0);
        parcel.writeString(null);
        parcel.writeString(day.format(new Date(System.currentTimeMillis() - 60L * 24 * 3600 * 1000)));
        parcel.writeString(day.format(new Date()));
        parcel.writeParcelable(null, 0);
        parcel.writeString("");
        parcel.writeParcelable(null, 0);
        parcel.setDataPosition(0);
        SearchDate date = SearchDate.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return new Intent(context, PrintOrderActivity.class)
                .putExtra("STATUS", status).putExtra("DATE", date).putExtra("POSITION", position);
    }
}
