package com.cydenix.logic;

import android.util.SparseIntArray;

import androidx.annotation.WorkerThread;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.VoucherCallback;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.persistance.entities.Token;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.persistance.entities.VoucherPending;
import com.cydenix.service.NoConnectivityException;
import com.cydenix.service.Service;
import com.cydenix.util.DateFormatter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Singleton that redeems vouchers online and offline and replays offline redemptions. It also
 * caches, per contract, the fewest days left before a voucher expires.
 */
public class VoucherController {
    /**
     * A voucher with 0 to 30 days left counts as expiring. DAYS_REMAINING_NOTIF_IMPORTANT is not
     * read in this class.
     */
    public static final int DAYS_REMAINING_NOTIF = 30;
    public static final int DAYS_REMAINING_NOTIF_IMPORTANT = 7;

    public static VoucherController sInstance;
    /**
     * Keyed by the voucher's contract ID. The value is the smallest day count among that
     * contract's expiring vouchers, and all access is guarded by lock.
     */
    public SparseIntArray contractsWithExpiringVouchers = new SparseIntArray();
    public final Object lock = new Object();

    public Service networkService;
    public VoucherRepository mVoucherRepository;

    public VoucherController() {
        networkService = CydeNixApplication.getService();
        mVoucherRepository = VoucherRepository.getInstance();
    }

    public static synchronized VoucherController getInstance() {
        if (sInstance == null) {
            sInstance = new VoucherController();
        }
        return sInstance;
    }

    /**
     * If the task manages to finish, then arrive to notify any registered callbacks
     * depending on the outcome.
     *
     * @param qrCode The QR code of the token associated with the Voucher.
     * @param voucher POJO used to specify which voucher entity has been used. It is
     *                marked and updated by value in the local storage when the
     *                operation succeeds.
     * @param callback An optional callback if the caller wishes for notification of
     *                 successful/error outcome of the operation.
     */
    public void useVoucher(String accessToken, String qrCode, final Voucher voucher, final VoucherRedeemCallback callback) {
        // Runs on the network pool at immediate priority. The local voucher changes only after a
        // successful response, and every callback is posted to the main thread.
        CydeNixApplication.getAppExecutors().networkIO().submit(
                new PriorityRunnable(ThreadPriority.IMMEDIATE) {
                    @Override
                    public void run() {
                        Call<ResponseBody> call = networkService.useVoucher(
                                accessToken,
                                String.valueOf(voucher.getId()),
                                qrCode);
                        try {
                            Response<ResponseBody> response = call.execute();
                            // A non-2xx response goes to onError and leaves the local voucher
                            // untouched. An IOException goes to onNetworkError instead.
                            if (response.isSuccessful()) {
                                // Apply the redemption to the local copy of the voucher
                                activateVoucher(voucher);
                                // The newest redemption date goes first in the list.
                                voucher.getRedeemDates().add(0, new Date());
                                mVoucherRepository.updateVoucher(voucher, null);

                                // We can notify the upper caller
                                CydeNixApplication.getAppExecutors().mainThread()
                                        .execute(() -> {
                                            if (callback != null) {
                                                callback.onSuccess();
                                            }
                                        });
                            } else {
                                CydeNixApplication.getAppExecutors().mainThread()
                                        .execute(() -> {
                                            if (callback != null) {
                                                callback.onError(response);
                                            }
                                        });
                            }
                        } catch (IOException ioe) {
                            CydeNixApplication.getAppExecutors().mainThread()
                                    .execute(() -> {
                                        if (callback != null) {
                                            callback.onNetworkError();
                                        }
                                    });
                        }
                    }});
    }

