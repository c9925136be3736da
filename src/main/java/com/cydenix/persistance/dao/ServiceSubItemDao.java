/*
 * Declares the Room operations for sub-items in service_sub_items, each linked to a parent service
 * book entry through serviceItemId.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.ServiceBookSubItem;

import java.util.List;

@Dao
public interface ServiceSubItemDao {

    /**
     * REPLACE makes inserting a sub-item with an existing id overwrite that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ServiceBookSubItem serviceBookSubItem);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(ServiceBookSubItem serviceBookSubItem);

    @Delete
    void delete(ServiceBookSubItem serviceBookSubItem);

    @Query("SELECT * FROM service_sub_items WHERE serviceItemId=:serviceItemId")
    List<ServiceBookSubItem> getAllSubitemsForServiceItem(int serviceItemId);

    /**
     * Removes every sub-item of one parent id in a single statement, instead of deleting them one
     * at a time through delete.
     */
    @Query("DELETE FROM service_sub_items WHERE serviceItemId=:itemId")
    void deleteAllSubItems(int itemId);

    @Query("SELECT * FROM service_sub_items WHERE id=:subItemId")
    ServiceBookSubItem getServiceSubitem(int subItemId);
}
