/*
 * Application entry point that holds process-wide statics that other code reads through static
 * getters: the context, the Retrofit client and its Service, the executors and the notification
 * helper. onCreate sets the context first because later steps read it. It then builds the
 * networking, initializes ApplicationController and the foreground tracker, and creates the
 * executors. After that it chains five one-time background jobs and applies a locale taken from
 * resources. The class also stores per-contract push permissions and privacy-policy ids in shared
 * preferences, and gives WorkManager a configuration that uses the injected worker factory.
 */
package com.cydenix.application;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydenix.Server;
import com.cydenix.executors.AppExecutors;
import com.cydenix.firebase.NotificationChanelHelper;
import com.cydenix.helpers.ServiceStatus;
import com.cydenix.logic.ApplicationController;
import com.cydenix.model.PrivacyPolicy;
import com.cydenix.service.ConnectivityInterceptor;
import com.cydenix.service.HeaderInterceptor;
import com.cydenix.service.RkvTimeoutInterceptor;
import com.cydenix.service.Service;
import com.cydenix.service.jobs.ContractCleaningJob;
import com.cydenix.service.jobs.FileCleaningWorker;
import com.cydenix.service.jobs.NotificationSyncWorker;
import com.cydenix.service.jobs.VoucherNotificationWorker;
import com.cydenix.service.jobs.VoucherSyncWorker;
import com.cydenix.util.Constants;
import com.cydenix.util.URLConstants;
import com.cydenix.wms.mobile.clientapp.R;
import com.yc.utils.common.Foreground;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.StringUtil;
import com.yc.utils.common.Util;

import dagger.hilt.android.HiltAndroidApp;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@HiltAndroidApp
public class CydeNixApplication extends Hilt_CydeNixApplication implements Configuration.Provider {

    /**
     * Set in setupRetrofit; getService needs it to be non-null.
     */
    public static Retrofit retrofit;

    public static NotificationChanelHelper helper;

    public static Service service;

    public static Context context;

    public static AppExecutors sAppExecutors;

    public static boolean sPendingTransactions = false;

    public static PrivacyPolicy privacyPolicy;

    public static final String TAG = Util.calculateTag(CydeNixApplication.class);

    /**
     * Injected by the parent's onCreate before this class's onCreate body runs, so it is set when
     * WorkManager asks for its configuration.
     */
    @Inject
    public HiltWorkerFactory workerFactory;

    public static String getScreenDensity() {
        return getContext().getString(R.string.image_density);
    }

