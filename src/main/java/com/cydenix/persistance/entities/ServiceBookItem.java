/*
 * ServiceBookItem rows live in the service_book table keyed by id, and each is tied to a Vehicle
 * by its vinNumber, so changes to that vehicle's VIN or its deletion cascade. The images and
 * sub-item lists are not table columns but do travel through the parcel as typed lists, and the
 * nullable dealerId is sent behind a presence byte. equals compares the main record fields, and
 * hashCode combines a subset of them. compareTo parses the date strings through DateFormatter to
 * sort the newest entry first.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.cydenix.util.DateFormatter;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

@Entity(tableName = "service_book",
  foreignKeys = {
    @ForeignKey(entity = Vehicle.class,
      parentColumns = "vinNumber",
      childColumns = "vinNumber",
      onUpdate = ForeignKey.CASCADE,
      onDelete = ForeignKey.CASCADE)
  })
public class ServiceBookItem implements Parcelable, Comparable<ServiceBookItem> {
  @PrimaryKey
  public int id;
  // Must match the vinNumber column of an existing Vehicle row, not its id.
  @ColumnInfo(name = "vinNumber")
  public String vinNumber;
  public int contractNumber;
  // Nullable Integer. The parcel writes a 0/1 presence byte before the value.
  @Nullable
  public Integer dealerId;
  @Nullable
  public String dealerName;
  @Nullable
  public String title;
  @Nullable
  public String isoCurrency;
  public int mileageKm;
  // Kept as text and parsed with DateFormatter.parseUniversalTime only when items are compared.
  @Nullable
  public String date;
  @Nullable
  public String note;

  // Not stored in this table, so a loaded row has it unset until it is filled separately.
  @Ignore
  public List<UserImage> images;

  // Compared with == in equals, so two costs that differ only by floating-point rounding make the
  // items unequal.
  public double totalCost;

  @Nullable
  @Ignore
  public List<ServiceBookSubItem> items;

  public ServiceBookItem() {

  }

  @NonNull
  @Override
  public String toString() {
    return "Service Book Item:" +
      "title: " + title +
      " id: " + id +
      " dealer Id: " + dealerId +
      " dealer Name: " + dealerName +
      " mileage: " + mileageKm +
      " vin: " + vinNumber +
      " date: " + date +
      " note: " + note +
      " items :" + getSublistString();
  }

  public final String getSublistString() {
    // Builds one {...} block per sub-item with no separator. It returns an empty string when items
    // is null or empty.
    String result = "";
    if (items != null) {
      for (ServiceBookSubItem item : items) {
        result +=
          "{ id:" + item.getId() +
            " description" + item.getDescription() +
            " currency:" + item.getIsoCurrency() +
            " totalCost:" + item.getCost() + "}";
      }
    }
    return result;
  }

  // Order must match writeToParcel. A 0 byte means dealerId was null, and the two lists are
  // rebuilt with their own CREATORs.
  public ServiceBookItem(Parcel in) {
    id = in.readInt();
    vinNumber = in.readString();
    contractNumber = in.readInt();
    if (in.readByte() == 0) {
      dealerId = null;
    } else {
      dealerId = in.readInt();
    }
    dealerName = in.readString();
    title = in.readString();
    isoCurrency = in.readString();
    mileageKm = in.readInt();
    date = in.readString();
    note = in.readString();
    images = in.createTypedArrayList(UserImage.CREATOR);
    totalCost = in.readDouble();
    items = in.createTypedArrayList(ServiceBookSubItem.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(id);
    parcel.writeString(vinNumber);
    parcel.writeInt(contractNumber);
    if (dealerId == null) {
      parcel.writeByte((byte) 0);
    } else {
      parcel.writeByte((byte) 1);
      parcel.writeInt(dealerId);
    }
    parcel.writeString(dealerName);
    parcel.writeString(title);
    parcel.writeString(isoCurrency);
    parcel.writeInt(mileageKm);
    parcel.writeString(date);
    parcel.writeString(note);
    parcel.writeTypedList(images);
    parcel.writeDouble(totalCost);
    parcel.writeTypedList(items);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    Timber.d("Checking equals for repair Item");
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ServiceBookItem)) {
      return false;
    }
    ServiceBookItem item = (ServiceBookItem) obj;
    Integer dealerID1 = getDealerId();
    Integer dealerID2 = item.getDealerId();

    boolean result = id == item.id &&
      vinNumber.equals(item.vinNumber) &&
      totalCost == item.totalCost &&
      Objects.equals(title, item.title) &&
      Objects.equals(dealerName, item.dealerName) &&
      Objects.equals(dealerID1, dealerID2) &&
      mileageKm == item.mileageKm &&
      Objects.equals(date, item.date);
    return result;
  }

  @Override
  public int hashCode() {
    int result = id * 31 * 31;
    result += vinNumber != null ? vinNumber.hashCode() : 0;
    result += mileageKm;
    result += dealerName != null ? dealerName.hashCode() : 0;
    return result;
  }

  @Override
  public int compareTo(@NonNull ServiceBookItem serviceBookItem) {
    if (date != null && serviceBookItem.getDate() != null) {
      if (getDate().equals(serviceBookItem.getDate())) {
        return 0;
      }
      Date d = DateFormatter.parseUniversalTime(date);
      Date anotherDate = DateFormatter.parseUniversalTime(serviceBookItem.getDate());
      return d.before(anotherDate) ? 1 : -1;
    }
    return 0;
  }

  public static final Creator<ServiceBookItem> CREATOR = new Creator<ServiceBookItem>() {
    @Override
    public ServiceBookItem createFromParcel(Parcel in) {
      return new ServiceBookItem(in);
    }

    @Override
    public ServiceBookItem[] newArray(int size) {
      return new ServiceBookItem[size];
    }
  };

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getVinNumber() {
    return vinNumber;
  }

  public void setVinNumber(String vinNumber) {
    this.vinNumber = vinNumber;
  }

  public int getContractNumber() {
    return contractNumber;
  }

  public void setContractNumber(int contractNumber) {
    this.contractNumber = contractNumber;
  }

  public Integer getDealerId() {
    return dealerId;
  }

  public void setDealerId(Integer dealerId) {
    this.dealerId = dealerId;
  }

  public String getDealerName() {
    return dealerName;
  }

  public void setDealerName(String dealerName) {
    this.dealerName = dealerName;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getIsoCurrency() {
    return isoCurrency;
  }

  public void setIsoCurrency(String isoCurrency) {
    this.isoCurrency = isoCurrency;
  }

  public int getMileageKm() {
    return mileageKm;
  }

  public void setMileageKm(int mileageKm) {
    this.mileageKm = mileageKm;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public List<UserImage> getImages() {
    return images;
  }

  public void setImages(List<UserImage> images) {
    this.images = images;
  }

  public double getTotalCost() {
    return totalCost;
  }

  public void setTotalCost(double totalCost) {
    this.totalCost = totalCost;
  }

  public List<ServiceBookSubItem> getItems() {
    return items;
  }

  public void setItems(List<ServiceBookSubItem> items) {
    this.items = items;
  }
}
