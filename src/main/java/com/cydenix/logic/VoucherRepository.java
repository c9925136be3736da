package com.cydenix.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.VoucherCallback;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.persistance.dao.TokenDao;
import com.cydenix.persistance.dao.TokenVoucherDao;
import com.cydenix.persistance.dao.VoucherDao;
import com.cydenix.persistance.dao.VoucherPendingDao;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.TokenVoucher;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.persistance.entities.VoucherPending;
import com.cydenix.service.ErrorCodes;
import com.cydenix.service.NoConnectivityException;
import com.cydenix.service.Service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Repository pattern implementation
 * Connects the local database and the web service
 *
 */

@SuppressWarnings("ALL")
public class VoucherRepository {

    public AppExecutors mAppExecutors = CydeNixApplication.getAppExecutors();

    /**
     * Lazily created singleton (not synchronized)
     */
    public static VoucherRepository mInstance;

    public static VoucherRepository getInstance() {
        if (mInstance == null) {
            mInstance = new VoucherRepository();

        }
        return mInstance;
    }

    /**
     * DAOs
     */
    public final VoucherDao mVoucherDao;
    public final TokenDao mTokenDao;
    public final TokenVoucherDao mTokenVoucherDao;
    public final VoucherPendingDao mVoucherPendingDao;

    /**
     * App Database
     */
    public final AppDatabase appDatabase;

    /**
     * Web service
     */
    public Service mService;

    /**
     * Receives the number of rows in the pending voucher table, on the main thread.
     */
    public interface PendingVouchersListener {
        void pendingVoucherCount(int count);
    }

    /**
     * Time for webservice call
     *
     */
    public static final long CASHE = 60 * 1000;

    /**
     * Constructor, create database, dao, webservice, etc.
     *
     */
    public VoucherRepository() {
        this.mAppExecutors = CydeNixApplication.getAppExecutors();
        this.appDatabase = AppDatabase.getApplicationDatabase(CydeNixApplication.getContext());
        this.mTokenDao = appDatabase.tokenDao();
        this.mVoucherDao = appDatabase.voucherDao();
        this.mService = CydeNixApplication.getService();
        this.mTokenVoucherDao = appDatabase.tokenVoucherDao();
        this.mVoucherPendingDao = appDatabase.voucherPendingDao();
    }

    /**
     *
     * @param contractId - contract id for which we fetch vouchers
     * @param token      - authorization token to fetch vouchers with specified contract id
     * @param listener   - listener for fetch event
     */
    @Deprecated
    public void getVoucherList(int contractId, String token, final VoucherCallback listener) {
        //Load cached vouchers from database
        getVouchersFromDbTask(contractId, listener);
        // The listener can be called twice: once with cached rows and once with network data when
        // no vouchers are pending.
        getVouchersFromNetwork(contractId, token, new VoucherCallback() {
            @Override
            public void onSuccess(final List<Voucher> body) {
                // The count callback runs on the main thread, so the delete and insert below are
                // queued back onto the disk pool.
                getPendingVouchersCount(count -> {
                    Timber.d("Fetched new vouchers, pending vouchers size is: %d", count);

                    // Old vouchers are replaced only when the pending table is empty; otherwise
                    // the database and the listener are both left untouched for this fetch.
                    if(count == 0){
                        Timber.d("Deleting old vouchers and inserting new ones from web");
                        // Insert is chained from the delete listener, which runs on the disk
                        // thread, so the old rows are gone before the new ones go in.
                        deleteAllVouchersForContract(contractId, () -> insertAllTask(body, () -> {
                            if(listener != null){
                                listener.onSuccess(body);
                            }
                        }));
                    } else {
                        Timber.d("Still have %d pending vouchers. Stop updating database until they are processed", count);
                    }


                });
            }
            @Override
            public void onError(Response response) {
                // A 401 is only logged; the error is still forwarded to the listener like any
                // other.
                if (response.code() == 401) {
                    Timber.d("Unauthorized access");
                }
                if (listener != null) {
                    listener.onError(response);
                }

            }

            @Override
            public void onFailure() {
                if (listener != null) {
                    listener.onFailure();
                }

            }
        });
    }

