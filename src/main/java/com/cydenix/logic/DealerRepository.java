/*
 * Keeps a local Room store of car dealers, their addresses, working days and images in step with a
 * Retrofit backend, and hands the results to the UI. Backend calls go through Retrofit's enqueue
 * or run on the network executor. Database work runs on the disk executor, and most callbacks are
 * then posted back through the main-thread executor. The LiveData getters wrap DAO LiveData in
 * switchMap, load each dealer's related rows on the disk thread and drop repeated values with a
 * MediatorLiveData observer. One singleton holds the DAOs, and the currentCarDealerId value drives
 * which dealer currentCarDealerLiveData follows.
 */
package com.cydenix.logic;

import static androidx.lifecycle.Transformations.switchMap;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.DealerCallback;
import com.cydenix.callbacks.ImageCallback;
import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.callbacks.SingleImageCallback;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.model.helpers.FavoriteShopParams;
import com.cydenix.model.helpers.GalleryImageRequest;
import com.cydenix.persistance.dao.AddressDao;
import com.cydenix.persistance.dao.CarDealerDao;
import com.cydenix.persistance.dao.CarDealerImagesDao;
import com.cydenix.persistance.dao.ImageDao;
import com.cydenix.persistance.dao.WorkingDayDao;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.Address;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.CarDealerWithImages;
import com.cydenix.persistance.entities.Image;
import com.cydenix.persistance.entities.ReviewTime;
import com.cydenix.persistance.entities.WorkDay;
import com.cydenix.service.NoConnectivityException;
import com.cydenix.service.Service;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Usually reached through getInstance. The constructor is public, so any caller with a Context can
 * build a separate instance with its own current-dealer state.
 */
public class DealerRepository {

    /**
     * Volatile is needed for the double-checked locking in getInstance: a thread that reads a
     * non-null value also sees the fully built repository.
     */
    public static volatile DealerRepository mInstance;
    public CarDealerDao carDealerDao;
    public AddressDao adressDao;
    public ImageDao imageDao;
    public CarDealerImagesDao carDealerImagesDao;
    public WorkingDayDao workingDayDao;
    public Service service;
    public AppExecutors appExecutors;

    /**
     * Id of the dealer the UI is showing. Setting it through setCurrentCarDealer makes
     * currentCarDealerLiveData switch to getDealer(id).
     */
    public MutableLiveData<Integer> currentCarDealerId = new MutableLiveData<>();

    /**
     * Built once in the constructor. switchMap only subscribes to its source while it has an
     * active observer, so its value stays null until it is observed and an id has been set.
     */
    public LiveData<CarDealer> currentCarDealerLiveData;

    public DealerRepository(Context context) {
        // Every DAO comes from the database that getApplicationDatabase returns for this context.
        // The executors and the Retrofit service come from the application class.
        adressDao = AppDatabase.getApplicationDatabase(context).addressDao();
        imageDao = AppDatabase.getApplicationDatabase(context).imageDao();
        carDealerDao = AppDatabase.getApplicationDatabase(context).carDealerDao();
        carDealerImagesDao = AppDatabase.getApplicationDatabase(context).carDealerImagesDao();
        workingDayDao = AppDatabase.getApplicationDatabase(context).workingDayDao();

        appExecutors = CydeNixApplication.getAppExecutors();

        service = CydeNixApplication.getService();

        // Each new id builds a fresh getDealer(int) chain and drops the previous one, so only the
        // latest id is followed. The method reference resolves to getDealer(int) because the other
        // getDealer overload takes two arguments.
        currentCarDealerLiveData = switchMap(currentCarDealerId, this::getDealer);
    }

    /**
     * Double-checked locking: the unsynchronized null check skips the lock once the instance
     * exists, and the second check inside the lock stops two threads from both constructing one.
     */
    public static DealerRepository getInstance() {
        if (mInstance == null) {
            synchronized (DealerRepository.class) {
                if (mInstance == null) {
                    mInstance = new DealerRepository(CydeNixApplication.getContext());
                }
            }
        }
        return mInstance;
    }


    /**
     * Fetches dealers from backend, saves them to db and then executes success callback
     * on main thread. On network failure the dealers stored in db are returned.
     */
    public final void getDealers(DealerCallback callback) {
        // Success writes the list first and then reads it back from the database. The callback
        // therefore gets the stored rows with addresses, work days and images attached, and never
        // sees dealers flagged fromContract, because getCarDealers filters them out.
        getDealersFromNetwork(new DealerCallback() {
            @Override
            public void onSuccess(List<CarDealer> dealerList) {
                // This listener runs on the disk thread once insertAllDealers has finished, and
                // getDealersFromDatabase then posts the result to the main thread.
                insertAllDealers(dealerList, () -> {
                    getDealersFromDatabase(callback);
                });

            }

            @Override
            public void onError(Response response) {
                // A non-2xx answer goes to the caller as is. The database is only used when the
                // call fails outright.
                if (callback != null) {
                    callback.onError(response);
                }
            }

            @Override
            public void onFailure() {
                // The database read is skipped when there is no callback, because nothing would
                // receive the result.
                if (callback != null) {
                    getDealersFromDatabase(callback);
                }
            }
        });
    }


