/*
 * Gives Hilt a CountryProviderUtill built around the injected Service. The provider is unscoped,
 * so each injection point gets a new instance.
 */
package com.cydenix.common.di

import com.cydenix.payment.CountryProviderUtill
import com.cydenix.service.Service
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CountryRkvModule {
    @Provides
    fun providesCountryRKV(service: Service): CountryProviderUtill {
        return CountryProviderUtill(service)
    }
}
