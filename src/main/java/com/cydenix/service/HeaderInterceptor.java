package com.cydenix.service;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every call to the backend carries (device type and dealer) to the requests
 * whose endpoint does not name them itself.
 */
public class HeaderInterceptor implements Interceptor {

    static final String DEVICE_TYPE = "X-WMSMobileAPI-DeviceType";
    static final String DEALER = "X-MobileAPI-Dealer";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header(DEVICE_TYPE) == null) {
            builder.header(DEVICE_TYPE, "Android");
        }
        if (request.header(DEALER) == null) {
            builder.header(DEALER, "95");
        }
        return chain.proceed(builder.build());
    }
}