    /**
     * Simulate the redemption of an voucher on offline mode. It applies locally the effects
     * which the backend would apply.
     *
     * @param usedTokenId The ID which has been used when redeeming the voucher
     * @param voucher A POJO entity which will be saved in the local storage and used to mark an
     *                attempt to redeem a voucher made while on offline mode. This must be synced
     *                when online connectivity is available.
     */
    public final void redeemVoucherOffline(long usedTokenId, Voucher voucher) {
        // Applies the same local changes as a successful online redemption. It then marks the
        // voucher pending and queues a VoucherPending row for processPendingVouchers.
        activateVoucher(voucher);
        voucher.getRedeemDates().add(0, new Date());
        voucher.setPending(true);
        // With 0, the used token ID already stored is kept. If no token matches that ID, the later
        // sync drops the pending entry without sending anything.
        if (usedTokenId != 0) {
            voucher.setUsedTokenId(usedTokenId);
        }
        mVoucherRepository.updateVoucher(voucher, null);
        VoucherPending pendingVoucher = new VoucherPending();
        pendingVoucher.setVoucherId(voucher.getId());
        mVoucherRepository.insertPendingVoucher(pendingVoucher, null);
    }

    /**
     * Update the voucher to reflect the effect that a single redemption has on it.
     * @param voucher POJO to be updated.
     */
    public final void activateVoucher(Voucher voucher) {
        // Counts one use. A non-perpetual voucher becomes activated exactly when the count equals
        // maxUsage; with maxUsage 3, that is the third use. A count already past maxUsage does not
        // set it.
        voucher.setUsageNum(voucher.getUsageNum() + 1);
        if ((!voucher.getPerpetual() && voucher.getUsageNum() == voucher.getMaxUsage())) {
            voucher.setActivated(true);
        }
    }

    /**
     * If the task manages to finish, then arrive to notify any registered callbacks
     * depending on the outcome.
     *
     * @param voucherId A local inner non/server assigned ID for Vouchers.
     * @param callback An optional callback if the caller wishes for notification of
     *                 successful/error outcome of the operation.
     */
    public void getVoucher(long voucherId, VoucherCallback callback) {
        mVoucherRepository.getVoucher(voucherId, callback);
    }

    /**
     * Get all vouchers for the specified {@code contractId}
     *
     * @param contractId client's contract ID
     * @return a list of all vouchers which are linked to the contract.
     */
    @WorkerThread
    public List<Voucher> getVoucherForContract(int contractId) {
        return mVoucherRepository.getVouchersForContract(contractId);
    }

    /**
     * Go through all pending attempts to redeem a voucher and make the necessary synchronization requests to backend.
     */
    @WorkerThread
    public void processPendingVouchers() {
        // Vouchers are sent one after another on the calling thread, with a blocking call for
        // each.
        List<Voucher> pendingList = mVoucherRepository.getPendingVoucherList();
        for (Voucher voucher : pendingList) {

            String qrCode = getUsedQrCode(voucher);
            String accessToken = ApplicationController.getInstance().getContractAccessToken(voucher.getContractId());

            if (qrCode != null) {
                Call<ResponseBody> call = networkService.useVoucher(accessToken, String.valueOf(voucher.getId()), qrCode);
                try {
                    Response<ResponseBody> responseBodyResponse = call.execute();
                    if (responseBodyResponse.isSuccessful()) {
                        Timber.d("Voucher redeemed successfully: %s", responseBodyResponse.message());

                        // The usage count was already raised when the voucher was redeemed
                        // offline, so here only the activated flag is rechecked.
                        if ((!voucher.getPerpetual() && voucher.getUsageNum() == voucher.getMaxUsage())) {
                            voucher.setActivated(true);
                        }
                        voucher.setPending(false);

                        updateVoucherAndDeletePending(voucher);
                    } else {
                        // For 410, the pending mark and used token are cleared and the queue row
                        // is deleted. Any other error status leaves the voucher pending for the
                        // next run.
                        if (responseBodyResponse.code() == 410) {
                            voucher.setPending(false);
                            voucher.setUsedTokenId(0L);

                            updateVoucherAndDeletePending(voucher);
                        }
                    }
                } catch (IOException e) {
                    // Any IOException leaves the voucher pending for a retry; only a missing
                    // connection is logged.
                    if (e instanceof NoConnectivityException) {
                        Timber.d("No connectivity exception");
                    }
                }
            } else {
                // Without a QR code for the used token nothing can be sent, so the voucher is
                // unmarked and its queue row dropped.
                voucher.setPending(false);
                voucher.setUsedTokenId(0L);

                updateVoucherAndDeletePending(voucher);
            }
        }
    }

