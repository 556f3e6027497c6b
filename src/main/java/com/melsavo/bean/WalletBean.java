/*
 * Carries one wallet record and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor move the nine fields in one fixed order, which CREATOR
 * relies on to rebuild instances; toString prints every field, including walletpwdPwd and
 * walletpwdHint.
 */
package com.melsavo.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletBean implements Parcelable {

    /**
     * avatar : byte[]
     * favorite : true
     * id : 00000000
     * name : string
     * riches : 0
     * showFavorite : true
     * walletAddress : string
     */

    public String avatar;
    /**
     * Booleans cross the Parcel as one byte, 1 for true and 0 for false, and reading treats any
     * nonzero byte as true.
     */
    public boolean favorite;
    public String id;
    public String name;
    /**
     * walletpwdPwd and walletpwdHint are written and read last, after walletAddress, even though
     * they are declared earlier; Parcel order, not declaration order, is what both sides must
     * share.
     */
    public String walletpwdPwd;
    public String walletpwdHint;
    public int riches;
    public boolean showFavorite;
    public String walletAddress;

    @Override
    public String toString() {
        return "{" +
                "avatar='" + avatar + '\'' +
                ", favorite=" + favorite +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", walletpwdPwd='" + walletpwdPwd + '\'' +
                ", walletpwdHint='" + walletpwdHint + '\'' +
                ", riches=" + riches +
                ", showFavorite=" + showFavorite +
                ", walletAddress='" + walletAddress + '\'' +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so swapping two reads of the same type would silently exchange their values.
     */
    protected WalletBean(Parcel in) {
        avatar = in.readString();
        favorite = in.readByte() != 0;
        id = in.readString();
        name = in.readString();
        riches = in.readInt();
        showFavorite = in.readByte() != 0;
        walletAddress = in.readString();
        walletpwdPwd = in.readString();
        walletpwdHint = in.readString();
    }

    public static final Creator<WalletBean> CREATOR = new Creator<WalletBean>() {
        @Override
        public WalletBean createFromParcel(Parcel in) {
            return new WalletBean(in);
        }

        @Override
        public WalletBean[] newArray(int size) {
            return new WalletBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(riches);
        dest.writeByte((byte) (showFavorite ? 1 : 0));
        dest.writeString(walletAddress);
        dest.writeString(walletpwdPwd);
        dest.writeString(walletpwdHint);
    }
}
