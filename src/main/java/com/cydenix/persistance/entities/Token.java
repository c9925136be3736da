/*
 * Room entity and Gson model for a voucher's redemption token. @Entity gives no table name, so the
 * table is named after the class. The server's id is the primary key, so tokens are never numbered
 * locally. Serializable lets tokens travel inside a serialized Voucher.
 */
package com.cydenix.persistance.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A redemption token of a voucher: the QR code a dealer scans. Linked to vouchers through
 * TokenVoucher.
 */
@Entity
public class Token implements Serializable {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    public Long id;

    @Expose
    @SerializedName("qrCode")
    public String qrCode;

    @Expose
    @SerializedName("dilerUser")
    public String dilerUser;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getDilerUser() {
        return dilerUser;
    }

    public void setDilerUser(String dilerUser) {
        this.dilerUser = dilerUser;
    }
}
