/*
 * Keeps each contract's device settings record on the backend in step with local push, locale,
 * token and privacy-policy data, and mirrors each accepted record into the local repository.
 * createOrUpdateDeviceSettings reads the stored record. When one exists, it rebuilds the settings
 * with the same id and sends an update only if a compared field differs. When none exists, it
 * creates a new record on the server. Results reach the optional Callback as onSuccess, onError
 * with the response, or onFailure on a transport error. Successful writes are saved locally
 * through the static createDeviceSettings after a validity check.
 */
package com.cydenix.logic;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.model.DeviceSettingsRequest;
import com.cydenix.model.helpers.ContractHolder;
import com.cydenix.model.helpers.DeviceSettingsResponse;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.DeviceSettings;
import com.cydenix.service.ErrorCodes;
import com.cydenix.service.Service;
import com.yc.utils.common.SharedPrefsUtil;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.ResponseBody;

import retrofit2.Call;

import timber.log.Timber;

public class LocalDeviceSettingsService {

    /**
     * Creates or updates local device settings params
     * using server and local settings.
     * Method will first get device settings
     * for contract, generate its params
     * with latest data available and then
     * determine if any server update is needed
     */
    public void createOrUpdateDeviceSettings(Contract contract, @Nullable final Callback callback) {

        // A null contract, or a contract without a holder, returns before any lookup and without
        // calling the callback, so the caller gets no result in those cases.
        if (contract == null)
            return;

        final ContractHolder contractHolder = ApplicationController.getInstance().getContractHolder(contract);

        if (contractHolder == null)
            return;

        DeviceSettingsRepository.getInstance().getDeviceSettingsForContract(contract.getContractNumber(), new DeviceSettingsCallback() {
            @Override
            public void onSuccess(DeviceSettings deviceSettings) {
                // Reusing the stored id makes the update target the same server record.
                long id = deviceSettings.getId();
                DeviceSettings newSettings = generateDeviceSettingsParams(contractHolder.getContractNumber(), id);
                if (isSettingsUpdateNeeded(deviceSettings, newSettings)) {
                    updateDeviceSettings(contractHolder.getToken(), newSettings, callback);
                } else {
                    Timber.d("No need to update device settings");
                    if(callback != null)
                        callback.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                // With no local record, id 0 is sent, and it is replaced by the id the server
                // returns on success.
                DeviceSettings newSettings = generateDeviceSettingsParams(contractHolder.getContractNumber(), 0);
                createDeviceSettings(contractHolder.getToken(), newSettings, callback);
            }
        });

    }

    public void createDeviceSettings(final String contractAuthToken, final DeviceSettings params, final Callback callback) {

        Service service = CydeNixApplication.getService();
        retrofit2.Callback<DeviceSettingsResponse> retrofitCallback = new retrofit2.Callback<DeviceSettingsResponse>() {
            @Override
            public void onResponse(Call<DeviceSettingsResponse> call, retrofit2.Response<DeviceSettingsResponse> response) {
                if (response.isSuccessful()) {
                    Timber.d("Created device settings %s", new Gson().toJson(params));
                    DeviceSettingsResponse deviceSettingsResponse = response.body();
                    // The server's id overwrites the 0 before the settings are saved locally, so
                    // later updates and deletes address this record.
                    params.setId(Long.valueOf(deviceSettingsResponse.getId()));
                    // Resolves to the static one-argument overload, which saves locally rather
                    // than calling the server again.
                    createDeviceSettings(params);
                    if (callback != null)
                        callback.onSuccess();

                } else {

                    // When the server reports that the record already exists, the local copy is
                    // still written so a later run can take the update path. The callback still
                    // receives onError.
                    if(response.code() == ErrorCodes.MOBILE_DEVICE_SETTINGS_EXISTS) {
                        createDeviceSettings(params);
                    }

                    if(callback != null)
                        callback.onError(response);
                }
            }

            @Override
            public void onFailure(Call<DeviceSettingsResponse> call, Throwable t) {
                if(callback != null)
                    callback.onFailure();
            }
        };


        DeviceSettingsRequest deviceSettingsRequest = new DeviceSettingsRequest(params);
        service.createDeviceSettings(CydeNixApplication.getScreenDensity(), contractAuthToken, deviceSettingsRequest)
                .enqueue(retrofitCallback);

    }

    public final void updateDeviceSettings(final String contractAuthToken, final DeviceSettings params, final Callback callback) {

        Service service = CydeNixApplication.getService();
        retrofit2.Callback<ResponseBody> retrofitCallback = new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Timber.d("Updated device settings %s", new Gson().toJson(response.body()));
                    // The local copy is replaced with the values just sent, so the next comparison
                    // starts from them.
                    createDeviceSettings(params);
                    if (callback != null)
                        callback.onSuccess();

                } else {
                    if(callback != null)
                        callback.onError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(callback != null)
                    callback.onFailure();
            }
        };


