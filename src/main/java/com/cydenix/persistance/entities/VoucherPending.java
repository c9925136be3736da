/*
 * Room row that only records a voucher id in the voucher_pending table. The id is the primary key
 * and is set by the caller, so each voucher appears at most once.
 */
package com.cydenix.persistance.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity (tableName = "voucher_pending")
public class VoucherPending implements Serializable {


        @PrimaryKey()
        @ColumnInfo(name = "voucher_id")
    public long voucherId;

    public long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }
}
