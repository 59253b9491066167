/*
 * A mutable record of a name, a pinying string, a checked flag and an int type. It can be packed
 * into an Android Parcel and rebuilt from one through CREATOR and the protected Parcel
 * constructor.
 */
package com.obteto.interactivity.login.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendBean implements Parcelable {
    /**
     * The three type constants hold 1, 2 and 3. Nothing here checks that type is one of them, so
     * any int is stored and parcelled as given.
     */
    public static final int PERMISSION = 1;
    public static final int SHARE = 2;
    public static final int ADD = 3;
    private String name;
    private String pinying;
    private boolean isCheck;
    private int type;

    /**
     * Leaves both strings null, isCheck false and type 0, a value that matches none of the
     * constants.
     */
    public FriendBean() {
    }

    public FriendBean(String name, String pinying, boolean isCheck, int type) {
        this.name = name;
        this.pinying = pinying;
        this.isCheck = isCheck;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinying() {
        return pinying;
    }

    public void setPinying(String pinying) {
        this.pinying = pinying;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FriendBean{" +
                "name='" + name + '\'' +
                ", pinying='" + pinying + '\'' +
                ", isCheck=" + isCheck +
                ", type=" + type +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (name, pinying, isCheck, type) must match the read order in the Parcel
        // constructor exactly; swapping two writes corrupts every field read after them.
        dest.writeString(this.name);
        dest.writeString(this.pinying);
        // True is sent as byte 1 and false as byte 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
    }

    protected FriendBean(Parcel in) {
        this.name = in.readString();
        this.pinying = in.readString();
        this.isCheck = in.readByte() != 0;
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<FriendBean> CREATOR = new Parcelable.Creator<FriendBean>() {
        @Override
        public FriendBean createFromParcel(Parcel source) {
            return new FriendBean(source);
        }

        @Override
        public FriendBean[] newArray(int size) {
            return new FriendBean[size];
        }
    };
}
