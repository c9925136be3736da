/*
 * Receives a loaded review list, as delivered by ReviewRepository.getReviewsFromDatabase.
 */
package com.cydenix.logic;

import com.cydenix.persistance.entities.Review;

import java.util.List;

public interface ReviewCallback {
    public void onReviewsLoaded(List<Review> reviews);
}
