/*
 * Gives requests to two kinds of endpoint longer connect, read and write timeouts, chosen by
 * substring matching on the full request URL. Both overrides apply only to this chain call, and
 * every other request proceeds with the client's defaults.
 */
package com.cydenix.service

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class RkvTimeoutInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()

        Timber.d("intercepted call $url")
        // The activate check runs first, so a URL containing both substrings gets 20 seconds
        // rather than 120; query text counts in the match too.
        return if (url.contains("offers/activate")) {
            // Increase the timeout for the activate endpoint
            chain
                .withConnectTimeout(20, TimeUnit.SECONDS)
                .withReadTimeout(20, TimeUnit.SECONDS)
                .withWriteTimeout(20, TimeUnit.SECONDS)
                .proceed(request)
        } else if (url.contains("offers/print")) {
            // Increase the timeout for the print endpoint
            chain
                .withConnectTimeout(120, TimeUnit.SECONDS)
                .withReadTimeout(120, TimeUnit.SECONDS)
                .withWriteTimeout(120, TimeUnit.SECONDS)
                .proceed(request)
        } else {
            // Keep the default timeout for other endpoints
            chain.proceed(request)
        }
    }
}
