/*
 * Declares Room access to the voucher_pending table, keyed by voucher_id, for lookups, counts,
 * inserts that replace on conflict, and deletes.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.VoucherPending;

import java.util.List;

@Dao
public interface VoucherPendingDao {

    @Query("select * from voucher_pending where voucher_id=:id")
    VoucherPending getPendingVoucherById(long id);
    /**
     * Deletes by id alone, so the caller needs no loaded VoucherPending.
     */
    @Query("DELETE FROM voucher_pending WHERE voucher_id=:id ")
    void deletePendingVoucherById(long id);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPendingVoucher(VoucherPending... pendingVoucher);
    @Delete
    void deletePendingVoucher(VoucherPending pendingVoucher);
    /**
     * SQL count(voucher_id) counts only rows whose voucher_id is not NULL.
     */
    @Query ("select count (voucher_id) from voucher_pending")
    Integer getPendingVoucherCount ();
    @Query ("select * from voucher_pending")
    List<VoucherPending> getPendingVouchers();
}
