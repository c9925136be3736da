/*
 * Exposes MaintenanceService as a singleton built from the graph's Retrofit instance.
 */
package com.cydenix.maintenance.di

import com.cydenix.maintenance.service.MaintenanceService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {
    @Singleton
    @Provides
    fun providesService(retrofit: Retrofit): MaintenanceService {
        // Retrofit generates an implementation from the interface's annotated methods, using that
        // instance's configuration.
        return retrofit.create(MaintenanceService::class.java)
    }

}