    /**
     * Fetch dealers from network and update object in db
     */
    public void refreshDealers() {
        // The result is only logged. Screens see the new rows through the DAO LiveData that
        // insertAllDealers changes.
        getDealersFromNetwork(new DealerCallback() {
            @Override
            public void onSuccess(List<CarDealer> dealerList) {
                Timber.d("Success Refreshing dealers");
                insertAllDealers(dealerList, null);
            }

            @Override
            public void onError(Response response) {
                Timber.e("Error reloading dealers");
            }

            @Override
            public void onFailure() {
                Timber.e("Failed on reloading dealers");
            }
        });
    }


    /**
     * Get Car dealers from database exclusively
     */
    public void getLocalDealers(DealerCallback callback) {
        getDealersFromDatabase(callback);
    }


    /**
     * Marks the shop as favorite in local db, then sends the favorite shop to the remote server
     */
    public void setFavoriteShop(CarDealer dealer, boolean isFavorite, FavoriteShopParams favoriteShopParams, Callback callback) {
        // The server call is enqueued only after the database update has finished and its listener
        // has run on the main thread. If the server call fails, the local favourite flag stays as
        // set.
        setFavoriteShopInDatabase(dealer.getDealerId(), isFavorite, () -> {
            setFavoriteShopCall(favoriteShopParams, callback);
        });
    }

    /**
     * Get Favorite shop from database
     */
    public void getFavoriteShop(SingleDealerCallback singleDealerCallback) {
        getFavoriteShopFromDatabase(singleDealerCallback);
    }

    /**
     * Get favorite shop from db only if it exists
     */
    public void getFavoriteShopIfExists(SingleDealerCallback singleDealerCallback) {

        // Unlike getFavoriteShop, there is no fallback to the first stored dealer or to the
        // backend. The callback gets onError when no dealer is marked favourite.
        appExecutors.diskIO().execute(() -> {

            CarDealer favoriteDealer = getFavoriteDealer();
            if (favoriteDealer != null) {
                if (singleDealerCallback != null) {
                    appExecutors.mainThread().execute(() -> {
                        singleDealerCallback.onSuccess(favoriteDealer);
                    });
                }
            } else {
                if (singleDealerCallback != null) {
                    appExecutors.mainThread().execute(() -> {
                        singleDealerCallback.onError();
                    });
                }
            }

        });
    }


