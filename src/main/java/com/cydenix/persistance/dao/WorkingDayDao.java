package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.WorkDay;

import java.util.List;

@Dao
public interface WorkingDayDao {

    /**
     * A day already stored for the same shop replaces the old row (unique shopId, weekDay).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDayList(List<WorkDay> workDays);

    @Query("SELECT * FROM work_days WHERE shopId=:shopId")
    List<WorkDay> getShopWorkingDays(int shopId);
}
