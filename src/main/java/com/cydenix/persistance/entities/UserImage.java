/*
 * Stores an image attached to a service book entry as a Room row. The same object also travels
 * between Android components as a Parcel and is read from or written to JSON by Gson. Deleting or
 * renumbering the parent ServiceBookItem cascades to its images, and the unique index keeps any
 * two rows from sharing an imageUri.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "user_images",
        foreignKeys = @ForeignKey(
                entity = ServiceBookItem.class,
                parentColumns = "id",
                childColumns = "serviceBookId",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE),
        indices = @Index(name = "user_image_url", unique = true, value = "imageUri")
)
public class UserImage implements Parcelable {
    @PrimaryKey
    @SerializedName("imageID")
    @Expose
    public int imageId;
    /**
     * Must match an existing ServiceBookItem id when inserted, as the foreign key requires. It has
     * no Expose mark, so it is left out of Expose-only JSON.
     */
    public int serviceBookId;
    @Expose
    @SerializedName("imageURI")
    public String imageUri;
    /**
     * May be null; Parcel writeString and readString carry a null through unchanged.
     */
    @Nullable
    public String checkSum;


    public UserImage() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: two ints, then two strings.
     */
    public UserImage(Parcel in) {
        imageId = in.readInt();
        serviceBookId = in.readInt();

        imageUri = in.readString();
        checkSum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageId);
        dest.writeInt(serviceBookId);

        dest.writeString(imageUri);
        dest.writeString(checkSum);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flags are reported.
        return 0;
    }


    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<UserImage> CREATOR = new Creator<UserImage>() {
        @Override
        public UserImage createFromParcel(Parcel in) {
            return new UserImage(in);
        }

        @Override
        public UserImage[] newArray(int size) {
            return new UserImage[size];
        }
    };

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getServiceBookId() {
        return serviceBookId;
    }

    public void setServiceBookId(int serviceBookId) {
        this.serviceBookId = serviceBookId;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }
}
