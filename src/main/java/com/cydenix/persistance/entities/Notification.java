/*
 * Notification rows are stored in the notifications table and are also filled from JSON by Gson
 * through the @SerializedName keys. Where a @ColumnInfo name is given it sets the table column
 * separately from the JSON key. Two notifications are equal when both id and notificationId match.
 * hashCode uses only id and keeps its result in a field that is not stored in the table.
 */
package com.cydenix.persistance.entities;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydenix.model.gcm.PushMessageType;

import java.io.Serializable;
import java.util.Objects;

@Entity(tableName = "notifications")
public class Notification implements Serializable {

  @PrimaryKey
  @Expose
  @SerializedName("id")
  public Integer id;

  /**
   * Stored in column notification_id but read from JSON key notificationId.
   */
  @ColumnInfo(name = "notification_id")
  @Expose
  @Nullable
  @SerializedName("notificationId")
  public String notificationId;

  @Expose
  @SerializedName("firebaseId")
  public String firebaseMessageId;

  @Expose
  @SerializedName("isExtension")
  @Nullable
  public Integer isExtension;

  @ColumnInfo(name = "contract_id")
  @Expose
  @SerializedName("contractId")
  public Integer contractId;

  @Expose
  @Nullable
  @SerializedName("message")
  public String message;

  @Expose
  @SerializedName("dateSent")
  public Long dateSent;

  @Expose
  @Nullable
  @SerializedName("sent")
  public Boolean sent;

  /**
   * A primitive, so it stays 0 when the JSON has no dateSentMillis key.
   */
  @Expose
  @SerializedName("dateSentMillis")
  public long dateMillis;

  @Nullable
  @Expose
  @SerializedName("seen")
  public Boolean seen;

  @Nullable
  @ColumnInfo(name = "notification_pending")
  @SerializedName("pending")
  public Boolean pending;

  @Expose
  @Nullable
  @ColumnInfo(name = "notificationType")
  @SerializedName("notificationType")
  public PushMessageType pushMessageType;

  @Ignore
  public volatile int hashcode;

  public Integer getId() {
    return id;
  }

  /**
   * Objects.equals treats two null ids, or two null notificationIds, as a match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Notification)) {
      return false;
    }
    Notification notification = (Notification) o;
    return Objects.equals(id, notification.id) && Objects.equals(notificationId, notification.notificationId);
  }

  @Override
  public int hashCode(){
    int result = hashcode;
    if (result == 0) {
      result = 17;
      result = 31 * result + Objects.hashCode(id);
      hashcode = result;
    }
    return result;
  }

  public int getHashcode() {
    return hashcode;
  }

  /**
   * Overwrites the cache. Setting 0 makes the next hashCode call recompute it from id.
   */
  public void setHashcode(int hashcode) {
    this.hashcode = hashcode;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getNotificationId() {
    return notificationId;
  }

  public void setNotificationId(String notificationId) {
    this.notificationId = notificationId;
  }

  public String getFirebaseMessageId() {
    return firebaseMessageId;
  }

  public void setFirebaseMessageId(String firebaseMessageId) {
    this.firebaseMessageId = firebaseMessageId;
  }

  public Integer getContractId() {
    return contractId;
  }

  public void setContractId(Integer contractId) {
    this.contractId = contractId;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public Long getDateSent() {
    return dateSent;
  }

  public void setDateSent(Long dateSent) {
    this.dateSent = dateSent;
  }

  public Boolean getSent() {
    return sent;
  }

  public void setSent(Boolean sent) {
    this.sent = sent;
  }

  public long getDateMillis() {
    return dateMillis;
  }

  public void setDateMillis(long dateMillis) {
    this.dateMillis = dateMillis;
  }

  public Boolean getSeen() {
    return seen;
  }

  public void setSeen(Boolean seen) {
    this.seen = seen;
  }

  public Boolean getPending() {
    return pending;
  }

  public void setPending(Boolean pending) {
    this.pending = pending;
  }

  public void setIsExtension(Integer isExtension) {
    this.isExtension = isExtension;
  }

  public Integer getIsExtension() {
    return isExtension;
  }

  public PushMessageType getPushMessageType() {
    return pushMessageType;
  }

  public void setPushMessageType(PushMessageType pushMessageType) {
    this.pushMessageType = pushMessageType;
  }

}
