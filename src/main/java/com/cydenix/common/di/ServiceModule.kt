/*
 * Wires networking and a few request-context values into Hilt. The base URL and the OkHttpClient
 * feed the Retrofit provider, which then creates the Service API. Client, Retrofit and Service are
 * singletons, so every consumer shares them. Locale, Firebase token and privacy-policy timestamp
 * are unscoped, so they are rebuilt from resources or shared preferences at each injection and
 * reflect the values stored at that moment.
 */
package com.cydenix.common.di

import android.content.Context
import com.google.gson.GsonBuilder
import com.cydenix.Server
import com.cydenix.application.CydeNixApplication
import com.cydenix.common.FirebaseToken
import com.cydenix.common.LocaleApplication
import com.cydenix.common.PrivacyPolicyDate
import com.cydenix.logic.ApplicationController
import com.cydenix.service.ConnectivityInterceptor
import com.cydenix.service.HeaderInterceptor
import com.cydenix.service.RkvTimeoutInterceptor
import com.cydenix.service.Service
import com.cydenix.util.URLConstants
import com.cydenix.wms.mobile.clientapp.R
import com.yc.utils.common.SharedPrefsUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    @Provides
    fun provideBaseUrl() = URLConstants.getBaseURL()

    @Provides
    fun providesLocale(@ApplicationContext context: Context): LocaleApplication {
        val str = context.resources.getString(R.string.General_App_Locale)
        return LocaleApplication(str)
    }

    @Provides
    fun providesFirebaseToken(@ApplicationContext context: Context): FirebaseToken {
        // The token is null when no "firebase_token" entry exists. The read itself uses the
        // application context from CydeNixApplication rather than the injected one.
        val firebaseToken = if (SharedPrefsUtil.contains(
                context,
                "firebase_token"
            )
        ) {
            SharedPrefsUtil.getString(
                CydeNixApplication.getContext(),
                "firebase_token",
                null
            )
        } else {
            null
        }
        return FirebaseToken(firebaseToken)
    }

    @Provides
    fun providesPrivacyPolicyDate(@ApplicationContext context: Context): PrivacyPolicyDate {
        // Stays 0L when no acceptance time has been stored.
        val privacyTimestamp = SharedPrefsUtil.getLong(context, "privacy_policy_accepted_timestamp", 0L)
        return PrivacyPolicyDate(privacyTimestamp)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext appContext: Context): OkHttpClient {
        return if (Server.isTestingEnvironment()) {
            // In the testing environment the client comes from URLConstants instead, and the !!
            // throws a NullPointerException if that call returns null.
            URLConstants.getUnsafeOkHttpClient()!!
        } else {
            OkHttpClient.Builder()
                    .connectTimeout(45, TimeUnit.SECONDS)
                    .readTimeout(45, TimeUnit.SECONDS)
                    .addInterceptor(RkvTimeoutInterceptor())
                    .addInterceptor(HeaderInterceptor())
                    .addInterceptor(ConnectivityInterceptor(appContext))
                    .build()
        }
    }

    @Provides
    @Singleton
    fun providesApplicationController(): ApplicationController {
        return ApplicationController.getInstance()
    }

    @Provides
    @Singleton
    fun providesRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        // Lenient parsing accepts slightly malformed JSON. serializeNulls writes null fields as
        // explicit JSON nulls, and Date fields use the fixed date-time pattern.
        val gson = GsonBuilder()
                .setLenient().serializeNulls()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create()

        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build()
    }

    @Provides
    @Singleton
    fun providesService(retrofit: Retrofit): Service = retrofit.create(Service::class.java)

}
