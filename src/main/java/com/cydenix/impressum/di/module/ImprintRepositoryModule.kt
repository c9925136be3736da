/*
 * Hilt module that binds the imprint repository interface to ImpressumRepository for view models,
 * giving each ViewModel scope one instance built from the injected Service.
 */
package com.cydenix.impressum.di.module

import com.cydenix.impressum.ImpressumRepository
import com.cydenix.impressum.ImpressumRepositoryInterface
import com.cydenix.service.Service

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object ImprintRepositoryModule {
    @Provides
    @ViewModelScoped
    fun providesRepository(service: Service): ImpressumRepositoryInterface =
        ImpressumRepository(service)
}
