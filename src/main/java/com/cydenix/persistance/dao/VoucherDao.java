/*
 * Declares Room access to the vouchers table, looked up by voucher id or by contractId. Both
 * insert methods replace an existing row on a key conflict.
 */
package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.Voucher;

import java.util.List;

@Dao
public interface VoucherDao {
    /**
     * LIMIT 1 caps the result at one row. When no voucher has the id, the result is null.
     */
    @Query("SELECT * FROM vouchers WHERE id=:id limit 1")
    public Voucher getVoucher(long id);

    @Query("SELECT * FROM vouchers WHERE contractId=:id")
    public LiveData<List<Voucher>> getVouchersForContractLiveData(int id);

    /**
     * Only rows whose isPending is 0 are deleted, so pending vouchers of the contract stay.
     */
    @Query("DELETE FROM vouchers WHERE contractId=:id AND isPending=0")
    public void deleteAllVouchersForContract(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertVoucher(Voucher voucher);

    @Delete
    public void deleteVoucher(Voucher voucher);

    /**
     * Rows with existing keys are replaced, so reinserting the same list causes no conflict
     * errors.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<Voucher> vouchersFromRESTList);

    @Query("SELECT * FROM vouchers")
    public List<Voucher> getAllVouchers();

    @Query("SELECT * FROM vouchers WHERE contractId=:id")
    public List<Voucher> getAllVouchers(int id);

    @Delete
    public void deleteVoucherList(List<Voucher> list);

    @Update
        public void updateVoucher (Voucher...vouchers);
}