    /**
     * Returns true when the accepted id is -1 or a newer policy id is stored. For example, latest
     * 7 with accepted 5 shows the screen, but latest 5 with accepted 5 does not.
     */
    public static boolean shouldShowPrivacyPolicyScreen() {
        int lastAcceptedVersion = getLastAcceptedPrivacyPolicyId();
        if (lastAcceptedVersion == -1)
            return true;
        return getLatestPrivacyPolicyId() > lastAcceptedVersion;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before everything else because setupRetrofit, the notification helper and the
        // locale code all read the static context.
        context = this;
        setupRetrofit();
        ApplicationController.getInstance(); // initialize the object
        Timber.d("FbKey[%s]", getFirebaseToken());
        Foreground.get(this); //trigger foreground lifecycle tracker initialization
        initNotificationChannels();
        // getAppExecutors creates executors lazily if asked for before this line, and this
        // assignment then replaces that instance.
        sAppExecutors = new AppExecutors();
        // The five jobs run in sequence, and each starts only after the previous one succeeds. In
        // a WorkManager chain, a failed job marks the jobs after it as failed.
        WorkManager.getInstance(getApplicationContext())
                .beginWith(OneTimeWorkRequest.from(ContractCleaningJob.class))
                .then(OneTimeWorkRequest.from(FileCleaningWorker.class))
                .then(OneTimeWorkRequest.from(NotificationSyncWorker.class))
                .then(OneTimeWorkRequest.from(VoucherNotificationWorker.class))
                .then(OneTimeWorkRequest.from(VoucherSyncWorker.class)).enqueue();
        loadDeviceLanguage();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void loadDeviceLanguage() {
        String locale = getLocale();
        if (!StringUtil.isEmpty(locale)) {
            // A value like "de_AT" splits into language de and country AT, while "de" gives a
            // Locale with only a language.
            String[] array = locale.split("_");
            Locale myLocale;
            if(array.length > 1){
                myLocale = new Locale(array[0],array[1]);
            }else{
                myLocale = new Locale(array[0]);
            }
            // Changes both the JVM default locale and the base context's resource configuration,
            // so later resource lookups through that context use this locale.
            Locale.setDefault(myLocale);
            android.content.res.Configuration config = new android.content.res.Configuration();
            config.setLocale(myLocale);
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        }
    }

    public final void initNotificationChannels() {
        helper = new NotificationChanelHelper(getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChanelHelper getNotificationHelper() {
        // Created lazily in case a caller runs before onCreate has built it.
        if (helper == null)
            helper = new NotificationChanelHelper(getContext());
        return helper;
    }

    public static String getFirebaseToken() {
        // Returns null when no token has been stored.
        return SharedPrefsUtil.contains(getContext(), "firebase_token") ?
                SharedPrefsUtil.getString(getContext(), "firebase_token", null) : null;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isPushServiceAllowedForKey(String key, int contractId) {
        // Statuses are stored under "key_contractId", so key MOT with contract 42 reads "MOT_42".
        // An unset entry defaults to UN_KNOWN, which counts as allowed while system notifications
        // are on; only DENIED blocks.
        int serviceStatus = SharedPrefsUtil.getInt(getContext(), key + "_" + contractId, ServiceStatus.UN_KNOWN.ordinal());
        return isGlobalPushEnabled() && serviceStatus != ServiceStatus.DENIED.ordinal();
    }

    public static void setPushServiceAllowedForKey(String key, int contractId, boolean value) {
        ServiceStatus status = value ? ServiceStatus.ALLOWED : ServiceStatus.DENIED;
        // Stores the enum ordinal, so reordering the ServiceStatus constants would change the
        // meaning of saved values.
        SharedPrefsUtil.setInt(getContext(), key + "_" + contractId, status.ordinal());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean isMotChannelEnabled() {
        return getNotificationHelper().isChannelEnabled("MOT_NOTIFICATION_CHANNEL");
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean isWarrantyChannelEnabled() {
        return getNotificationHelper().isChannelEnabled("WARRANTY_NOTIFICATION_CHANNEL");
    }

    public static String getLocale(){
        String value;
        Resources resources = getContext().getResources();
        // The locale comes from a string resource, so the value depends on which resource set the
        // device configuration selects.
        value = resources.getString(R.string.General_App_Locale);
        Timber.i("%s Selected locale: %s", Util.descName(), value);
        return value;
    }

    public static Locale getCurrentLocale(){
        android.content.res.Configuration configuration = getContext().getResources().getConfiguration();
        // Takes the first, highest-priority locale from the configuration's locale list.
        return ConfigurationCompat.getLocales(configuration).get(0);
    }

    public static boolean isGlobalPushEnabled() {
        // Reflects the app's system-wide notification switch, not individual channels.
        return NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
    }

    public static AppExecutors getAppExecutors() {
        if (sAppExecutors == null) {
            sAppExecutors = new AppExecutors();
        }
        return sAppExecutors;
    }

    public final void setupRetrofit() {
        // Lenient parsing accepts slightly malformed JSON, nulls are written out instead of
        // dropped, and dates use the yyyy-MM-dd HH:mm:ss pattern.
        Gson gson = new GsonBuilder()
                .setLenient()
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        OkHttpClient okHttpClient;

        // Testing environments use a client from URLConstants, without the timeouts and
        // interceptors configured below.
        if (Server.isTestingEnvironment()) {
            okHttpClient = URLConstants.getUnsafeOkHttpClient();
        } else {
            // Other environments get 45-second connect and read timeouts; the interceptors then
            // run in the order they are added.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .connectTimeout(45L, TimeUnit.SECONDS)
                    .readTimeout(45L, TimeUnit.SECONDS);
            httpClient.addInterceptor(new RkvTimeoutInterceptor());
            httpClient.addInterceptor(new HeaderInterceptor());
            httpClient.addInterceptor(new ConnectivityInterceptor(context));
            okHttpClient = httpClient.build();
        }

        retrofit = new Retrofit.Builder()
                .baseUrl(URLConstants.getBaseURL())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();

        service = retrofit.create(Service.class);
    }

    public static Service getService() {
        // Rebuilds the service from retrofit when it is null, which needs setupRetrofit to have
        // run first.
        if (service == null) {
            service = retrofit.create(Service.class);
        }
        return service;
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    public static Activity getCurrentVisibleActivity() {
        // Delegates to the Foreground tracker initialized in onCreate.
        return Foreground.get(getContext()).getCurrentVisibleActivity();
    }

    public static int getLatestPrivacyPolicyId() {
        // Reads the key named by Constants.PRIVACY_POLICY_DOC_ID, while setLatestPrivacyPolicy
        // writes "privacy_policy_doc_id". The two keys must match for
        // shouldShowPrivacyPolicyScreen to see a stored policy.
        return SharedPrefsUtil.getInt(getContext(), Constants.PRIVACY_POLICY_DOC_ID, Constants.INVALID_POLICY_ID);
    }

    public static int getLastAcceptedPrivacyPolicyId() {
        return SharedPrefsUtil.getInt(context, "privacy_policy_release_version", Constants.INVALID_POLICY_ID);
    }

    public static void setLastAcceptedPrivacyPolicy(int version) {
        SharedPrefsUtil.setInt(context, "privacy_policy_release_version", version);
    }

    public static void setLatestPrivacyPolicy(PrivacyPolicy privacyPolicy) {
        // A null policy is ignored, which leaves both the cached policy and the stored id
        // unchanged.
        if (privacyPolicy == null)
            return;
        CydeNixApplication.privacyPolicy = privacyPolicy;
        SharedPrefsUtil.setInt(getContext(), "privacy_policy_doc_id", privacyPolicy.getDocId());
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager uses this configuration, so workers are created by the Hilt factory and only
        // messages at INFO level and above are logged.
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .setMinimumLoggingLevel(Log.INFO)
                .build();
    }
}
