/*
 * Declares the operations on the contracts table, whose rows are queried by contractNumber,
 * externalId, vehicleId, dealerId and an isDeleted flag. The two reads of active contracts keep
 * only rows with isDeleted equal to 0, while getDeletedContracts returns only rows with it equal
 * to 1. The counts and the lookups by number, vehicle or dealer ignore the flag and include both
 * kinds of rows.
 */
package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.Contract;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface ContractDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertContract(Contract contract);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateContract(Contract contract);

    @Delete
    int deleteContract(Contract contract);

    /**
     * Removes every contract, whatever its isDeleted value, and returns the number removed.
     */
    @Query("DELETE FROM contracts")
    int deleteAllContracts();

    @Query("DELETE FROM contracts WHERE contractNumber=:id")
    int deleteContractById(int id);

    /**
     * Counts every row, including those with isDeleted set, so the count can exceed the size of
     * getAllContracts.
     */
    @Query("SELECT COUNT(*) FROM contracts")
    int getContractSize();

    @Query("SELECT COUNT(*) FROM contracts")
    LiveData<Integer> getContractSizeAsLiveData();

    @Query("SELECT * FROM contracts WHERE isDeleted == 0")
    List<Contract> getAllContracts();

    @Query("SELECT * FROM contracts WHERE contractNumber=:contractNumber")
    LiveData<Contract> getContractLiveData(int contractNumber);

    @Query("SELECT * FROM contracts WHERE contractNumber=:contractNumber")
    Contract getContract(int contractNumber);

    @Query("SELECT * FROM contracts WHERE externalId=:externalId")
    List<Contract> getContractsWithExternalId(String externalId);

    /**
     * The same string is compared with both contractNumber and externalId, so one call finds
     * contracts by either key and may return several rows.
     */
    @Query("SELECT * FROM contracts WHERE contractNumber=:contractNumber OR externalId=:contractNumber")
    List<Contract> getContract(String contractNumber);

    @Query("SELECT * FROM contracts WHERE isDeleted==1")
    List<Contract> getDeletedContracts();

    @Query("SELECT * FROM contracts WHERE vehicleId=:id")
    List<Contract> getContractsForVehicle(int id);

    /**
     * The Flow emits a new list whenever the contracts table changes while it is being collected.
     */
    @Query("SELECT * FROM contracts WHERE vehicleId=:id")
    Flow<List<Contract>> getContractsForVehicleFlow(int id);

    @Query("SELECT * FROM contracts WHERE dealerId=:id")
    List<Contract> getContractsContainingDealer(int id);

    @Query("SELECT * FROM contracts WHERE isDeleted == 0")
    LiveData<List<Contract>> getContracts();
}
