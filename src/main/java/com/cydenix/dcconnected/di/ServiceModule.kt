/*
 * Registers two app-wide Hilt singletons: a Retrofit-built DCConnectedService, and a
 * DcConnectedRepository handed out only as DcConnectedRepositoryInterface. Hilt passes the
 * singleton service into the repository, so both share one instance.
 */
package com.cydenix.dcconnected.di

import com.cydenix.common.LocaleApplication
import com.cydenix.dcconnected.repository.DcConnectedRepository
import com.cydenix.dcconnected.repository.DcConnectedRepositoryInterface
import com.cydenix.dcconnected.service.DCConnectedService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)

class ServiceModule {

    @Provides
    @Singleton
    fun providesService(retrofit: Retrofit): DCConnectedService {
        // Retrofit builds the implementation from the interface's annotations and uses the
        // configuration of the injected Retrofit.
        return retrofit.create(DCConnectedService::class.java)
    }

    @Provides
    @Singleton
    fun providesDcConnectedRepository(
        service: DCConnectedService, localeApplication: LocaleApplication
    ): DcConnectedRepositoryInterface {
        // LocaleApplication comes from another module's binding.
        return DcConnectedRepository(service, localeApplication)
    }
}