    @WorkerThread
    public final void updateVoucherAndDeletePending(Voucher voucher) {
        // The queue row is deleted only after the voucher has been saved.
        mVoucherRepository.updateVoucher(voucher);
        mVoucherRepository.deletePendingVoucher(voucher.getId());
    }

    /**
     * Returns null when no token ID equals the used token ID.
     */
    public final String getUsedQrCode(Voucher voucher) {
        for (Token token : voucher.getTokenList()) {
            if (token.getId().longValue() == voucher.getUsedTokenId()) {
                return token.getQrCode();
            }
        }
        return null;
    }

    /**
     * Saves information about all expiring vouchers to memory after checking
     * the threshold.
     */
    public void refreshExpiringVouchers() {
        // Runs on the disk pool and holds lock for the whole rebuild, so
        // getVoucherRemainingForContract never sees a half-filled map.
        CydeNixApplication.getAppExecutors().diskIO().execute(() -> {
            synchronized (lock) {
                contractsWithExpiringVouchers.clear();
                List<Voucher> vouchers = mVoucherRepository.getAllVouchers();
                for (Voucher voucher : vouchers) {
                    Date validUntil = DateFormatter.parseDate(voucher.getValidUntil());
                    if (validUntil != null) {
                        int remainingDays = DateFormatter.getDaysBetweenTodayIncludingLastDay(validUntil.getTime());
                        if (voucher.getValid() && !voucher.getActivated() && !voucher.getExpired()
                                && remainingDays <= DAYS_REMAINING_NOTIF && remainingDays >= 0) {
                            // The map is keyed by contract number; the voucher stores it as text.
                            int contractId = Integer.parseInt(voucher.getContractId());
                            int index = contractsWithExpiringVouchers.indexOfKey(contractId);
                            if (index < 0) {
                                contractsWithExpiringVouchers.put(contractId, remainingDays);
                            } else {
                                // Keeps the minimum for each contract; vouchers with 12 and 5 days
                                // left store 5.
                                if (remainingDays < contractsWithExpiringVouchers.get(contractId)) {
                                    contractsWithExpiringVouchers.put(contractId, remainingDays);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @WorkerThread
    public List<Voucher> getAllVouchersSync() {
        return mVoucherRepository.getAllVouchers();
    }

    /**
     * Remove all vouchers from the local storage linked to the contract specified
     * by {@code contractId}
     *
     * @param contractId a specific contract identification number
     * @param callback an optional callback if caller needs to react on specific outcomes
     */
    public void removeVouchersForContract(int contractId, Callback callback) {
        // The callback may be null, and only onSuccess is ever sent to it.
        mVoucherRepository.deleteAllVouchers(contractId, () -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Find if a voucher needs attention from the user. The idea is to get it back immediately.
     *
     * {@linkplain VoucherController#refreshExpiringVouchers()} must be called explicitly
     * and asynchronously in the background.
     *
     * @param  contractNumber whom contract number to search for
     * @return {@code -1} if no voucher is about to expire.
     *         Otherwise the numbers of remaining days until sooner we have a voucher
     *         which is about to expire.
     */
    public int getVoucherRemainingForContract(int contractNumber) {
        // Returns the last computed value. It is -1 before refreshExpiringVouchers has finished,
        // or when none of the contract's vouchers has 0 to 30 days left.
        synchronized (lock) {
            int index = contractsWithExpiringVouchers.indexOfKey(contractNumber);
            if (index < 0) {
                return -1;
            }
            return contractsWithExpiringVouchers.get(contractNumber);
        }
    }
}
