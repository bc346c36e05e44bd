/*
 * Category record filled from JSON through Gson field names and passed between Android components
 * as a Parcelable that also carries its list of CustomerOrder objects. The parcel constructor
 * reads fields in exactly the order writeToParcel writes them.
 */
package com.jalrolix.viettelpost.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CustomerCategory implements Parcelable , Cloneable {

    @SerializedName("CODE")
    public String code;

    @SerializedName("NAME")
    public String name;

    @SerializedName("DESCRIPTION")
    public String description;
    @SerializedName("POS")
    public double pos;
    @SerializedName("TYPE")
    public double type;

    /**
     * Starts empty and travels through the parcel with writeList.
     */
    List<CustomerOrder> customerOrderList = new ArrayList<>();
    public static final Creator<CustomerCategory> CREATOR = new Creator<CustomerCategory>() {
        @Override
        public CustomerCategory createFromParcel(Parcel in) {
            return new CustomerCategory(in);
        }

        @Override
        public CustomerCategory[] newArray(int size) {
            return new CustomerCategory[size];
        }
    };

    @SerializedName("COLOR_STATUS")
    public String colorStatus;

    /**
     * Reads code, name, description, colorStatus, type, pos and then the order list; changing one
     * side without the other shifts every later value.
     */
    protected CustomerCategory(Parcel in) {
        code=in.readString();
        name=in.readString();
        description=in.readString();
        colorStatus=in.readString();
        // type is read before pos to match writeToParcel, although the fields are declared the
        // other way round.
        type=in.readDouble();
        pos=in.readDouble();
        customerOrderList = new ArrayList<CustomerOrder>();
        in.readList(customerOrderList, CustomerOrder.class.getClassLoader());
    }

    public CustomerCategory() {

    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getColorStatus() {
        return colorStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(colorStatus);
        dest.writeDouble(type);
        dest.writeDouble(pos);
        dest.writeList(customerOrderList);
    }

}
