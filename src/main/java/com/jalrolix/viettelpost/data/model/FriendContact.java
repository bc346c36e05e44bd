/*
 * Contact with a phone number, a name and an int state, stored through Realm and passed between
 * Android components as a Parcelable.
 */
package com.jalrolix.viettelpost.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class FriendContact extends RealmObject implements Parcelable {
    private String mPhoneNumber;

    private String mName;

    private int mState;

    /**
     * Realm needs a public no-argument constructor to build the objects it manages.
     */
    public FriendContact() {
    }

    /**
     * Reads phone number, name and then state, the order writeToParcel writes them; changing one
     * order without the other mixes up the values.
     */
    protected FriendContact(Parcel in) {
        mPhoneNumber = in.readString();
        mName = in.readString();
        mState = in.readInt();
    }

    public static final Creator<FriendContact> CREATOR = new Creator<FriendContact>() {
        @Override
        public FriendContact createFromParcel(Parcel in) {
            return new FriendContact(in);
        }

        @Override
        public FriendContact[] newArray(int size) {
            return new FriendContact[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPhoneNumber);
        dest.writeString(mName);
        dest.writeInt(mState);
    }
}
