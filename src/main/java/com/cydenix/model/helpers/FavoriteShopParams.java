/*
 * Carries a shop id and a list of token strings, with Gson keys shop_id and tokens. It implements
 * Parcelable, so it can be written to an Android Parcel and rebuilt from one. The CREATOR field
 * rebuilds it through the Parcel constructor.
 */
package com.cydenix.model.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoriteShopParams implements Parcelable{

    @SerializedName("shop_id")
    public long shopId;
    @SerializedName("tokens")
    public List<String> tokenList;

    public FavoriteShopParams(){

    }

    /**
     * The reads must follow the order used in writeToParcel: first the string list, then the long.
     * Swapping them would read the wrong bytes.
     */
    public FavoriteShopParams(Parcel in) {
        this.tokenList = in.createStringArrayList();
        this.shopId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // If tokenList is null it is written as a null list, and reading it back gives null.
        parcel.writeStringList(this.tokenList);
        parcel.writeLong(this.shopId);
    }

    public List<String> getTokenList() {
        return tokenList;
    }

    public void setTokenList(List<String> tokenList) {
        this.tokenList = tokenList;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * Android finds this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<FavoriteShopParams> CREATOR = new Creator<FavoriteShopParams>() {
        @Override
        public FavoriteShopParams createFromParcel(Parcel in) {
            return new FavoriteShopParams(in);
        }

        @Override
        public FavoriteShopParams[] newArray(int size) {
            return new FavoriteShopParams[size];
        }
    };
}
