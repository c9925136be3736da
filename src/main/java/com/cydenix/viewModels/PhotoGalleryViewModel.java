/*
 * Drives a dealer photo gallery from a paged list keyed by a main dealer id, and separately
 * fetches further image pages from the network. setDealerId resolves the main dealer id on a disk
 * thread, posts it to switch the paged source, and restarts network paging when the id changes.
 * fetchNewImages then requests one page at a time, guarded by isLoading, and stops once a page
 * comes back empty.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.ImageCallback;
import com.cydenix.logic.DealerRepository;
import com.cydenix.persistance.entities.Image;

import java.util.List;

public class PhotoGalleryViewModel extends ViewModel {

    public final LiveData<PagedList<Image>> imageList;

    public MutableLiveData<Integer> currentPositionLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> dealerIdLiveData = new MutableLiveData<>();

    public MutableLiveData<List<Image>> repairImagesLiveData = new MutableLiveData<>();

    /**
     * The last page requested. fetchNewImages pre-increments it, and onError steps it back.
     */
    public int imagePageNumber = 1;
    public boolean isLoading;
    public boolean imagesLimitReached;

    public PhotoGalleryViewModel() {
        imageList = Transformations.switchMap(dealerIdLiveData,
                input -> {
                    return DealerRepository.getInstance()
                            .getGalleryImagesPaged(10, input);
                });
    }

    public LiveData<Integer> getCurrentPosition() {
        return currentPositionLiveData;
    }

    public void setCurrentPosition(int currentPosition) {
       currentPositionLiveData.setValue(currentPosition);
    }

    public LiveData<PagedList<Image>> getPagedImages() {

        return imageList;

    }

    public void setRepairImages(List<Image> images) {
        repairImagesLiveData.setValue(images);
    }

    public LiveData<List<Image>> getRepairImages() {
        return repairImagesLiveData;
    }


    public final void fetchImagesFromWeb(int pageNumber) {
        // Once an empty page has been seen, no further requests are made until setDealerId clears
        // the flag.
        if (imagesLimitReached) return;

        if (dealerIdLiveData.getValue() != null) {
            isLoading = true;
            DealerRepository.getInstance().
                    getGalleryImages(dealerIdLiveData.getValue(),
                            pageNumber, new ImageCallback() {
                                @Override
                                public void onSuccess(List<Image> imageList) {
                                    isLoading = false;
                                    // An empty page marks the end of the images; the images
                                    // themselves are not kept here.
                                    if(imageList.isEmpty()){
                                        imagesLimitReached = true;
                                    }

                                }

                                @Override
                                public void onError() {
                                    isLoading = false;
                                    // Stepping back lets the next fetchNewImages retry the failed
                                    // page: if page 3 fails, 3 becomes 2 and the next call asks
                                    // for 3 again. The check skips the step when the number has
                                    // already moved on.
                                    if (imagePageNumber == pageNumber) imagePageNumber--;
                                }
                            }
                    );
        }
    }

    public void setDealerId(int dealerId) {

        CydeNixApplication.getAppExecutors().diskIO().execute(() -> {
            // This is 0 when no id has been set yet, so the first resolved id that is non-zero
            // restarts paging.
            int oldMainDealerId = 0;
            if (dealerIdLiveData.getValue() != null) {
                oldMainDealerId = dealerIdLiveData.getValue();
            }

            // Narrowed to int before it is posted and compared.
            int newMainDealerId = (int) DealerRepository.getInstance()
                    .getMainDealerId(dealerId);

            dealerIdLiveData.postValue(newMainDealerId);
            // Paging restarts from page 1 when the stored main dealer id differs from the new
            // main dealer id; the fetch runs after the posted id has arrived, since it reads that id.
            if (oldMainDealerId != newMainDealerId) {
                imagesLimitReached = false;
                imagePageNumber = 1;
                CydeNixApplication.getAppExecutors().mainThread().execute(() -> fetchImagesFromWeb(imagePageNumber));
            }
        });
    }

    public void fetchNewImages() {
        if (!isLoading) {
            // Pre-increment: with imagePageNumber at 1, the first call requests page 2, since
            // setDealerId has already fetched page 1.
            fetchImagesFromWeb(++imagePageNumber);
        }
    }

}