    public void getGalleryImages(int dealerId, int page, ImageCallback callback) {

        // The task runs on the network executor with IMMEDIATE priority and uses the blocking
        // call.execute, because it is already off the main thread.
        appExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {

                // The request carries the dealer id and the tokens returned by
                // ApplicationController. page selects which page of the gallery the service
                // returns.
                GalleryImageRequest galleryImageRequest = new GalleryImageRequest(dealerId, ApplicationController
                        .getInstance().getAllTokens());
                Call<List<Image>> call = service.getGalleryImages(galleryImageRequest, page);
                Response<List<Image>> response;
                // NoConnectivityException falls back to the db below. Any other IOException is
                // reported through onError.
                try {
                    response = call.execute();

                    if (response.isSuccessful()) {
                        // A successful response with a null body counts as an empty list.
                        // insertImages then links nothing and the callback gets an empty list.
                        List<Image> imagesList = null;
                        if (response.body() != null) {
                            imagesList = response.body();
                        } else {
                            imagesList = Collections.EMPTY_LIST;
                        }
                        final List<Image> finalImagesList = imagesList;

                        // insertImages runs this listener synchronously on the current network
                        // thread after its writes, and the listener then hops to the main thread
                        // for the callback.
                        TaskListener imagesListener = () -> {
                            if (callback != null) {
                                appExecutors.mainThread().execute(() -> {
                                    callback.onSuccess(finalImagesList);
                                });
                            }
                        };

                        // The images are written and linked on this network thread, not on the
                        // disk executor, before the caller is told about them.
                        insertImages(dealerId, imagesList, imagesListener);

                    } else {
                        if (callback != null) {
                            appExecutors.mainThread().execute(callback::onError);
                        }
                    }

                } catch (IOException e) {
                    // offline: fall back to the images stored in db
                    if (e instanceof NoConnectivityException) {
                        // dealerId is widened to long, so this calls the one-argument database
                        // overload rather than this method again.
                        List<Image> images = getGalleryImages(dealerId);
                        if (callback != null) {
                            appExecutors.mainThread().execute(() -> {
                                callback.onSuccess(images);
                            });

                        }
                    } else if (callback != null) {
                        // Any IOException other than NoConnectivityException, such as a timeout,
                        // ends in onError without reading the database.
                        appExecutors.mainThread().execute(callback::onError);
                    }
                }
            }

        });
    }


    public void getSliderImagesForDealer(int dealerId, ImageCallback imageCallback) {
        appExecutors.diskIO().execute(() -> {
            // The main-thread task reaches the callback only through this weak reference, so it
            // skips the call if the callback was collected in the meantime.
            WeakReference<ImageCallback> imageCallbackWeakReference = new WeakReference<ImageCallback>(imageCallback);
            List<Image> images = carDealerImagesDao.getSliderImages(dealerId);
            // no dealer specific slider images, use the general ones
            if (images.isEmpty()) {
                images = carDealerImagesDao.getSliderImages();
            }

            final List<Image> finalImages = images;

            appExecutors.mainThread().execute(() -> {
                if (imageCallbackWeakReference.get() != null) {
                    imageCallbackWeakReference.get().onSuccess(finalImages);
                }
            });
        });
    }

    public LiveData<PagedList<Image>> getGalleryImagesPaged(int size, long dealerId) {
        // The DAO's data source factory feeds a LivePagedListBuilder that loads size items per
        // page. Rows load lazily as the list is scrolled while the LiveData is observed.
        return new LivePagedListBuilder<>(carDealerImagesDao.getGalleryImagesPaged(dealerId), size).build();
    }


    /**
     * Blocking database read with no network. Callers must be off the main thread, as in the
     * offline branch above.
     */
    @WorkerThread
    public final List<Image> getGalleryImages(long dealerId) {
        return carDealerImagesDao.getGalleryImages(dealerId);
    }


    /**
     * Gets image from database
     */
    @MainThread
    public void getImage(long imageId, SingleImageCallback callback) {
        // The callback receives whatever the DAO returns for imageId, unchecked, on the main
        // thread.
        appExecutors.diskIO().execute(() -> {
            Image image = imageDao.getImage(imageId);

            appExecutors.mainThread().execute(() -> {
                if (callback != null) {
                    callback.onSuccess(image);
                }
            });
        });
    }


    /**
     * Inserts dealer list into database
     */
    public final void insertAllDealers(List<CarDealer> dealerList, TaskListener callback) {
        // The favourite and the review dates are read before deleteAll because deleteAll wipes the
        // rows that carry them. Each incoming dealer then gets them back: a dealer equal, by
        // CarDealer.equals, to the old favourite is marked favourite again, and its review date is
        // looked up by dealer number. The listener runs on the disk thread, not the main thread.
        appExecutors.diskIO().execute(() -> {
            CarDealer favShop = getFavoriteDealer();
            HashMap<Integer, Long> reviewedDealers = getReviewedDealers();

            carDealerDao.deleteAll();

            for (CarDealer carDealer : dealerList) {
                if (favShop != null && favShop.equals(carDealer)) {
                    carDealer.setFavorite(true);
                }

                // The value is null when no review entry exists for this dealer number.
                carDealer.setLastReviewDate(reviewedDealers.get(carDealer.getDealerNumber()));
                // Addresses are shared by zip and street. An existing row is reused, otherwise a
                // new one is inserted and its generated id is stored. For example, two dealers at
                // zip 1010 on the same street end up with one address id.
                Address address = adressDao.getAddress(carDealer.getAddress().getZip(), carDealer.getAddress().getStreet());
                if (address != null) {
                    carDealer.addressId = address.getAddressId();
                } else {
                    carDealer.addressId = adressDao.insertAddress(carDealer.getAddress());
                }

                carDealerDao.insertDealerTransaction(carDealer);
            }

            if (callback != null) {
                callback.onTaskFinished();
            }
        });
    }

    /**
     * Insert a single dealer
     */
    @VisibleForTesting
    public void insertDealer(CarDealer dealer, TaskListener callback) {
        // Unlike insertAllDealers, this always inserts a new address row without looking for an
        // existing one.
        appExecutors.diskIO().execute(() -> {
            dealer.addressId = adressDao.insertAddress(dealer.getAddress());

            long dealerId = carDealerDao.insertDealer(dealer);
            // The generated row id becomes dealerId before the work days and image links are
            // written, because both are keyed on it.
            dealer.dealerId = (int) dealerId;

            insertWorkingHours(dealer);


            // The listener is run by insertImages on this disk thread after the links are written.
            insertImages(dealer.getDealerId(), dealer.getImages(), callback);
        });
    }

    /**
     * An incoming contract dealer is matched to a stored one by contract number. A match keeps its
     * dealer id and favourite flag and is updated. With no match, the new dealer gets the highest
     * stored dealer id plus one: stored ids 3, 7 and 12 give 13, and an empty table gives 1. The
     * address is reused by zip and street as in insertAllDealers. Must run off the main thread;
     * returns the dealer id used.
     */
    @WorkerThread
    public long insertOrUpdateDealerFromContract(final CarDealer dealer) {
        Address address = adressDao.getAddress(dealer.getAddress().getZip(), dealer.getAddress().getStreet());
        if (address == null) {
            address = dealer.getAddress();
            dealer.setAddressId(adressDao.insertAddress(address));
        } else {
            dealer.setAddressId(address.getAddressId());
        }
        long id;

        CarDealer carDealer = carDealerDao.getDealerForContract(dealer.getContractNumber().intValue());
        //dealer exists in database
        if (carDealer != null) {
            id = carDealer.getDealerId();
            dealer.setDealerId((int) id);
            dealer.setFromContract(true);
            // the user's favourite, kept on the phone, stays as insertAllDealers keeps it
            dealer.setFavorite(carDealer.getFavorite());
            carDealerDao.updateDealer(dealer);
            insertImages(id, dealer.getImages(), null);
        } else {
            //create new dealer
            id = 0;
            for (CarDealer existing : carDealerDao.getAllDealers()) {
                id = Math.max(id, existing.getDealerId());
            }
            id = id + 1;
            dealer.setDealerId((int) id);
            dealer.setFromContract(true);
            id = carDealerDao.insertDealer(dealer);
            insertImages(id, dealer.getImages(), null);
        }

        // Work days are written last, because they are stamped with the dealer id set in either
        // branch above.
        insertWorkingHours(dealer);

        return id;
    }

    /**
     * Update dealer object in database
     */
    public void updateDealer(CarDealer dealer, TaskListener callback) {
        // The update runs on the disk thread. The listener is posted to the main thread only after
        // the update has returned.
        appExecutors.diskIO().execute(() -> {
            carDealerDao.updateDealer(dealer);

            appExecutors.mainThread().execute(() -> {
                if (callback != null) {
                    callback.onTaskFinished();
                }
            });
        });
    }

    /**
     * Get dealer with its address
     */
    @WorkerThread
    public CarDealer getDealerWithId(int id) {
        // Attaches the first address stored under the dealer's addressId. A missing dealer returns
        // null without any address lookup.
        CarDealer carDealer = carDealerDao.getDealer(id);
        if (carDealer != null) {
            carDealer.setAddress(adressDao.getAddressForDealer(carDealer.addressId).get(0));
        }

        return carDealer;
    }

    /**
     * Insert image objects to db and relate to dealer
     */
    @WorkerThread
    public final void insertImages(long dealerId, @Nullable List<Image> images, @Nullable TaskListener callback) {
        List<Long> insertedImageId = new ArrayList<>();
        if (images != null) {
            for (Image image : images) {
                Image imageFromDb = imageDao.getImageWithUrl(image.getUrl());
                if (imageFromDb != null) {
                    insertedImageId.add(imageFromDb.getId());
                    imageDao.updateImage(image);
                } else {
                    insertedImageId.add(imageDao.insertImage(image));
                }

            }
        }


        for (long imageId : insertedImageId) {
            CarDealerWithImages dealerImageLink = new CarDealerWithImages((int) dealerId, imageId);
            carDealerImagesDao.insert(dealerImageLink);
        }

        if (callback != null) {
            callback.onTaskFinished();
        }
    }

    /**
     * The delete runs as a task on the disk executor. The dealer row is read first so its address
     * id is still known after the delete. The address is removed only when no remaining dealer
     * points to it, because insertAllDealers shares one address between dealers with the same zip
     * and street.
     */
    @WorkerThread
    public void deleteDealer(int dealerId) {

        appExecutors.diskIO().execute(()-> {
            CarDealer dealerToDelete = carDealerDao.getDealer(dealerId);

            carDealerDao.deleteDealer(dealerId);

            if (dealerToDelete != null) {
                if (carDealerDao.getDealersCountOnAddress(dealerToDelete.getAddressId()) == 0) {
                    adressDao.deleteAddressesForDealer(dealerToDelete.getAddressId());
                }
            }
        });
    }


    /**
     * Each work day is stamped with the dealer's current id before the batch insert, so the dealer
     * must already have its final id. A null dealer or a null work-day list writes nothing.
     */
    @WorkerThread
    public final void insertWorkingHours(CarDealer carDealer) {
        List<WorkDay> workDays = new ArrayList<>();
        if (carDealer != null && carDealer.getWorkDays() != null) {

            for (WorkDay workDay : carDealer.getWorkDays()) {
                workDay.setShopId(carDealer.getDealerId());
                workDays.add(workDay);
            }
            workingDayDao.insertDayList(workDays);
        }

    }

    /**
     * Keeps a single favourite. A different stored favourite is cleared first: if dealer 4 is the
     * favourite and 9 is set, 4 becomes false and then 9 becomes true. If the id matches no
     * dealer, the old favourite is still cleared. Setting false on the current favourite clears it
     * through the second step.
     */
    public final void setFavoriteShopInDatabase(long id, boolean isFavorite, TaskListener typedListener) {
        appExecutors.diskIO().execute(() -> {
            CarDealer favShop = getFavoriteDealer();
            if (favShop != null) {
                if (favShop.getDealerId() != id) {
                    favShop.setFavorite(false);
                    carDealerDao.updateDealer(favShop);
                }
            }

            CarDealer carDealer = carDealerDao.getDealer(id);
            if (carDealer != null) {
                carDealer.setFavorite(isFavorite);
                carDealerDao.updateDealer(carDealer);
            }
            if (typedListener != null) {
                appExecutors.mainThread().execute(() -> {
                    typedListener.onTaskFinished();
                });
            }
        });
    }


    /**
     * Enqueued Retrofit calls deliver their callbacks on the Android main thread by default. A 2xx
     * response gives onSuccess, any other response or a null response gives onError, and a
     * transport failure gives onFailure.
     */
    public final void setFavoriteShopCall(FavoriteShopParams favoriteShopParams, Callback callback) {

        Call<ResponseBody> call = service.setFavoriteShop(favoriteShopParams);

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.isSuccessful()) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onError(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * The result is chosen in this order. The stored favourite wins. With no favourite and no
     * non-contract dealers stored, dealers are fetched through getDealers and the first one
     * returned is used, or onError if none are returned. Otherwise the first stored dealer is
     * used.
     */
    public final void getFavoriteShopFromDatabase(SingleDealerCallback callback) {
        appExecutors.diskIO().execute(() -> {

            CarDealer favoriteDealer = getFavoriteDealer();
            List<CarDealer> dealers = getDealersFromDatabase();

            if (favoriteDealer != null) {
                if (callback != null) {
                    appExecutors.mainThread().execute(() -> {
                        callback.onSuccess(favoriteDealer);
                    });

                }
            } else if (dealers.isEmpty()) {
                getDealers(new DealerCallback() {
                    @Override
                    public void onSuccess(List<CarDealer> dealerList) {
                        if (!dealerList.isEmpty()) {
                            if (callback != null) {
                                appExecutors.mainThread().execute(() -> {
                                    callback.onSuccess(dealerList.get(0));
                                });

                            }
                        } else {
                            if (callback != null) {
                                appExecutors.mainThread().execute(callback::onError);
                            }
                        }

                    }

                    @Override
                    public void onError(Response response) {

                        if (callback != null) {
                            appExecutors.mainThread().execute(callback::onError);
                        }
                    }

                    @Override
                    public void onFailure() {

                        if (callback != null) {
                            appExecutors.mainThread().execute(callback::onError);
                        }
                    }
                });
            } else {
                if (callback != null) {
                    appExecutors.mainThread().execute(() -> {
                        callback.onSuccess(dealers.get(0));
                    });

                }
            }
        });

    }

    /**
     * response.body() is passed on as is for any 2xx response. On Android, Retrofit runs both
     * callbacks on the main thread.
     */
    public final void getDealersFromNetwork(DealerCallback dealerCallback) {

        Call<List<CarDealer>> call = service.getCarDealers();

        call.enqueue(new retrofit2.Callback<List<CarDealer>>() {
            @Override
            public void onResponse(Call<List<CarDealer>> call, Response<List<CarDealer>> response) {
                if (response.isSuccessful()) {
                    if (dealerCallback != null) {
                        dealerCallback.onSuccess(response.body());
                    }
                } else {
                    if (dealerCallback != null) {
                        dealerCallback.onError(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<CarDealer>> call, Throwable t) {
                if (dealerCallback != null) {
                    dealerCallback.onFailure();
                }
            }
        });
    }

    /**
     * The read runs on the disk executor and the result is posted to the main thread. It has the
     * same fromContract filter as getCarDealers.
     */
    public final void getDealersFromDatabase(DealerCallback dealerCallback) {

        appExecutors.diskIO().execute(() -> {
            List<CarDealer> dealers = getCarDealers();
            if (dealerCallback != null) {
                appExecutors.mainThread().execute(() -> {
                    dealerCallback.onSuccess(dealers);
                });
            }
        });
    }

    /**
     * A dealer's own work days come first. If it has none, it borrows the days of the dealer found
     * by the same dealer number and partner id. A null dealer number becomes 0, and a null or
     * non-numeric partner id becomes 0 after the NumberFormatException is logged. For example,
     * dealer 12 with no days, number 300 and partner "45" gets the days of the dealer found by
     * (300, 45). The list is copied so that addAll never touches the DAO's list.
     */
    @WorkerThread
    public final List<WorkDay> getWorkdaysForDealer(CarDealer dealer) {

        List<WorkDay> days = new ArrayList<>(workingDayDao.getShopWorkingDays(dealer.getDealerId()));
        // no own working days, take them from the dealer with the same dealer number and partner id
        if (days.isEmpty()) {
            long dealerNumber = dealer.getDealerNumber() == null ? 0 : dealer.getDealerNumber();
            long partnerId = 0;
            try {
                partnerId = Long.valueOf(dealer.getPartnerId());
            } catch (NumberFormatException e) {
                Timber.d(e.getMessage());
            }
            CarDealer dealerFromDb = carDealerDao.getDealer(dealerNumber, partnerId);
            if (dealerFromDb != null) {
                days.addAll(workingDayDao.getShopWorkingDays(dealerFromDb.getDealerId()));
            }
        }

        return days;
    }

    /**
     * Unlike the other callback methods, the callback runs on the disk thread, not the main
     * thread. Work days come only from the dealer's own rows, with no fallback to a matching
     * dealer.
     */
    public void getDealer(long dealerId, SingleDealerCallback callback) {
        appExecutors.diskIO().execute(() -> {
            CarDealer carDealer = carDealerDao.getDealer(dealerId);
            if (carDealer != null) {
                carDealer.setAddress(adressDao.getAddressForDealer(carDealer.addressId).get(0));
                List<WorkDay> workDays = workingDayDao.getShopWorkingDays(carDealer.getDealerId());
                List<Image> images = carDealerImagesDao.getImagesForDealer(carDealer.dealerId);
                carDealer.setWorkDays(workDays);
                carDealer.setImages(images);
                if (callback != null) {
                    callback.onSuccess(carDealer);
                }
            } else {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }


    /**
     * Reassigned on every call to getFavoriteDealerLiveData, so it holds the chain built by the
     * latest call.
     */
    public LiveData<CarDealer> favoriteDealer;

    /**
     * Each DAO emission starts a new MutableLiveData that is filled on the disk thread. switchMap
     * follows only the newest one, so a slower load for an older emission is dropped. The observer
     * always posts the first value, even null. After that it skips a repeated null and a dealer
     * equal to the last one. Every call builds its own chain and its own filter state.
     */
    public LiveData<CarDealer> getFavoriteDealerLiveData() {

        MediatorLiveData<CarDealer> carDealerMediatorLiveData = new MediatorLiveData<>();

        favoriteDealer = Transformations.switchMap(carDealerDao.getFavoriteDealerAsLiveData(),
                dealer -> {

                    MutableLiveData<CarDealer> carDealerLiveData = new MutableLiveData<CarDealer>();

                    appExecutors.diskIO().execute(() -> {
                        if (dealer != null) {

                            dealer.setImages(carDealerImagesDao.getImagesForDealer(dealer.getDealerId()));
                            dealer.setAddress(adressDao.getAddressForDealer(dealer.getAddressId()).get(0));
                            dealer.setWorkDays(workingDayDao.getShopWorkingDays(dealer.getDealerId()));
                        }

                        carDealerLiveData.postValue(dealer);
                    });

                    return carDealerLiveData;
                });

        carDealerMediatorLiveData.addSource(favoriteDealer, new Observer<CarDealer>() {

            private boolean initialized = false;

            private CarDealer lastObj;

            @Override
            public void onChanged(CarDealer updatedObj) {

                if (!initialized) {
                    initialized = true;
                    lastObj = updatedObj;
                    carDealerMediatorLiveData.postValue(updatedObj);
                } else {
                    if (updatedObj == null && lastObj == null) {
                        return;
                    } else if (lastObj != null && lastObj.equals(updatedObj)) {
                        return;
                    }
                    Timber.d("OnChangedCalled after initialization");
                    lastObj = updatedObj;
                    carDealerMediatorLiveData.postValue(updatedObj);
                }
            }
        });

        return carDealerMediatorLiveData;
    }

    public LiveData<CarDealer> getFirstDealerLiveData() {

        MediatorLiveData<CarDealer> carDealerMediatorLiveData = new MediatorLiveData<>();

        // distinctUntilChanged compares with equals and skips re-emissions of an equal dealer
        // before the related rows are reloaded. The observer below filters again after loading.
        LiveData<CarDealer> dealerLiveData = Transformations.switchMap(Transformations.distinctUntilChanged(carDealerDao.getFirstMainDealer()),
                dealer -> {

                    MutableLiveData<CarDealer> carDealerLiveData = new MutableLiveData<CarDealer>();

                    appExecutors.diskIO().execute(() -> {
                        if (dealer != null) {
                            dealer.setImages(carDealerImagesDao.getImagesForDealer(dealer.getDealerId()));
                            dealer.setAddress(adressDao.getAddressForDealer(dealer.getAddressId()).get(0));
                            dealer.setWorkDays(workingDayDao.getShopWorkingDays(dealer.getDealerId()));
                        }
                        carDealerLiveData.postValue(dealer);
                    });

                    return carDealerLiveData;
                });

        carDealerMediatorLiveData.addSource(dealerLiveData, new Observer<CarDealer>() {

            private boolean initialized = false;

            private CarDealer lastObj;

            @Override
            public void onChanged(CarDealer updatedObj) {

                if (!initialized) {
                    initialized = true;
                    lastObj = updatedObj;
                    carDealerMediatorLiveData.postValue(updatedObj);
                } else {
                    if (updatedObj == null && lastObj == null) {
                        return;
                    } else if (lastObj != null && lastObj.equals(updatedObj)) {
                        return;
                    }
                    Timber.d("OnChangedCalled after initialization");
                    lastObj = updatedObj;
                    carDealerMediatorLiveData.postValue(updatedObj);
                }
            }
        });

        return carDealerMediatorLiveData;

    }

    /**
     * Work days come through getWorkdaysForDealer, so a dealer without its own days shows the days
     * of its matching dealer. The filter is looser than the others: an equal dealer is still
     * posted when its review date or its favourite flag, compared with ==, has changed. For
     * example, the same dealer flipping its favourite flag from false to true reaches observers.
     */
    public LiveData<CarDealer> getDealer(int dealerId) {
        MediatorLiveData<CarDealer> carDealerMediatorLiveData = new MediatorLiveData<>();
        LiveData<CarDealer> dealerLiveData;
        dealerLiveData = switchMap(carDealerDao.getDealerLiveData(dealerId), it -> {

            MutableLiveData<CarDealer> carDealerLiveData = new MutableLiveData<CarDealer>();

            appExecutors.diskIO().execute(() -> {
                if (it != null) {
                    it.setAddress(adressDao.getAddressForDealer(it.getAddressId()).get(0));
                    it.setWorkDays(getWorkdaysForDealer(it));
                    it.setImages(carDealerImagesDao.getImagesForDealer(it.getDealerId()));
                }

                carDealerLiveData.postValue(it);
            });

            return carDealerLiveData;
        });

        carDealerMediatorLiveData.addSource(dealerLiveData, new Observer<CarDealer>() {

            private boolean initialized = false;

            private CarDealer lastObj;

            @Override
            public void onChanged(CarDealer updatedObj) {

                if (!initialized) {
                    initialized = true;
                    lastObj = updatedObj;
                    carDealerMediatorLiveData.postValue(updatedObj);
                } else {
                    if (updatedObj == null && lastObj == null) {
                        return;
                    } else if (lastObj == null && updatedObj != null) {
                        // a dealer arriving after null is always posted
                    } else if (lastObj != null && lastObj.equals(updatedObj)) {
                        if (lastObj.getLastReviewDate() == updatedObj.getLastReviewDate()) {
                            if (lastObj.getFavorite() == updatedObj.getFavorite()) {
                                return;
                            }
                        }
                    }

                    Timber.d("OnChangedCalled after initialization");

                    lastObj = updatedObj;
                    carDealerMediatorLiveData.postValue(updatedObj);

                }
            }
        });

        return carDealerMediatorLiveData;
    }

    /**
     * The dealer is followed by contract number rather than by id. Work days use the same fallback
     * as getDealer(int), and repeats are filtered like the favourite stream.
     */
    public LiveData<CarDealer> getDealerFromContract(int contractNumber) {

        MediatorLiveData<CarDealer> carDealerMediatorLiveData = new MediatorLiveData<>();

        LiveData<CarDealer> dealerLiveData = switchMap(carDealerDao.getDealerForContractLiveData(contractNumber),
                it -> {

                    MutableLiveData<CarDealer> carDealerLiveData = new MutableLiveData<CarDealer>();

                    appExecutors.diskIO().execute(() -> {

                        if (it != null) {
                            it.setWorkDays(getWorkdaysForDealer(it));
                            it.setAddress(adressDao.getAddressForDealer(it.getAddressId()).get(0));
                            it.setImages(carDealerImagesDao.getImagesForDealer(it.getDealerId()));
                        }

                        carDealerLiveData.postValue(it);
                    });


                    return carDealerLiveData;
                });

        carDealerMediatorLiveData.addSource(dealerLiveData, new Observer<CarDealer>() {

            private boolean initialized = false;

            private CarDealer lastObj;

            @Override
            public void onChanged(CarDealer updatedObj) {

                if (!initialized) {
                    initialized = true;
                    lastObj = updatedObj;
                    carDealerMediatorLiveData.postValue(updatedObj);
                } else {
                    if (updatedObj == null && lastObj == null) {
                        return;
                    } else if (lastObj != null && lastObj.equals(updatedObj)) {
                        return;
                    }
                    Timber.d("OnChangedCalled after initialization");
                    lastObj = updatedObj;
                    carDealerMediatorLiveData.postValue(updatedObj);
                }
            }
        });

        return carDealerMediatorLiveData;
    }

    /**
     * Every DAO emission reloads images, address and work days for each dealer on the disk thread,
     * setting them on the emitted objects before posting the list. No repeat filter and no
     * fromContract filter are applied here.
     */
    public LiveData<List<CarDealer>> getAllDealers() {
        LiveData<List<CarDealer>> dealerLiveData;
        dealerLiveData = switchMap(carDealerDao.getAllDealersAsLiveData(),
                it -> {

                    MutableLiveData<List<CarDealer>> carDealerLiveData = new MutableLiveData<List<CarDealer>>();

                    appExecutors.diskIO().execute(() -> {

                        for (CarDealer dealer : it) {
                            dealer.setImages(carDealerImagesDao.getImagesForDealer(dealer.getDealerId()));
                            dealer.setAddress(adressDao.getAddressForDealer(dealer.getAddressId()).get(0));
                            dealer.setWorkDays(workingDayDao.getShopWorkingDays(dealer.getDealerId()));
                        }
                        carDealerLiveData.postValue(it);
                    });

                    return carDealerLiveData;
                });

        return dealerLiveData;
    }

    /**
     * Same loading as getAllDealers, over the DAO's main-dealer query instead of all dealers.
     */
    public LiveData<List<CarDealer>> getAllMainDealers() {
        LiveData<List<CarDealer>> dealerLiveData;
        dealerLiveData = switchMap(carDealerDao.getAllMainDealersAsLiveData(),
                it -> {

                    MutableLiveData<List<CarDealer>> carDealerLiveData = new MutableLiveData<List<CarDealer>>();

                    appExecutors.diskIO().execute(() -> {

                        for (CarDealer dealer : it) {
                            dealer.setImages(carDealerImagesDao.getImagesForDealer(dealer.getDealerId()));
                            dealer.setAddress(adressDao.getAddressForDealer(dealer.getAddressId()).get(0));
                            dealer.setWorkDays(workingDayDao.getShopWorkingDays(dealer.getDealerId()));
                        }
                        carDealerLiveData.postValue(it);
                    });

                    return carDealerLiveData;
                });

        return dealerLiveData;
    }

    /**
     * Blocking form of the database read, used inside disk tasks such as
     * getFavoriteShopFromDatabase. It returns the same filtered list as getCarDealers.
     */
    @WorkerThread
    public List<CarDealer> getDealersFromDatabase() {
        return getCarDealers();
    }

    /**
     * Blocking count query, to be called off the main thread.
     */
    @WorkerThread
    public Integer getMainDealersCount() {
        return carDealerDao.getMainDealerCount();
    }

    @NonNull
    public final List<CarDealer> getCarDealers() {
        ArrayList<CarDealer> resultList = new ArrayList<>();
        List<CarDealer> dealers = carDealerDao.getAllDealers();
        for (CarDealer carDealer : dealers) {
            if (!carDealer.getFromContract()) {
                List<Address> addresses = adressDao.getAddressForDealer(carDealer.addressId);
                if (addresses != null) {
                    if (!addresses.isEmpty()) {
                        carDealer.setAddress(addresses.get(0));
                    }
                }
                List<WorkDay> workDays = workingDayDao.getShopWorkingDays(carDealer.getDealerId());
                List<Image> images = carDealerImagesDao.getImagesForDealer(carDealer.dealerId);
                carDealer.setWorkDays(workDays);
                carDealer.setImages(images);
                resultList.add(carDealer);
            }
        }
        dealers.clear();
        return resultList;
    }

    /**
     * Maps a dealer id to the id of the dealer with the same dealer number and partner id, parsed
     * as in getWorkdaysForDealer but without logging. For example, id 12 with number 300 and
     * partner "45" returns 3 when dealer 3 matches (300, 45). A missing dealer or no match returns
     * the given id unchanged.
     */
    @WorkerThread
    public long getMainDealerId(long id) {
        CarDealer carDealer = carDealerDao.getDealer(id);
        if (carDealer != null) {

            long dealerNumber = carDealer.getDealerNumber() == null ? 0 : carDealer.getDealerNumber();
            long partnerId = 0;
            try {
                partnerId = Long.valueOf(carDealer.getPartnerId());
            } catch (NumberFormatException ignored) {
            }
            CarDealer dealerFromDb = carDealerDao.getDealer(dealerNumber, partnerId);
            if (dealerFromDb != null) {
                id = dealerFromDb.getDealerId();
            }
        }
        return id;
    }

    /**
     * Returns null when no dealer is marked favourite. Otherwise the dealer comes back with its
     * first address, work days and images, the same loading as getCarDealers.
     */
    @Nullable
    @WorkerThread
    public CarDealer getFavoriteDealer() {

        CarDealer carDealer = carDealerDao.getFavoriteDealer();
        if (carDealer != null) {
            List<Address> addresses = adressDao.getAddressForDealer(carDealer.addressId);
            if (addresses != null) {
                if (!addresses.isEmpty()) {
                    carDealer.setAddress(addresses.get(0));
                }
            }
            List<WorkDay> workDays = workingDayDao.getShopWorkingDays(carDealer.getDealerId());
            List<Image> images = carDealerImagesDao.getImagesForDealer(carDealer.dealerId);
            carDealer.setWorkDays(workDays);
            carDealer.setImages(images);
        }

        return carDealer;
    }

    /**
     * Maps each dealer number to its review time. If the DAO returns two rows with one dealer
     * number, the later row overwrites the earlier one.
     */
    @WorkerThread
    public final HashMap<Integer, Long> getReviewedDealers() {
        List<ReviewTime> dealers = carDealerDao.getReviewedDealers();

        HashMap<Integer, Long> reviewedDealers = new HashMap<>();
        for (ReviewTime dealer : dealers) {
            reviewedDealers.put(dealer.getDealerNumber(), dealer.getReviewTime());
        }

        return reviewedDealers;

    }

    public LiveData<CarDealer> getCurrentCarDealerLiveData() {
        return currentCarDealerLiveData;
    }

    /**
     * The value lags setCurrentCarDealer, because the dealer is loaded on the disk thread and
     * posted later. It stays null while currentCarDealerLiveData has no observer.
     */
    public CarDealer getCurrentCarDealer() {
        return currentCarDealerLiveData.getValue();
    }

    /**
     * setValue must run on the main thread. A new id is set only when the loaded dealer's id
     * differs: with dealer 5 current, passing 5 does nothing, while passing 8 emits 8 and rebuilds
     * the getDealer chain.
     */
    public void setCurrentCarDealer(CarDealer currentCarDealer) {

        if (getCurrentCarDealer() == null || getCurrentCarDealer().getDealerId() != currentCarDealer.getDealerId()) {
            Timber.d("set current Dealer");
            currentCarDealerId.setValue(currentCarDealer.dealerId);
        }
    }

}
