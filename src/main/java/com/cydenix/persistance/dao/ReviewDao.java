/*
 * Declares Room access to the reviews table: single or batch inserts and updates that replace
 * conflicting rows, deletes by row, by dealer or of every row, and reads by dealer or id, one of
 * them as LiveData that refreshes after the table changes.
 */
package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.Review;

import java.util.List;

@Dao
public interface ReviewDao {

    /**
     * Returns one row id per review, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertReviews(List<Review> review);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertReview(Review review);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateReview(Review review);

    @Query("DELETE  FROM reviews")
    void deleteAll();

    @Delete
    void deleteReview(Review review);

    @Query("SELECT * FROM reviews WHERE dealerId=:dealerId")
    List<Review> getAllReviewsForDealer(int dealerId);

    @Query("SELECT * FROM reviews WHERE id=:reviewId")
    Review getReviewById(int reviewId);


    @Query("SELECT * FROM reviews WHERE dealerId=:dealerId")
    LiveData<List<Review>> getAllReviewsForDealerLiveData(int dealerId);


    @Query("DELETE FROM reviews WHERE dealerId=:dealerId")
    void deleteAllReviewsForDealer(int dealerId);
}
