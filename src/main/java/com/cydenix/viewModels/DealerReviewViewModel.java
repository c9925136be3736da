/*
 * Loads the reviews for a dealer. setDealerId feeds dealerId, and a switchMap asks
 * ReviewRepository for that dealer's reviews as a Resource list. isReviewEnabled is read once from
 * the app config when the view model is built.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.helpers.Resource;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.ReviewRepository;
import com.cydenix.persistance.entities.Review;

import java.util.List;

public class DealerReviewViewModel extends ViewModel {

    public MutableLiveData<Integer> dealerId;
    public LiveData<Resource<List<Review>>> mReviewListResource;
    public boolean isReviewEnabled;

    public DealerReviewViewModel() {
        dealerId = new MutableLiveData<>();
        // A missing shop-rating config counts as disabled.
        isReviewEnabled = ApplicationController.getInstance().getAppConfig().getShopRating() != null && ApplicationController.getInstance().getAppConfig().getShopRating().isEnabled();
        // There is no duplicate check, so setting the same id again starts a new repository
        // request once observed.
        mReviewListResource = Transformations.switchMap(dealerId, integer -> ReviewRepository.getInstance().getReviewsAsLiveData(integer));
    }

    public LiveData<Resource<List<Review>>> getReviewList() {
        return mReviewListResource;
    }

    public void setDealerId(int id) {
        dealerId.setValue(id);
    }
}