    /**
     * Returns LiveData with the vouchers from database and refreshes them from network
     */

    public LiveData<Resource<List<Voucher>>> getVouchersAsLiveData(int contractId, String token) {

        //Load tokens for the vouchers on a background thread
        // will return List<Voucher>
        LiveData<List<Voucher>> fromDB = Transformations.switchMap(
                mVoucherDao.getVouchersForContractLiveData(contractId),
                (Function1<List<Voucher>, LiveData<List<Voucher>>>) data -> {
                    MutableLiveData<List<Voucher>> dataLiveData = new MutableLiveData<>();
                    // Tokens are loaded on the disk thread because DAO queries block; switchMap
                    // drops the previous inner LiveData, so a late load for an older emission is
                    // not delivered.
                    mAppExecutors.diskIO().execute(() -> {
                        for (Voucher voucher : data) {
                            voucher.setTokenList(mTokenVoucherDao.getVoucherTokens(voucher.getId()));
                        }
                        dataLiveData.postValue(data);
                    });
                    return dataLiveData;
                });

        MediatorLiveData<Resource<List<Voucher>>> result = new MediatorLiveData<>();
        // postValue lets this run from any thread; rapid emissions may be merged into the last
        // one.
        result.addSource(fromDB, data -> {
            result.postValue(Resource.success(data));
        });

        //Always refresh vouchers from network
        // We pass contractId and token to our network call
        LiveData<Resource<List<Voucher>>> fromNetwork = getVouchersFromNetworkCall(contractId, token);
        result.addSource(fromNetwork, result::postValue);

        return result;
    }

    /**
     * Made for getVoucherAsLiveData
     *
     * @param contractId - contract contractId for which we fetch vouchers
     * @param token      - authorization token to fetch vouchers with specified contractId
     */

