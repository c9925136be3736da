/*
 * Declares access to the user_images table. Insert returns the new row id, update and delete
 * return the count of affected rows, and one service book id selects all of its images for a bulk
 * read or delete.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.UserImage;

import java.util.List;

@Dao
public interface UserImageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(UserImage userImage);

    /**
     * OR REPLACE lets the update remove a row it would conflict with instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(UserImage userImage);

    @Query("DELETE FROM user_images WHERE serviceBookId=:serviceBookId")
    int deleteImages(int serviceBookId);

    @Query("SELECT * FROM user_images WHERE serviceBookId=:serviceBookId")
    List<UserImage> getImages(int serviceBookId);

    @Delete
    int delete(UserImage userImage);
}
