package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.Address;

import java.util.List;

@Dao
public interface AddressDao {

    /**
     * Returns null when no address has this zip and street.
     */
    @Query("SELECT * FROM address_table WHERE address_zip=:zip AND address_street=:street LIMIT 1")
    Address getAddress(String zip, String street);

    /**
     * Returns the row id, which is the new address id. An address with the same zip and street
     * replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAddress(Address address);

    @Query("SELECT * FROM address_table WHERE id=:addressId")
    List<Address> getAddressForDealer(long addressId);

    @Query("DELETE FROM address_table WHERE id=:addressId")
    void deleteAddressesForDealer(long addressId);
}
