/*
 * Holds the state of a shop rating flow: star rating, toggled categories, user name and review
 * text. Each setter mirrors its value both into LiveData for the UI and into a shared
 * RatingShopParamsBuilder. onRatingSelected fires a one-shot event once at least one category is
 * chosen. validateInput either posts an error code or fires the finished event. sendRating
 * completes the builder with categories, tokens and dealer id, posts it, then stamps the dealer's
 * last review date locally before reporting success.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.DealerRepository;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.service.ErrorCodes;
import com.cydenix.service.Service;
import com.cydenix.shopRating.RatingShopParamsBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingViewModel extends ViewModel {

    /**
     * Error codes that validationLiveData carries in its ErrorMessage.
     */
    public static int USERNAME_NOT_VALID = 2001;
    public static int REVIEW_NOT_VALID = 2002;

    public static final int USERNAME_MIN_CHAR_LENGTH = 3;
    public static final int REVIEW_MIN_CHAR_LENGTH = 10;

    public MutableLiveData<Integer> currentRating = new MutableLiveData<>();
    public MutableLiveData<Set<String>> categoriesLiveData = new MutableLiveData<>();

    /**
     * The same mutable set instance is posted on every toggle, so observers always receive this
     * object rather than a snapshot.
     */
    public Set<String> categoriesSet = new HashSet<>();

    public SingleLiveEvent<Boolean> ratingSelectedLiveDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> ratingFinishedLiveDataEvent = new SingleLiveEvent<>();

    public MutableLiveData<String> ratingUserNameLiveData = new MutableLiveData<>();
    public MutableLiveData<String> ratingMessageLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<Boolean>> validationLiveData = new MutableLiveData<>();

    public RatingShopParamsBuilder ratingShopParams = new RatingShopParamsBuilder();

    /**
     * Empty defaults let validateInput read lengths of untouched fields. Those fields count as
     * empty, and empty passes validation.
     */
    public RatingViewModel() {
        //setting up default values
        ratingUserNameLiveData.setValue("");
        ratingMessageLiveData.setValue("");
    }

    public LiveData<Integer> currentRating() {
        return currentRating;
    }

    public void setCurrentRating(int rating) {
        currentRating.setValue(rating);
        ratingShopParams.setRating(rating);
    }

    public LiveData<Set<String>> selectedCategories() {
        return categoriesLiveData;
    }

    /**
     * Toggles membership. Calling it with "A" twice leaves the set as it started. postValue makes
     * observers update asynchronously on the main thread.
     */
    public final void addOrRemoveCategoryToSet(String category) {
        if (categoriesSet.contains(category)) {
            categoriesSet.remove(category);
        } else {
            categoriesSet.add(category);
        }
        categoriesLiveData.postValue(categoriesSet);
    }

    public void onCategorySelected(String position) {
        addOrRemoveCategoryToSet(position);
    }

    /**
     * With no category chosen, nothing is emitted.
     */
    public void onRatingSelected() {
        if(!categoriesSet.isEmpty())
            ratingSelectedLiveDataEvent.call();
    }

    public LiveData<Boolean> ratingSelected() {
        return ratingSelectedLiveDataEvent;
    }

    public LiveData<Boolean> ratingFinished() {
        return ratingFinishedLiveDataEvent;
    }

    public void setUserName(String userName) {
        ratingUserNameLiveData.setValue(userName);
        ratingShopParams.setUserName(userName);
    }

    public void setReviewMessage(String reviewMessage) {
        ratingMessageLiveData.setValue(reviewMessage);
        ratingShopParams.setRatingText(reviewMessage);
    }

    public LiveData<Resource<Boolean>> validationData() {
        return validationLiveData;
    }

    public void validateInput() {
        boolean isUserNameValid = false;
        boolean isReviewValid = false;

        // Effective rule: a name is valid when empty or at least 3 characters long. So "" and
        // "abc" pass, while "ab" fails.
        if (ratingUserNameLiveData.getValue() != null && ((ratingUserNameLiveData.getValue().length() >= USERNAME_MIN_CHAR_LENGTH || ratingUserNameLiveData.getValue().length() <= 0) || ratingUserNameLiveData.getValue().length() == 0)) {
            isUserNameValid = true;
        }
        // A review is valid with at least 10 characters, or when empty only if the name is also
        // empty. Name "" with review "" passes. Name "abc" with review "" fails, and review
        // "short" fails.
        if (ratingMessageLiveData.getValue() != null && ((ratingMessageLiveData.getValue().length() >= REVIEW_MIN_CHAR_LENGTH || ratingMessageLiveData.getValue().length() <= 0 && ratingUserNameLiveData.getValue().length() == 0 ))) {
            isReviewValid = true;
        }

        if (!isUserNameValid) {
            validationLiveData.setValue(Resource.error(new ErrorMessage(USERNAME_NOT_VALID, ""), null));
        }
        // If both fields fail, this write overwrites the name error, so the review error is the
        // value left in validationLiveData.
        if (!isReviewValid) {
            validationLiveData.setValue(Resource.error(new ErrorMessage(REVIEW_NOT_VALID, ""), null));
        }
        if (isUserNameValid && isReviewValid) {
            ratingFinishedLiveDataEvent.call();
        }
    }

    /**
     * Categories are copied into a new list, and tokens come from every contract in
     * ApplicationController. Each call returns its own LiveData.
     */
    public LiveData<Resource<Boolean>> sendRating(Service service, int dealerId) {
        MutableLiveData<Resource<Boolean>> responseLiveData = new MutableLiveData<>();

        ratingShopParams.setCategories(new ArrayList<>(categoriesSet))
                        .setTokenList(ApplicationController.getInstance().getAllTokens())
                        .setShopId(dealerId);

        service.setShopRating(ratingShopParams.createRatingShopParams()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Success is reported only after the dealer is updated locally. If the dealer
                    // lookup fails, an error is reported even though the server accepted the
                    // rating.
                    DealerRepository.getInstance().getDealer(dealerId, new SingleDealerCallback() {
                        @Override
                        public void onSuccess(CarDealer carDealer) {
                            // Current time in epoch milliseconds.
                            carDealer.setLastReviewDate(Calendar.getInstance().getTime().getTime());
                            DealerRepository.getInstance().updateDealer(carDealer, () -> {
                                responseLiveData.setValue(Resource.success(true));
                            });
                        }

                        @Override
                        public void onError() {
                            responseLiveData.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, null), false));
                        }
                    });
                } else {
                    responseLiveData.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, null), false));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                responseLiveData.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, null), false));
            }
        });

        return responseLiveData;
    }

}