    public LiveData<Resource<List<Voucher>>> getVouchersFromNetworkCall(int contractId, String token) {
        MutableLiveData<Resource<List<Voucher>>> resourceLiveData = new MutableLiveData<>();

        //Prepare the vouchers call of the web service
        Call<List<Voucher>> getVoucherCall = mService.getVouchers(contractId, token);

        // execute() blocks, so the call runs on the network pool with IMMEDIATE priority instead
        // of the caller's thread.
        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                try {
                    Response<List<Voucher>> response = getVoucherCall.execute();
                    if (response.isSuccessful()) {
                        getPendingVouchersCount(count -> {
                            Timber.d("Fetched new vouchers, pending vouchers size is: %d", count);

                            // While any pending voucher exists, the fetched list is dropped and
                            // resourceLiveData gets no value, so local pending changes are never
                            // replaced by server data.
                            if(count == 0){
                                Timber.d("Deleting old vouchers and inserting new ones from web");

                                deleteAllVouchersForContract(contractId, () -> {
                                    insertAllTask(response.body(), null);
                                });
                                // Success is posted as soon as the delete is queued, so observers
                                // may see it before insertAllTask has written the rows.
                                resourceLiveData.postValue(Resource.success(response.body()));
                            } else {
                                Timber.d("Still have %d pending vouchers. Stop updating database until they are processed", count);
                            }

                        });

                    } else {
                        // A non-2xx reply passes the HTTP status through as the error code.
                        resourceLiveData.postValue(Resource.error(new ErrorMessage(response.code(), "Error fetching vouchers"), null));
                    }
                } catch (NoConnectivityException ex){
                    resourceLiveData.postValue(Resource.error(new ErrorMessage(ErrorCodes.NO_CONNECTIVITY, "Error fetching vouchers"), null));

                } catch (Exception e) {
                    resourceLiveData.postValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error fetching vouchers"), null));
                }

            }
        });

        return resourceLiveData;
    }

    /**
     * Get a single voucher by Id
     *
     * @param id       - id of voucher
     * @param listener - listener for fetch event
     */
    public void getVoucher(long id, VoucherCallback listener) {
        getSingleVoucherFromDbTask(id, listener);
    }

    /**
     * Delete all vouchers
     *
     * @param contractId   - contract id for which we delete vouchers
     * @param taskListener - listener for transaction event
     */
    public void deleteAllVouchers(int contractId, final TaskListener taskListener) {
        deleteAllVouchersForContract(contractId, taskListener);
    }

    /**
     * Update a single voucher
     *
     * @param voucher  - voucher to Insert or update
     * @param listener - listener for callback after insertion is complete
     */
    public void updateVoucher(Voucher voucher, final Callback listener) {
        // Adapts the TaskListener completion to a Callback; a null listener is allowed.
        insertVoucher(voucher, () -> {
            if (listener != null) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Add pending voucher to the pending voucher table
     * @param pendingVoucher - the voucher to add to pending voucher table
     */
    public void insertPendingVoucher(VoucherPending pendingVoucher, final Callback listener){
        insertPendingVoucherTask(pendingVoucher, () -> {
            if(listener != null){
                listener.onSuccess();
            }
        });
    }
    //Network call for vouchers
    @VisibleForTesting
    public final void getVouchersFromNetwork(int contractId, String token, final VoucherCallback listener) {
        mService.getVouchers(contractId, token).enqueue(new retrofit2.Callback<List<Voucher>>() {
            @Override
            public void onResponse(@NonNull Call<List<Voucher>> call, @NonNull Response<List<Voucher>> response) {
                if (response.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess(response.body());
                    }
                } else {
                    if (listener != null) {
                        listener.onError(response);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Voucher>> call, @NonNull Throwable t) {
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    //Methods for local database calls

    /**
     * Used locally for DB transactions to retrieve voucher list
     *
     * @param contractId - contract id for which we fetch vouchers
     * @param listener   - listener for fetch event
     */
    public final void getVouchersFromDbTask(final int contractId, final VoucherCallback listener) {
        //read data from db
        this.mAppExecutors.diskIO().execute(() -> {
            long db_begintime = System.currentTimeMillis();
            List<Voucher> items = getVouchersForContract(contractId);
            long db_endtime = System.currentTimeMillis();
            Timber.d("Loading vouchers from database in:" + (db_endtime - db_begintime) + " ms");
            if (listener != null) {
                // Results are read on the disk thread and handed to the listener on the main
                // thread.
                mAppExecutors.mainThread().execute(() -> listener.onSuccess(items));
            }

        });
    }

    /**
     * Used locally for DB transactions to retrieve one voucher
     *
     * @param voucherId       - id of the voucher to fetch
     * @param voucherCallback - listener for fetch event
     */
    public final void getSingleVoucherFromDbTask(final long voucherId, final VoucherCallback voucherCallback) {
        mAppExecutors.diskIO().execute(() -> {
            long startTime = System.currentTimeMillis();
            Voucher voucher = mVoucherDao.getVoucher(voucherId);
            if (voucher == null) {
                if (voucherCallback != null) {
                    mAppExecutors.mainThread().execute(voucherCallback::onFailure);
                }
                return;
            }
            // The voucher row does not carry its tokens; they come from the join table and must be
            // attached separately.
            voucher.setTokenList(mTokenVoucherDao.getVoucherTokens(voucherId));
            long stopTime = System.currentTimeMillis();
            Timber.d("Loading voucher from database in:" + (stopTime - startTime) + " ms");
            if(voucherCallback != null){
                mAppExecutors.mainThread().execute(() -> voucherCallback.onSuccess(Arrays.asList(voucher)));

            }
        });
    }
    /**
     * Used locally for single insert
     *
     * @param voucher  - voucher to insert
     * @param listener - listener for transaction event
     */
    public final void insertVoucher(final Voucher voucher, @Nullable final TaskListener listener) {
        mAppExecutors.diskIO().execute(() -> {
            mVoucherDao.insertVoucher(voucher);
            // One join row per token links it to this voucher, then the token itself is written.
            for (Token token : voucher.getTokenList()) {
                TokenVoucher tokenVoucher = new TokenVoucher();
                tokenVoucher.setVoucherId(voucher.getId());
                tokenVoucher.setTokenId(token.getId());
                mTokenVoucherDao.insertTokenVoucher(tokenVoucher);
                mTokenDao.insertToken(token);
            }
            if (listener != null) {
                mAppExecutors.mainThread().execute(() -> listener.onTaskFinished());
            }
        });
    }

    public final void insertPendingVoucherTask(final VoucherPending pendingVoucher, @Nullable final TaskListener listener){
        mAppExecutors.diskIO().execute(() -> {
            mVoucherPendingDao.insertPendingVoucher(pendingVoucher);
            if(listener != null){
                mAppExecutors.mainThread().execute(() -> listener.onTaskFinished());
            }
        });
    }

    public final void getPendingVouchersCount(final PendingVouchersListener listener) {
        mAppExecutors.diskIO().execute(() -> {
            int count = mVoucherPendingDao.getPendingVoucherCount();
            if(listener != null){
                // The count is read on the disk thread but always delivered on the main thread.
                mAppExecutors.mainThread().execute(() -> listener.pendingVoucherCount(count));
            }
        });
    }

    /**
     * Runs the DAO call on the caller's thread, so it must not be called from the main thread.
     */
    @WorkerThread
    public void deletePendingVoucher(long voucherId){
        mVoucherPendingDao.deletePendingVoucherById(voucherId);
    }

    /**
     * Blocking DAO update; call only from a background thread.
     */
    @WorkerThread
    public void updateVoucher(Voucher voucher){
        mVoucherDao.updateVoucher(voucher);
    }

    /**
     * Blocking; runs one voucher query per pending row and then one token query per voucher.
     */
    @WorkerThread
    public List<Voucher> getPendingVoucherList(){

        List<Voucher> vouchers = new ArrayList<>();

        List<VoucherPending> pendingVouchers = mVoucherPendingDao.getPendingVouchers();

        for(VoucherPending voucherPending : pendingVouchers){
            Voucher voucher = mVoucherDao.getVoucher(voucherPending.getVoucherId());
            vouchers.add(voucher);
        }

        // Tokens are attached in a second pass, one join-table query per voucher.
        for(Voucher v : vouchers){
            v.setTokenList(mTokenVoucherDao.getVoucherTokens(v.getId()));
        }

        return vouchers;
    }

    public final void getPendingVoucherById(long id, final VoucherCallback callback){
        mAppExecutors.diskIO().execute(() -> {
            VoucherPending pendingVoucher =  mVoucherPendingDao.getPendingVoucherById(id);
            // A missing pending row is reported as onFailure on the main thread.
            if(pendingVoucher == null){
                mAppExecutors.mainThread().execute(() -> {
                    if (callback != null)
                        callback.onFailure();
                });
            } else {
                // With no callback the voucher is not read at all.
                if(callback != null) {
                    Voucher voucher = mVoucherDao.getVoucher(pendingVoucher.getVoucherId());
                    // Only the voucher row is returned; its token list is not loaded here, unlike
                    // getSingleVoucherFromDbTask.
                    mAppExecutors.mainThread().execute(() -> callback.onSuccess(Arrays.asList(voucher))
                    );
                }
            }
        });
    }

    /**
     * Used locally for MULTIPLE insert
     *
     * @param voucherList - list of vouchers to insert
     * @param listener    - listener for transaction event
     */
    public final void insertAllTask(final List<Voucher> voucherList, @Nullable final TaskListener listener) {
        mAppExecutors.diskIO().execute(() -> {
            mVoucherDao.insertAll(voucherList);
            // Tokens are collected and written in one batch after all join rows, instead of one
            // insert per token.
            List<Token> tokenList = new ArrayList<>();
            for (Voucher voucher : voucherList) {
                for (Token token : voucher.getTokenList()) {
                    TokenVoucher tokenVoucher = new TokenVoucher();
                    tokenVoucher.setTokenId(token.getId());
                    tokenVoucher.setVoucherId(voucher.getId());
                    mTokenVoucherDao.insertTokenVoucher(tokenVoucher);
                    tokenList.add(token);
                }
            }
            mTokenDao.insertAllTokens(tokenList);
            if (listener != null) {
                mAppExecutors.mainThread().execute(() -> listener.onTaskFinished());
            }
        });
    }

    /**
     * Used locally for single delete
     *
     * @param voucher      - single voucher delete
     * @param taskListener - listener for transaction event
     */
    public final void deleteTask(final Voucher voucher, @Nullable final TaskListener taskListener) {
        mAppExecutors.diskIO().execute(() -> {
            mVoucherDao.deleteVoucher(voucher);

            // and delete tokens
            mTokenVoucherDao.deleteAll(voucher.getId());
            for (Token token : voucher.getTokenList()) {
                // A token is deleted only when no other voucher still links to it, as in
                // deleteAllVouchersForContract.
                if (mTokenVoucherDao.getToken(token.getId()) == null) {
                    mTokenDao.deleteToken(token);
                }
            }

            if (taskListener != null) {
                mAppExecutors.mainThread().execute(() -> taskListener.onTaskFinished());
            }
        });
    }

    /**
     * Used locally for MULTIPLE delete
     *
     * @param voucherList  - multipl vouchers delete
     * @param taskListener - listener for transaction event
     */
    public final void deleteAllTask(final List<Voucher> voucherList, @Nullable final TaskListener taskListener) {
        mAppExecutors.diskIO().execute(() -> {
            mVoucherDao.deleteVoucherList(voucherList);

            // After deleting vouchers, delete linked tokens
            List<Token> tokenList = new ArrayList<>();
            for (Voucher voucher : voucherList) {
                tokenList.addAll(voucher.getTokenList());
            }
            mTokenDao.deleteTokenList(tokenList);

            if (taskListener != null) {
                mAppExecutors.mainThread().execute(() -> taskListener.onTaskFinished());
            }
        });
    }

    /**
     * Used locally for MULTIPLE delete by CONTRACT ID
     * The listener is called on the disk thread
     *
     * @param taskListener - listener for transaction event
     */
    public final void deleteAllVouchersForContract(final int contractId, @Nullable final TaskListener taskListener) {
        mAppExecutors.diskIO().execute(() -> {
            List<Voucher> list = getVouchersForContract(contractId);
            // Unlink tokens from vouchers that are not pending

            for(Voucher voucher : list){
                // Pending vouchers keep their join rows, so their tokens still count as linked in
                // the check below and are not deleted.
                if(voucher.isPending() == false){
                    mTokenVoucherDao.deleteAll(voucher.getId());
                }
            }

            List<Token> tokenList = new ArrayList<>();
            for (Voucher voucher : list) {
                tokenList.addAll(voucher.getTokenList());
            }

            // Delete tokens no longer linked to any voucher
            for (Token n : tokenList) {
                // A null result means no join row references this token any more, so no other
                // voucher still uses it.
                if (mTokenVoucherDao.getToken(n.getId()) == null) {
                    mTokenDao.deleteToken(n);
                    Timber.d("Token Voucher Table:Deleting token" + n.getId());
                }
            }

            // Vouchers are removed only after links and tokens are handled; which rows this
            // removes is decided by the DAO query.
            mVoucherDao.deleteAllVouchersForContract(contractId);


            if (taskListener != null) {
                taskListener.onTaskFinished();
            }
        });
    }

    /**
     * Used to get all vouchers for a contract
     *
     * @param contract - contract id to get vouchers by
     */
    @WorkerThread
    @NonNull
    public List<Voucher> getVouchersForContract(int contract) {
        // One token query per voucher, so cost grows with the number of vouchers for the contract.
        List<Voucher> list = mVoucherDao.getAllVouchers(contract);
        for (Voucher v : list) {
            v.setTokenList(mTokenVoucherDao.getVoucherTokens(v.getId()));
        }

        return list;
    }

    /**
     * Returns vouchers without their token lists.
     */
    @WorkerThread
    public List<Voucher> getAllVouchers(){
        return mVoucherDao.getAllVouchers();
    }

}