        DeviceSettingsRequest deviceSettingsRequest = new DeviceSettingsRequest(params);
        // The id of the settings selects which server record is updated.
        service.updateDeviceSettings(CydeNixApplication.getScreenDensity(), contractAuthToken, deviceSettingsRequest, params.getId())
                .enqueue(retrofitCallback);

    }

    @Nullable
    @WorkerThread
    public DeviceSettings getDeviceSettings(final String contractAuthToken, final String contractNumber, String id) {

        Service service = CydeNixApplication.getService();
        // Runs synchronously on the calling thread, hence the worker-thread annotation.
        Call<DeviceSettings> callService = service.getDeviceSettings(CydeNixApplication.getScreenDensity(), contractAuthToken,
                CydeNixApplication.getLocale(), contractNumber, id);
        try {
            // Retrofit's body() is null for a non-successful status, so a null return covers HTTP
            // errors as well as I/O and JSON parse failures.
            return callService.execute().body();

        } catch (IOException | JsonSyntaxException e) {
            e.printStackTrace();

            return null;
        }


    }

    public void deleteDeviceSettings(final String contractAuthToken, final String contractNumber, final Callback callback) {

        // parseInt throws NumberFormatException for a non-numeric contract number. The server id
        // comes from the local record, so with no local record the server is never called and the
        // callback gets onFailure.
        DeviceSettingsRepository.getInstance().getDeviceSettingsForContract(Integer.parseInt(contractNumber), new DeviceSettingsCallback() {
            @Override
            public void onSuccess(DeviceSettings params) {
                callDeleteSettings(contractAuthToken, params.getId(), callback);
            }

            @Override
            public void onFailure() {
                if(callback != null)
                    callback.onFailure();
            }
        });

    }

    public void callDeleteSettings(String contractAuthToken, long id, final Callback callback) {
        Service service = CydeNixApplication.getService();

        retrofit2.Callback<ResponseBody> retrofitCallback = new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Timber.d("Removed device settings %s", new Gson().toJson(response.body()));
                    if (callback != null)
                        callback.onSuccess();

                } else {
                    Timber.w(response.message(), "Error removing contract from backend!");
                    if(response.code() == ErrorCodes.MOBILE_DEVICE_SETTINGS_NOT_EXISTS && callback != null)
                        callback.onSuccess();

                    if(callback != null)
                        callback.onError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(callback != null)
                    callback.onFailure();
            }
        };


        service.deleteDeviceSettings(CydeNixApplication.getScreenDensity(), contractAuthToken, id)
                .enqueue(retrofitCallback);
    }

    /**
     * Creates device settings from local stored data
     */
    public static DeviceSettings generateDeviceSettingsParams(int contractNumber, long id) {
        // The channel switches are written into the per-contract keys before those keys are read,
        // so a disabled global or channel setting forces the reported flag off. For example, with
        // global push off and both channels on, both stored keys become false and both
        // notification flags are sent as false.
        final DeviceSettings settings = new DeviceSettings();
        if(!CydeNixApplication.isGlobalPushEnabled()) {
            CydeNixApplication.setPushServiceAllowedForKey("mot_push_settings_status", contractNumber, false);
            CydeNixApplication.setPushServiceAllowedForKey("warranty_push_settings_status", contractNumber, false);
        }
        if(!CydeNixApplication.isMotChannelEnabled()) {
            CydeNixApplication.setPushServiceAllowedForKey("mot_push_settings_status", contractNumber, false);
        }

        if(!CydeNixApplication.isWarrantyChannelEnabled()) {
            CydeNixApplication.setPushServiceAllowedForKey("warranty_push_settings_status", contractNumber, false);
        }
        settings.setMotNotificationEnabled(CydeNixApplication.isPushServiceAllowedForKey("mot_push_settings_status", contractNumber));
        settings.setContractExpiredNotificationEnabled(CydeNixApplication.isPushServiceAllowedForKey("warranty_push_settings_status", contractNumber));
        settings.setPhoneType("Android");
        settings.setWorkingLocale(CydeNixApplication.getLocale());
        settings.setContractNumber(contractNumber);
        settings.setId(id);
        settings.setFirebaseToken(CydeNixApplication.getFirebaseToken());
        settings.setPrivacyPolicyDocId(CydeNixApplication.getLastAcceptedPrivacyPolicyId());
        // When no acceptance timestamp is stored, the current time is used.
        settings.setPrivacyPolicyAcceptedDate(SharedPrefsUtil.getLong(CydeNixApplication.getContext(), "privacy_policy_accepted_timestamp", Calendar.getInstance().getTimeInMillis()));
        return settings;
    }

    public static boolean isSettingsUpdateNeeded(DeviceSettings server, DeviceSettings local) {
        // Missing data on either side means no update is requested.
        if (server == null || local == null)
            return false;

        // TextUtils.equals is null-safe and treats two nulls as equal, so a locale or token that
        // is null on both sides counts as unchanged. The other four fields are compared directly.
        return !TextUtils.equals(server.getWorkingLocale(), local.getWorkingLocale())
                || server.getContractExpiredNotificationEnabled() != local.getContractExpiredNotificationEnabled()
                || !TextUtils.equals(server.getFirebaseToken(), local.getFirebaseToken())
                || server.getMotNotificationEnabled() != local.getMotNotificationEnabled()
                || server.getPrivacyPolicyDocId() != local.getPrivacyPolicyDocId()
                || server.getPrivacyPolicyAcceptedDate() != local.getPrivacyPolicyAcceptedDate();
    }

    @WorkerThread
    public static boolean validateDeviceSettings(final DeviceSettings deviceSettings) {
        // Requires a non-zero contract number and a contract that exists in the local contract
        // repository.
        return deviceSettings != null && deviceSettings.getContractNumber() != 0 &&
                ContractRepository.getInstance().getContract(deviceSettings.getContractNumber()) != null;

    }




    public static void createDeviceSettings(DeviceSettings deviceSettings) {
        // Validation and saving run on the disk executor, so the caller returns before the record
        // is stored, and settings that fail validation are dropped without any signal.
        CydeNixApplication.getAppExecutors().diskIO().execute(() -> {
            if (LocalDeviceSettingsService.validateDeviceSettings(deviceSettings)) {
                DeviceSettingsRepository.getInstance().createDeviceSettings(deviceSettings, null);
            }

        });
    }
}
