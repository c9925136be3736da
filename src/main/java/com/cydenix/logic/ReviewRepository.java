/*
 * Keeps a dealer's reviews in the local database and refreshes them from the server.
 * getReviewsAsLiveData exposes the stored reviews as LiveData and, in parallel, fetches the server
 * list. That list reaches observers only by being written through insertReviewsIntoDatabase and
 * re-emitted by the database query. Writes upsert each server review under the dealer, then delete
 * stored reviews the server no longer returns.
 */
package com.cydenix.logic;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.persistance.dao.CarDealerDao;
import com.cydenix.persistance.dao.ReviewDao;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.Review;
import com.cydenix.service.NoConnectivityException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

import timber.log.Timber;

public class ReviewRepository {
    public static ReviewRepository mInstance;
    public ReviewDao reviewDao;
    public AppExecutors appExecutors;
    public CarDealerDao carDealerDao;

    public static ReviewRepository getInstance(){
        synchronized (ReviewRepository.class){
            if (mInstance == null){
                mInstance = new ReviewRepository(CydeNixApplication.getContext());
            }
        }
        return mInstance;
    }

    /**
     * Both DAOs come from the same application database for the given context; the executors are
     * the application's shared ones.
     */
    public ReviewRepository(Context context){
        reviewDao = AppDatabase.getApplicationDatabase(context).reviewDao();
        appExecutors = CydeNixApplication.getAppExecutors();
        carDealerDao = AppDatabase.getApplicationDatabase(context).carDealerDao();
    }

    /**
     * Runs on the disk executor, and nothing is written if the dealer is not stored. A null list
     * is treated as empty, which then makes cleanupDatabase delete every stored review for that
     * dealer. Example: stored A, B, C and server A, D leaves A updated, D inserted, then B and C
     * deleted.
     */
    public final void insertReviewsIntoDatabase(int dealerId, List<Review> reviews){
        appExecutors.diskIO().execute(()->{
            ArrayList<Review>reviewList = new ArrayList<>();
            if (reviews!=null){
                reviewList.addAll(reviews);
            }

            if (carDealerDao.getDealer(dealerId) == null){
                return;
            }

            for (Review r: reviewList){
                // An existing id is updated rather than inserted; either way the review is tied to
                // this dealer first.
                if (reviewDao.getReviewById(r.getId())!=null){
                    r.setDealerId(dealerId);
                    reviewDao.updateReview(r);
                } else {
                    r.setDealerId(dealerId);
                    reviewDao.insertReview(r);
                }
            }

            cleanupDatabase(dealerId, reviewList);
        });
    }

    public LiveData<Resource<List<Review>>> getReviewsAsLiveData(int dealerId){
        MediatorLiveData<Resource<List<Review>>> resultLiveData = new MediatorLiveData<>();

        LiveData<List<Review>> reviewsLiveData = reviewDao.getAllReviewsForDealerLiveData(dealerId);
        // Each database emission becomes a success, including the rows written after the network
        // fetch; MediatorLiveData only forwards while it has an active observer.
        resultLiveData.addSource(reviewsLiveData, reviewList->{
            resultLiveData.postValue(Resource.success(reviewList));
        });
        resultLiveData.postValue(Resource.loading(null));

        //start network load
        appExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.HIGH) {
            @Override
            public void run() {
                Call<List<Review>> reviewCall = CydeNixApplication.getService().getReviewsForShop(dealerId);
                try {
                    // Retrofit returns a null body for an unsuccessful status, so a null body
                    // is not passed on to insertReviewsIntoDatabase.
                    List<Review> reviewList = reviewCall.execute().body();
                    if (reviewList != null){
                        insertReviewsIntoDatabase(dealerId, reviewList);
                    }
                } catch (IOException e){
                    // No connectivity yields an error with code 500 and no data. Any other I/O
                    // error is posted as a success with an empty list, and later database
                    // emissions can still replace either.
                    if (e instanceof NoConnectivityException){
                        resultLiveData.postValue(Resource.error(new ErrorMessage(500, "No connectivity"), null));
                    } else {
                        resultLiveData.postValue(Resource.success(Collections.emptyList()));
                    }
                }
            }
        });
        return resultLiveData;
    }

    /**
     * One-off read of a shop's reviews on the disk executor, handed to the callback on the main
     * thread; a null callback is skipped.
     */
    public final void getReviewsFromDatabase(int shopId, final ReviewCallback callback){
        appExecutors.diskIO().execute(()->{
            List<Review> reviews = reviewDao.getAllReviewsForDealer(shopId);
            appExecutors.mainThread().execute(()->{
                if (callback!=null){
                    callback.onReviewsLoaded(reviews);
                }
            });
        });
    }

    public final void cleanupDatabase(int dealerId, List<Review> reviewsList){
        // Runs on the caller's thread; insertReviewsIntoDatabase calls it from the disk executor
        // after the upserts.
        List<Review> localReviews = reviewDao.getAllReviewsForDealer(dealerId);
        for (Review r: localReviews) {
            // Membership uses Review.equals, so what counts as the same review depends on that
            // method.
            final boolean isLocalInServer = reviewsList.contains(r);
            if (!isLocalInServer) {
                Timber.d("Delete old review:"+ r.getText());
                reviewDao.deleteReview(r);
            }
        }
    }
}
