/*
 * Search criteria passed between screens as a Parcelable. They hold a date range with an id, title
 * and check flag, an optional CustomerInventory, a code and an optional CustomerCategory. The two
 * nested records are written with writeParcelable and read back with their own class loaders.
 */
package com.jalrolix.viettelpost.order.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchDate implements Parcelable {
    int id;
    boolean isCheck;
    String title;
    String fromDate;
    String toDate;
    CustomerInventory inventoryModel;
    /**
     * Starts as an empty string rather than null, but a parcel that carried a null code restores
     * null.
     */
    String code = "";
    CustomerCategory customerCategory;


    public CustomerInventory getInventoryModel() {
        return inventoryModel;
    }
    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getCode() {
        return code;
    }

    public SearchDate() {
    }

    protected SearchDate(Parcel in) {
        id = in.readInt();
        isCheck = in.readByte() != 0;
        title= in.readString();
        fromDate = in.readString();
        toDate = in.readString();
        // readParcelable returns null when null was written, so inventoryModel and
        // customerCategory may be null after a round trip.
        inventoryModel = in.readParcelable(CustomerInventory.class.getClassLoader());
        code=in.readString();
        customerCategory = in.readParcelable(CustomerCategory.class.getClassLoader());
    }

    public static final Creator<SearchDate> CREATOR = new Creator<SearchDate>() {
        @Override
        public SearchDate createFromParcel(Parcel in) {
            return new SearchDate(in);
        }

        @Override
        public SearchDate[] newArray(int size) {
            return new SearchDate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeString(title);
        dest.writeString(fromDate);
        dest.writeString(toDate);
        dest.writeParcelable(inventoryModel, flags);
        dest.writeString(code);
        dest.writeParcelable(customerCategory, flags);
    }
}
