/*
 * Order summary mapped from JSON by Gson and passed as a Parcelable, for instance inside the order
 * list of CustomerCategory. Most fields are package-private and only some have getters.
 * nameStatus, senderName and senderId carry no SerializedName annotation. writeToParcel and the
 * parcel constructor move all twenty-three fields in one fixed order.
 */
package com.jalrolix.viettelpost.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerOrder  implements Parcelable {

    @SerializedName("ORDER_NUMBER")
    String orderNumber;

    @SerializedName("ORDER_REFERENCE")
    String orderReference;

    /**
     * Stored as an int; getOrderStatus returns it as text, so status 3 becomes "3".
     */
    @SerializedName("ORDER_STATUS")
    int orderStatus;

    @SerializedName("ORDER_SYSTEMDATE")
    String orderSystemdate;

    @SerializedName("RECEIVER_FULLNAME")
    String receiverFullname;

    @SerializedName("RECEIVER_PHONE")
    String receiverPhone;

    @SerializedName("SENDER_PHONE")
    String senderPhone;

    @SerializedName("PRODUCT_NAME")
    String productName;

    /**
     * Kept as the raw string from JSON, not parsed as a number.
     */
    @SerializedName("MONEY_COLLECTION")
    String moneyCollection;

    @SerializedName("RECEIVER_ADDRESS")
    String receiverAddress;

    @SerializedName("ORDER_ACTION_505")
    int orderAction505;

    @SerializedName("TOTAL")
    int total;

    @SerializedName("ORDER_NUMBER_ID")
    String orderNumberId;

    @SerializedName("TOTAL_505_1")
    int total505_1;

    @SerializedName("SENDER_FULLNAME")
    String senderFullName;

    @SerializedName("DYNAMIC_LINK")
    String dynamicLink;

    @SerializedName("COLOR_STATUS")
    String colorStatus;

    @SerializedName("RECEIVER_CUS_ID")
    String receiverCusId;

    @SerializedName("IS_RETURN")
    int isReturn;

    @SerializedName("ORDER_NOTE_505")
    String orderNote505;

    /**
     * Only nameStatus has a setter, yet all three fields travel through the parcel.
     */
    String nameStatus;
    String senderName;
    String senderId;

    /**
     * CustomerCategory's readList rebuilds each order through this creator, using the class loader
     * it passes.
     */
    public static final Creator<CustomerOrder> CREATOR = new Creator<CustomerOrder>() {
        @Override
        public CustomerOrder createFromParcel(Parcel in) {
            return new CustomerOrder(in);
        }

        @Override
        public CustomerOrder[] newArray(int size) {
            return new CustomerOrder[size];
        }
    };

    /**
     * Leaves every int at 0 and every string null until the fields are filled.
     */
    public CustomerOrder() {

    }

    /**
     * Reads in the order writeToParcel writes. nameStatus, senderName and senderId come between
     * receiverCusId and isReturn, not at the end where they are declared.
     */
    protected CustomerOrder(Parcel in) {
        orderNumber = in.readString();
        orderReference = in.readString();
        orderStatus = in.readInt();
        orderSystemdate = in.readString();
        receiverFullname = in.readString();
        receiverPhone = in.readString();
        senderPhone = in.readString();
        productName = in.readString();
        moneyCollection = in.readString();
        receiverAddress = in.readString();
        orderAction505 = in.readInt();
        total = in.readInt();
        orderNumberId = in.readString();
        total505_1 = in.readInt();
        senderFullName = in.readString();
        dynamicLink = in.readString();
        colorStatus = in.readString();
        receiverCusId = in.readString();
        nameStatus = in.readString();
        senderName = in.readString();
        senderId = in.readString();
        isReturn = in.readInt();
        orderNote505 = in.readString();
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderReference() {
        return orderReference;
    }

    /**
     * Converts with String.valueOf, so the default 0 gives "0" rather than null.
     */
    public String getOrderStatus() {
        return String.valueOf(orderStatus);
    }

    public String getOrderSystemdate() {
        return orderSystemdate;
    }

    public String getProductName() {
        return productName;
    }

    public void setNameStatus(String nameStatus) {
        this.nameStatus = nameStatus;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Lets callers overwrite the count read from the TOTAL key.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getOrderAction505() {
        return orderAction505;
    }

    public String getColorStatus() {
        return colorStatus;
    }

    /**
     * Returns the IS_RETURN int unchanged.
     */
    public int getIsReturn() {
        return isReturn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here must be added at the same position in the parcel constructor, or every
     * later read takes the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNumber);
        dest.writeString(orderReference);
        dest.writeInt(orderStatus);
        dest.writeString(orderSystemdate);
        dest.writeString(receiverFullname);
        dest.writeString(receiverPhone);
        dest.writeString(senderPhone);
        dest.writeString(productName);
        dest.writeString(moneyCollection);
        dest.writeString(receiverAddress);
        dest.writeInt(orderAction505);
        dest.writeInt(total);
        dest.writeString(orderNumberId);
        dest.writeInt(total505_1);
        dest.writeString(senderFullName);
        dest.writeString(dynamicLink);
        dest.writeString(colorStatus);
        dest.writeString(receiverCusId);
        dest.writeString(nameStatus);
        dest.writeString(senderName);
        dest.writeString(senderId);
        dest.writeInt(isReturn);
        dest.writeString(orderNote505);
    }


}
