/*
 * Hilt module that gives view models a VehicleRepositoryInterface. It binds the interface to a
 * VehicleRepository built from the Retrofit register service, the local vehicle DAO and the
 * Firebase token holder.
 */
package com.cydenix.register.di

import com.cydenix.common.FirebaseToken
import com.cydenix.persistance.dao.UserVehicleDao
import com.cydenix.register.VehicleRepository
import com.cydenix.register.VehicleRepositoryInterface
import com.cydenix.register.service.RegisterService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object RegisterVehicleRepositoryModule {
    /**
     * The view-model scope means every injection within one view model gets the same repository,
     * while each new view model gets a fresh one.
     */
    @ViewModelScoped
    @Provides
    fun providesRegisterVehicleRepository(
        registerService: RegisterService,
        userVehicleDao: UserVehicleDao,
        firebaseToken: FirebaseToken
    ): VehicleRepositoryInterface =
        VehicleRepository(registerService, userVehicleDao, firebaseToken)
}
