/*
 * Stores and reads per-contract device settings in the local database. Writes and the callback
 * lookup run on the disk executor and report back on the main thread. getDeviceSettings reads on
 * the calling thread.
 */
package com.cydenix.logic;

import androidx.annotation.WorkerThread;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.AppExecutors;
import com.cydenix.persistance.dao.DeviceSettingsDao;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.DeviceSettings;

/**
 * This repository is used for device settings data
 *
 */
public class DeviceSettingsRepository {
    public static DeviceSettingsRepository instance;

    public DeviceSettingsDao deviceSettingsDao;
    public AppExecutors appExecutors;

    /**
     * Synchronized, so concurrent first calls still build a single instance.
     */
    public static synchronized DeviceSettingsRepository getInstance() {
        if (instance == null) {
            instance = new DeviceSettingsRepository();
        }
        return instance;
    }

    public DeviceSettingsRepository() {
        deviceSettingsDao = AppDatabase.getApplicationDatabase(CydeNixApplication.getContext()).deviceSettingsDao();
        appExecutors = CydeNixApplication.getAppExecutors();
    }

    /**
     * Delegates to insertDeviceSettings. The callback, if any, fires on the main thread after the
     * row is written.
     */
    public void createDeviceSettings(DeviceSettings deviceSettings, Callback callback) {
        insertDeviceSettings(deviceSettings, callback);
    }

    /**
     * Blocking lookup by contract number, for callers already on a worker thread.
     */
    @WorkerThread
    public DeviceSettings getDeviceSettings(int contractNumber) {
        return deviceSettingsDao.getDeviceSettingsByContractNumber(contractNumber);
    }

    /**
     * The callback is optional. onSuccess is posted to the main thread only after the insert call
     * returns.
     */
    public final void insertDeviceSettings(DeviceSettings deviceSettings, Callback callback) {
        appExecutors.diskIO().execute(() -> {
            deviceSettingsDao.insertDeviceSettings(deviceSettings);
            if(callback!=null) {
                appExecutors.mainThread().execute(() ->
                    callback.onSuccess());
            }
        });
    }

    /**
     * A null result becomes onFailure. With a null callback the read still runs but nothing is
     * delivered.
     */
    public void getDeviceSettingsForContract(int contractNumber, DeviceSettingsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            DeviceSettings deviceSettings = deviceSettingsDao.getDeviceSettingsByContractNumber(contractNumber);
            appExecutors.mainThread().execute(() -> {
                if(callback!=null) {
                    if(deviceSettings!=null) {
                        callback.onSuccess(deviceSettings);
                    } else {
                        callback.onFailure();
                    }
                }
            });
        });
    }
}
