/*
 * Room entity, Gson model and Parcelable for a dealer image. Gson fills the @Expose fields from
 * server JSON under the names in @SerializedName, and Room stores the same fields, with url going
 * to the image_url column. The parcel constructor reads fields in exactly the order writeToParcel
 * writes them, and the date crosses a parcel as epoch milliseconds with -1 marking null.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A dealer image (slider or gallery). Rows are matched by URL (unique index "url"), and linked to
 * dealers through car_dealer_images_join.
 */
@Entity(tableName = "images",
        indices = {@Index(name = "url", value = "image_url", unique = true)})
public class Image implements Parcelable {

    /** Type of the images shown in a dealer's slider; all others are gallery images. */
    public static final String TYPE_SLIDER = "slider";

    @PrimaryKey
    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("imageId")
    public int imageId;

    // Starts as an empty string so an Image built with the no-argument constructor meets the NOT
    // NULL column Room creates for a @NonNull field. Two images both left empty would share one
    // value in the unique url index.
    @NonNull
    @Expose
    @SerializedName("url")
    @ColumnInfo(name = "image_url")
    public String url = "";

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("screen")
    public String screen;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("shortDescription")
    public String shortDescription;

    @Expose
    @SerializedName("longDescription")
    public String longDescription;

    @Expose
    @SerializedName("date")
    public Date date;

    @Expose
    @SerializedName("likeCount")
    public int likeCount;

    @Expose
    @SerializedName("isLikedByMe")
    public boolean isLikedByMe;

    // Used by Room and Gson, which fill the fields after construction.
    public Image() {
    }

    // Reads values in the same order writeToParcel writes them, so reordering either method
    // without the other shifts every later field.
    protected Image(Parcel in) {
        id = in.readLong();
        imageId = in.readInt();
        url = in.readString();
        type = in.readString();
        screen = in.readString();
        title = in.readString();
        shortDescription = in.readString();
        longDescription = in.readString();
        // -1 is the marker writeToParcel writes for a missing date, so it becomes null here; any
        // other value is epoch milliseconds.
        long time = in.readLong();
        date = time == -1 ? null : new Date(time);
        likeCount = in.readInt();
        // The boolean travels as one byte: 1 for true, 0 for false.
        isLikedByMe = in.readByte() != 0;
    }

    // Android's Parcelable machinery uses this creator to rebuild images from a parcel and to
    // allocate typed arrays of them.
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeInt(imageId);
        parcel.writeString(url);
        parcel.writeString(type);
        parcel.writeString(screen);
        parcel.writeString(title);
        parcel.writeString(shortDescription);
        parcel.writeString(longDescription);
        // Parcel.writeLong cannot carry null, so a missing date is written as -1 and a present one
        // as its getTime() milliseconds.
        parcel.writeLong(date == null ? -1 : date.getTime());
        parcel.writeInt(likeCount);
        parcel.writeByte((byte) (isLikedByMe ? 1 : 0));
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    // A second setter spelling that delegates to setUrl, so both names write the same field.
    public void setURL(@NonNull String url) {
        setUrl(url);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLikedByMe() {
        return isLikedByMe;
    }

    // Named without the "is" prefix but writes the isLikedByMe field.
    public void setLikedByMe(boolean likedByMe) {
        isLikedByMe = likedByMe;
    }
}
