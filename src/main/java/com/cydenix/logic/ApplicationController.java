/*
 * Keeps the app-wide contract session and the app configuration in memory and mirrors both into
 * shared preferences as Gson JSON. Construction reads the stored session and configuration and
 * creates an empty session if none was read. Until the restored flag is set, it also moves
 * contracts from an older stored session into the database and into the contract holder list.
 * Methods that change the holder list call persistSession afterwards. Persisting, clearing the old
 * session and the holder-list updates in the save methods all run while holding lockObj. Contract
 * storage, device settings, vouchers, notifications and logins are handed to repository, service
 * and SecretSession singletons, and asynchronous results return through Callback, ContractCallback
 * or TaskListener.
 */
package com.cydenix.logic;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.model.AppConfig;
import com.cydenix.model.PaymentFeature;
import com.cydenix.model.ShopRatingFeature;
import com.cydenix.model.helpers.ContractHolder;
import com.cydenix.model.helpers.ContractWrapper;
import com.cydenix.model.helpers.LoginCredentials;
import com.cydenix.onBoarding.WalkThroughController;
import com.cydenix.persistance.entities.CarLocation;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.DeviceSettings;
import com.cydenix.service.ErrorCodes;
import com.yc.utils.common.ArrayUtil;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class ApplicationController {

    /**
     * Preference keys: the older Session JSON that gets migrated, the current ApplicationSession,
     * the AppConfig, and the flag that stops the migration from running again.
     */
    private static final String KEY_SESSION_OBJECT = "session_object";
    private static final String KEY_SESSION_APPLICATION = "session_application";
    private static final String KEY_APP_CONFIG = "app_config";
    private static final String KEY_RESTORED = "restored_contracts";
    /**
     * Shared monitor, so that preference writes and holder-list changes from different threads
     * don't interleave.
     */
    public volatile Object lockObj = new Object();
    public static ApplicationController instance;
    /**
     * Older session format, filled only by restoreSession and read by the deprecated wrapper
     * lookups.
     */
    public Session sessionObject;
    /**
     * Last configuration read from preferences or fetched from the service; it may be null until
     * then, and getAppConfig substitutes defaults.
     */
    public AppConfig applicationConfiguration;
    /**
     * Contract number and access token pairs; the constructor guarantees this is non-null once it
     * returns.
     */
    public ApplicationSession applicationSessionObject;

    public static ApplicationController getInstance() {
        // The controller is created on first use, and its constructor reads preferences, so the
        // first call does disk work.
        if (instance == null) {
            instance = new ApplicationController();
        }
        return instance;
    }

    public ApplicationController() {
        // The stored session is restored before the null check so that it isn't overwritten. The
        // migration runs only after a session exists, because it appends holders to it.
        restoreApplicationSession();
        restoreAppConfig();
        if (applicationSessionObject == null) {
            applicationSessionObject = new ApplicationSession();
        }
        // restoreSession sets this flag after any read that doesn't throw, even when nothing was
        // stored. A parse failure leaves it unset, so the migration is tried again on the next
        // construction.
        if (!SharedPrefsUtil.getBoolean(getContext(), KEY_RESTORED, false)) {
            restoreOldContracts();
        }
    }

    public Context getContext() {
        return CydeNixApplication.getContext();
    }

    @Deprecated
    public final void restoreSession() {
        long now = System.currentTimeMillis();
        try {
            String sessionObjectString = SharedPrefsUtil.getString(getContext(), KEY_SESSION_OBJECT, null);
            if (sessionObjectString != null) {
                sessionObject = new Gson().fromJson(sessionObjectString, Session.class);
            }
            SharedPrefsUtil.setBoolean(getContext(), KEY_RESTORED, true);
        } catch (Exception e) {
            Timber.w(e, "Error while restoring session");
        } finally {
            Timber.i("Session restored for %dms", System.currentTimeMillis() - now);
        }
    }

    /**
     * Migrates each wrapper of the older session: its contract goes to the database, its device
     * settings are created, and a holder with its number and token is appended. Afterwards the new
     * session is persisted and the old entry is cleared.
     */
    public final void restoreOldContracts() {
        restoreSession();
        if (sessionObject != null) {
            Timber.d("Moving contracts from files to database");
            for (ContractWrapper cw : sessionObject.contractList) {
                // The insert is queued on the disk executor, so it can finish after persistSession
                // and deleteOldContracts below.
                CydeNixApplication.getAppExecutors().diskIO().execute(() -> saveContract(cw.getContract()));
                LocalDeviceSettingsService.createDeviceSettings(cw.getDeviceSettings());
                ContractHolder holder = new ContractHolder(cw.getContract().getContractNumber(), cw.getAccessToken());
                applicationSessionObject.contractHolderList.add(holder);
                Timber.d("Moving contracts from files to database");
            }
            // Persisting before clearing ensures the holders are stored before the data they came
            // from is dropped.
            persistSession();
            deleteOldContracts();
        }
    }

    public void deleteOldContracts() {
        synchronized (lockObj) {
            long now = System.currentTimeMillis();
            try {
                // Clears the older session entry by storing null under its key.
                SharedPrefsUtil.setString(getContext(), KEY_SESSION_OBJECT, null);
            } catch (Exception e) {
                Timber.w(e, "Error while storing session");
            } finally {
                Timber.i("Session stored for %dms from call %s", System.currentTimeMillis() - now, Util.descName(5));
            }
        }

    }

    /**
     * Replaces applicationSessionObject only when stored JSON exists and parses. On an exception
     * the field keeps its previous value, which during construction is null until the constructor
     * substitutes an empty session.
     */
    public final void restoreApplicationSession() {
        long now = System.currentTimeMillis();
        try {
            String sessionObjectString = SharedPrefsUtil.getString(getContext(), KEY_SESSION_APPLICATION, null);
            if (sessionObjectString != null) {
                applicationSessionObject = new Gson().fromJson(sessionObjectString, ApplicationSession.class);
            }
        } catch (Exception e) {
            Timber.w(e, "Error while restoring session");
        } finally {
            Timber.i("Session restored for %dms", System.currentTimeMillis() - now);
        }
    }

    /**
     * Serializes the whole holder list under the application-session key. Failures are only
     * logged, so callers are not told that a write was lost.
     */
    public final void persistSession() {
        synchronized (lockObj) {
            long now = System.currentTimeMillis();
            try {
                SharedPrefsUtil.setString(getContext(), KEY_SESSION_APPLICATION, new Gson().toJson(applicationSessionObject));
            } catch (Exception e) {
                Timber.w(e, "Error while storing session");
            } finally {
                Timber.i("Session stored for %dms from call %s", System.currentTimeMillis() - now, Util.descName(5));
            }
        }

    }

    /**
     * Looks up the holder by token, so a token that is already known keeps its existing holder
     * even if the contract number differs. An invalid contract throws before anything changes,
     * which also skips the persistSession call. The database write itself happens later on the
     * disk executor.
     */
    public void saveContract(String accessToken, Contract contract) throws IllegalArgumentException {
        synchronized (lockObj) {
            ContractHolder contractHolder = getContractHolder(accessToken);
            if (ContractService.Companion.isContractValid(contract)) {
                if (contractHolder == null) {
                    ContractHolder holder = new ContractHolder(contract.getContractNumber(), accessToken);
                    applicationSessionObject.contractHolderList.add(holder);
                }
                // This calls the single-argument overload, which writes through ContractRepository
                // off the calling thread.
                CydeNixApplication.getAppExecutors().diskIO().execute(() -> saveContract(contract));
            } else {
                throw new IllegalArgumentException("Contract is not valid. It is missing dealer or vehicle");
            }

        }
        // Runs after the lock is released; persistSession takes lockObj again itself.
        persistSession();
    }

    @WorkerThread
    public void saveContractBlocking(String accessToken, Contract contract) {
        synchronized (lockObj) {
            ContractHolder contractHolder = getContractHolder(accessToken);
            if (ContractService.Companion.isContractValid(contract)) {
                if (contractHolder == null) {
                    ContractHolder holder = new ContractHolder(contract.getContractNumber(), accessToken);
                    applicationSessionObject.contractHolderList.add(holder);
                }
                saveContract(contract);
            } else {
                throw new IllegalArgumentException("Contract is not valid. It is missing dealer or vehicle");
            }

        }
        persistSession();
    }

    /**
     * Same locking, logging and failure handling as persistSession, applied to the configuration
     * under its own key.
     */
    public final void persistAppConfig() {
        synchronized (lockObj) {
            long now = System.currentTimeMillis();
            try {
                SharedPrefsUtil.setString(getContext(), KEY_APP_CONFIG, new Gson().toJson(applicationConfiguration));
            } catch (Exception e) {
                Timber.w(e, "Error while storing app configuration");
            } finally {
                Timber.i("App config stored for %dms from call %s", System.currentTimeMillis() - now, Util.descName(5));
            }
        }

    }

    /**
     * Unlike the session restore, this neither locks nor times. A parse failure is logged and
     * leaves applicationConfiguration unchanged, so getAppConfig later falls back to defaults if
     * it is still null.
     */
    public void restoreAppConfig() {
        try {
            String appConfigString = SharedPrefsUtil.getString(getContext(), KEY_APP_CONFIG, null);
            if (appConfigString != null) {
                applicationConfiguration = new Gson().fromJson(appConfigString, AppConfig.class);
            }
        } catch (Exception e) {
            Timber.w(e, "Error while fetching app configuration");
        }
    }

    /**
     * Single path for writing a contract to the database, used both directly and through the disk
     * executor.
     */
    public void saveContract(Contract contract) {
        Timber.d("Save contract to db");
        ContractRepository.getInstance().addContract(contract);
    }

    @Deprecated
    public void setVehicleLocation(CarLocation carLocation) {
        ContractRepository.getInstance().setVehicleLocation(carLocation);
    }

    /**
     * Removes everything tied to a token: vouchers, notifications, the database contract,
     * walkthrough data and the holder. The voucher and notification helpers ignore a null holder.
     * The session is persisted and the login removed even when no holder matched.
     */
    public void removeContractForToken(String accessToken) {

        ContractHolder contractHolder = getContractHolder(accessToken);
        deleteVouchersForContract(contractHolder);
        deleteNofificationsForContract(contractHolder);
        if (contractHolder != null) {
            // The null callback means the result of the repository deletion is not observed here.
            deleteContract(contractHolder.getContractNumber(), null);
            WalkThroughController.getInstance().removeContractWalkThroughData(contractHolder.getContractNumber());
            applicationSessionObject.contractHolderList.remove(contractHolder);
        }
        persistSession();
        SecretSession.getInstance().removeLogin(accessToken);


    }

    /**
     * Asks LocalDeviceSettingsService to delete the device settings for the holder's token and
     * contract number. On success, or when the settings don't exist, the contract is removed
     * fully; otherwise it is only flagged deleted. The listener is called on every path, so
     * callers must pass one.
     */
    public void deleteContract(Contract contract, TaskListener listener) {

        ContractHolder wrapper = getContractHolder(contract);

        if (wrapper != null) {
            // The contract number is turned into a string by concatenating it with an empty
            // string.
            new LocalDeviceSettingsService().deleteDeviceSettings(wrapper.getToken(), contract.getContractNumber() + "", new Callback() {
                @Override
                public void onSuccess() {
                    removeContractForToken(wrapper.getToken());
                    listener.onTaskFinished();
                }

                @Override
                public void onFailure() {
                    flagContractDeleted(contract, listener);
                }

                @Override
                public void onError(Response response) {
                    // Missing settings count as already deleted, so this takes the same path as
                    // onSuccess.
                    if (response.code() == ErrorCodes.MOBILE_DEVICE_SETTINGS_NOT_EXISTS) {
                        removeContractForToken(wrapper.getToken());
                        listener.onTaskFinished();
                    } else {
                        flagContractDeleted(contract, listener);
                    }

                }
            });
        } else {
            listener.onTaskFinished();
        }


    }

    /**
     * Soft delete: the repository marks the contract, while its holder and login stay in the
     * session. The callback must be non-null.
     */
    public final void flagContractDeleted(Contract contract, TaskListener callback) {
        ContractRepository.getInstance().setContractDeleted(contract.getContractNumber());
        callback.onTaskFinished();
    }

    @Deprecated
    public final void deleteVouchersForContract(ContractWrapper contractWrapper) {
        if (contractWrapper != null) {
            VoucherController.getInstance().removeVouchersForContract(contractWrapper.getContract().getContractNumber(), null);
        }
    }

    /**
     * A null holder does nothing. The null callback means the voucher removal result isn't
     * observed.
     */
    public final void deleteVouchersForContract(ContractHolder contractHolder) {
        if (contractHolder != null) {
            VoucherController.getInstance().removeVouchersForContract(contractHolder.getContractNumber(), null);
        }
    }

    @Deprecated
    public final void deleteNofificationsForContract(ContractWrapper contractWrapper) {
        if (contractWrapper != null) {
            NotificationControler.getInstance().removeAllNotifications(contractWrapper.getContract().getContractNumber(), null);
        }
    }

    /**
     * A null holder does nothing, and the notification removal result isn't observed.
     */
    public final void deleteNofificationsForContract(ContractHolder contractHolder) {
        if (contractHolder != null) {
            NotificationControler.getInstance().removeAllNotifications(contractHolder.getContractNumber(), null);
        }
    }


    /**
     * Passes the callback unchanged to ContractRepository.
     */
    public final void deleteContract(int contractNumber, Callback callback) {
        ContractRepository.getInstance().deleteContract(contractNumber, callback);
    }

    public void getContractList(ContractCallback contractCallback) {
        ContractRepository.getInstance().getAllContracts(contractCallback);
    }

    @Deprecated
    public List<ContractWrapper> getContractWrapperList() {
        if (sessionObject == null) {
            return Collections.emptyList();
        }
        return sessionObject.contractList;
    }

    /**
     * Returns the live list, so changes made through it are what persistSession writes.
     */
    public List<ContractHolder> getContractHolderList() {
        return applicationSessionObject.contractHolderList;
    }

    /**
     * Collects one token per holder in list order, keeping duplicates. A null or empty list yields
     * the immutable empty list.
     */
    public List<String> getAllTokens() {
        List<String> tokens = new ArrayList<>();
        List<ContractHolder> contractHolderList = applicationSessionObject.contractHolderList;
        if (contractHolderList == null || contractHolderList.isEmpty()) {
            return Collections.emptyList();
        }
        for (ContractHolder contractHolder : contractHolderList) {
            tokens.add(contractHolder.getToken());
        }
        return tokens;
    }

    /**
     * Logged in simply means that at least one holder is present.
     */
    public boolean isUserLoggedIn() {
        return !getAllTokens().isEmpty();
    }

    @Deprecated
    public ContractWrapper getContractWrapper(Contract contract) {
        if (sessionObject != null && !ArrayUtil.isEmpty(sessionObject.contractList)) {
            for (ContractWrapper cw : sessionObject.contractList) {
                if (cw.getContract().getContractNumber() == contract.getContractNumber()) {
                    return cw;
                }
            }
        }
        return null;
    }

    @Deprecated
    public ContractWrapper getContractWrapper(String accessToken) {
        if (sessionObject != null && !ArrayUtil.isEmpty(sessionObject.contractList)) {
            for (ContractWrapper cw : sessionObject.contractList) {
                // TextUtils.equals treats two nulls as equal, so a null token matches a wrapper
                // whose token is null.
                if (TextUtils.equals(cw.getAccessToken(), accessToken)) {
                    return cw;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first holder whose token equals the argument, with null matching a null token.
     */
    public ContractHolder getContractHolder(String accessToken) {
        if (!ArrayUtil.isEmpty(applicationSessionObject.contractHolderList)) {
            for (ContractHolder holder : applicationSessionObject.contractHolderList) {
                if (TextUtils.equals(holder.getToken(), accessToken)) {
                    return holder;
                }
            }
        }
        return null;
    }

    /**
     * Matches by contract number, so the contract argument must be non-null.
     */
    public ContractHolder getContractHolder(Contract contract) {
        if (!ArrayUtil.isEmpty(applicationSessionObject.contractHolderList)) {
            for (ContractHolder holder : applicationSessionObject.contractHolderList) {
                if (holder.getContractNumber() == contract.getContractNumber()) {
                    return holder;
                }
            }
        }
        return null;
    }

    /**
     * If these credentials are already known, the stored login found by number, code or chassis is
     * removed first. This prevents one contract from keeping two access tokens; afterwards the new
     * login is stored.
     */
    public void addContractCredentials(String contractNumber, String code, String chassisNumber, String accessToken, String externalId) {
        if (SecretSession.getInstance().isCredentialsKnown(contractNumber, code)) {
            // Remove old credentials for this contract
            LoginCredentials credentials = SecretSession.getInstance().getLoginCredentialsForContractNumberCodeOrChassis(contractNumber, code, chassisNumber);
            if (credentials != null && credentials.getAccessToken() != null) {
                SecretSession.getInstance().removeLogin(credentials.getAccessToken());
            }
        }
        SecretSession.getInstance().addLogin(contractNumber, code, chassisNumber, accessToken, externalId);
    }

    public LoginCredentials getLoginCredentials(String accessToken) {
        return SecretSession.getInstance().getLoginCredentialsForAccessToken(accessToken);
    }

    /**
     * Returns null when no credentials are stored for the contract.
     */
    public String getContractAccessToken(Contract contract) {
        LoginCredentials credentials = SecretSession.getInstance().getLoginCredentialsForContract(contract);
        return credentials != null ? credentials.getAccessToken() : null;
    }

    public String getContractAccessToken(String number) {
        LoginCredentials credentials = SecretSession.getInstance().getLoginCreadentialsForContractNumber(number);
        return credentials != null ? credentials.getAccessToken() : null;
    }

    public void createOrUpdateDeviceSettings(Contract contract, @Nullable Callback callback) {
        new LocalDeviceSettingsService().createOrUpdateDeviceSettings(contract, callback);
    }

    /**
     * Starts create-or-update for every loaded contract with the same callback, so the callback
     * may fire once per contract. An empty list never calls it, and a load failure reports
     * onFailure once.
     */
    public void createOrUpdateAllDeviceSettings(@Nullable Callback callback) {
        ContractRepository.getInstance().getAllContracts(new ContractCallback() {
            @Override
            public void onSuccess(List<Contract> contractList) {
                for (Contract contract : contractList) {
                    new LocalDeviceSettingsService().createOrUpdateDeviceSettings(contract, callback);
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Resolves the token from the stored credentials and then finds the holder for it; returns
     * null if either step finds nothing.
     */
    public ContractHolder getContractHolder(String contractNumber, String securityCode, String chassisNumber) {
        LoginCredentials credentials = SecretSession.getInstance().getLoginCredentialsForContractNumberCodeOrChassis(contractNumber, securityCode, chassisNumber);
        if (credentials != null) {
            return getContractHolder(credentials.getAccessToken());
        }
        return null;
    }

    public void updateContracts() {
        // A fresh ContractService is created on each call, and no state is kept here.
        ContractService contractService = new ContractService();
        contractService.updateContracts();
    }

    @Deprecated
    public void setDeviceSettings(String accessToken, DeviceSettings deviceSettings) {
        ContractWrapper contractWrapper = getContractWrapper(accessToken);
        if (contractWrapper != null) {
            contractWrapper.setDeviceSettings(deviceSettings);
            persistSession();
        }
    }

    @Deprecated
    public ContractWrapper getContract(int contractNumber) {
        for (ContractWrapper contractWrapper : getContractWrapperList()) {
            if (contractWrapper.getContract().getContractNumber() == contractNumber) {
                return contractWrapper;
            }
        }
        return null;
    }

    /**
     * Fetches the configuration for the current locale on the network executor at IMMEDIATE
     * priority, and execute blocks that thread. A successful response replaces and persists the
     * configuration. The listener is called on the main thread after HTTP failures and
     * IOExceptions too, so it signals completion rather than success.
     */
    public void getApplicationConfiguration(TaskListener listener) {
        CydeNixApplication.getAppExecutors().networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                Call<AppConfig> call = CydeNixApplication.getService().getAppConfiguration(CydeNixApplication.getLocale());
                try {
                    Response<AppConfig> response = call.execute();
                    if (response.isSuccessful()) {
                        // A successful response can have a null body; getAppConfig then falls back
                        // to defaults.
                        applicationConfiguration = response.body();
                        persistAppConfig();
                    }
                    CydeNixApplication.getAppExecutors().mainThread().execute(() -> {
                        if (listener != null) {
                            listener.onTaskFinished();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    CydeNixApplication.getAppExecutors().mainThread().execute(() -> {
                        if (listener != null) {
                            listener.onTaskFinished();
                        }
                    });
                }
            }
        });

    }

    @NonNull
    public AppConfig getAppConfig() {
        // No usable configuration retrieved yet
        if (applicationConfiguration == null || (applicationConfiguration.getPayment() == null && applicationConfiguration.getShopRating() == null)) {
            applicationConfiguration = getDefaultConfig();
        }
        return applicationConfiguration;
    }

    /**
     * Builds the defaults from default-constructed payment and shop-rating features.
     */
    public final AppConfig getDefaultConfig() {
        AppConfig appConfig = new AppConfig();
        appConfig.setShopRating(new ShopRatingFeature());
        appConfig.setPayment(new PaymentFeature());
        return appConfig;
    }
}
