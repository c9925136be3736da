/*
 * Review rows live in the reviews table, each linked to a CarDealer through dealerId, so dealer
 * updates and deletes cascade to its reviews. Gson fills the fields from JSON keys. The class is
 * Parcelable, with the nullable date sent behind a presence byte. Equality rests on id, dealerId,
 * userName and text. compareTo orders reviews newest first.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import timber.log.Timber;

@Entity(tableName = "reviews",
  foreignKeys = {
    @ForeignKey(entity = CarDealer.class,
      parentColumns = "id",
      childColumns = "dealerId",
      onUpdate = ForeignKey.CASCADE,
      onDelete = ForeignKey.CASCADE)
  })
public class Review implements Parcelable, Comparable<Review> {

  @PrimaryKey
  @Expose
  @SerializedName("id")
  public int id;

  // Must reference an existing CarDealer id. It has no @Expose, so Gson set to require @Expose
  // leaves it at 0.
  @SerializedName("dealerId")
  public int dealerId;

  @Expose
  @SerializedName("rating")
  public float rating;

  @Expose
  @Nullable
  @SerializedName("userName")
  public String userName;

  @Expose
  @Nullable
  @SerializedName("userImageUrl")
  public String userImageUrl;

  // Boxed so it can be null. The parcel marks presence with a byte before the value.
  @Expose
  @SerializedName("dateMillis")
  public Long dateMillis;

  @Nullable
  @Expose
  @SerializedName("text")
  public String text;

  public Review() {

  }

  public static final Creator<Review> CREATOR = new Creator<Review>() {
    @Override
    public Review createFromParcel(Parcel in) {
      return new Review(in);
    }

    @Override
    public Review[] newArray(int size) {
      return new Review[size];
    }
  };

  // Null-safe comparison of userName and text, on top of id and dealerId. rating, userImageUrl and
  // dateMillis do not affect equality.
  @Override
  public boolean equals(Object obj) {
    Timber.d("Checking equals for review");
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Review)) {
      return false;
    }
    Review review = (Review) obj;

    boolean result = id == review.id && dealerId == review.dealerId;
    result = result && (userName != null ? userName.equals(review.userName) : review.userName == null);
    result = result && (text != null ? text.equals(review.text) : review.text == null);
    return result;
  }

  @Override
  public int hashCode() {
    int result = id * 31 * 31 + dealerId;
    result += text != null ? text.hashCode() : 0;
    result += userName != null ? userName.hashCode() : 0;
    return result;
  }

  // Field order must match writeToParcel. A 0 flag byte means dateMillis was null and no long
  // follows.
  public Review(Parcel in) {
    id = in.readInt();
    dealerId = in.readInt();
    rating = in.readFloat();
    userName = in.readString();
    userImageUrl = in.readString();
    if (in.readByte() == 0) {
      dateMillis = null;
    } else {
      dateMillis = in.readLong();
    }
    this.text = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(id);
    parcel.writeInt(dealerId);
    parcel.writeFloat(rating);
    parcel.writeString(userName);
    parcel.writeString(userImageUrl);
    if (dateMillis == null) {
      parcel.writeByte((byte) 0);
    } else {
      parcel.writeByte((byte) 1);
      parcel.writeLong(dateMillis);
    }
    parcel.writeString(text);
  }

  @Override
  public int compareTo(@NonNull Review anotherReview) {
    if (dateMillis != null && anotherReview.getDateMillis() != null) {
      Date date1 = new Date(dateMillis);
      Date date2 = new Date(anotherReview.getDateMillis());
      return date2.compareTo(date1);
    }
    return 0;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getDealerId() {
    return dealerId;
  }

  public void setDealerId(int dealerId) {
    this.dealerId = dealerId;
  }

  public float getRating() {
    return rating;
  }

  public void setRating(float rating) {
    this.rating = rating;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getUserImageUrl() {
    return userImageUrl;
  }

  public void setUserImageUrl(String userImageUrl) {
    this.userImageUrl = userImageUrl;
  }

  public Long getDateMillis() {
    return dateMillis;
  }

  public void setDateMillis(Long dateMillis) {
    this.dateMillis = dateMillis;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return "Review{" +
      "id=" + id +
      ", dealerId=" + dealerId +
      ", rating=" + rating +
      ", userName='" + userName + '\'' +
      ", userImageUrl='" + userImageUrl + '\'' +
      ", dateMillis=" + dateMillis +
      ", text='" + text + '\'' +
      '}';
  }
}
