/*
 * Builds the single ServiceBookRepository that the singleton graph exposes as
 * ServiceBookRepositoryInterface. It wires in five DAOs, the application object, the maintenance
 * service and the application controller. Hilt resolves each parameter from its own bindings, such
 * as the DAO modules and the Retrofit-backed service module. This method only hands those values
 * to the concrete class.
 */
package com.cydenix.maintenance.di

import com.cydenix.common.LocaleApplication
import com.cydenix.logic.ApplicationController
import com.cydenix.maintenance.ServiceBookRepository
import com.cydenix.maintenance.ServiceBookRepositoryInterface
import com.cydenix.maintenance.service.MaintenanceService
import com.cydenix.persistance.dao.ContractDao
import com.cydenix.persistance.dao.CydenixServiceBookDao
import com.cydenix.persistance.dao.ServiceBookDao
import com.cydenix.persistance.dao.ServiceSubItemDao
import com.cydenix.persistance.dao.UserImageDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ServiceBookRepositoryModule {
    @Singleton
    @Provides
    fun providesServiceBookRepository(
        serviceBookDao: ServiceBookDao,
        cydenixServiceBookDao: CydenixServiceBookDao,
        serviceSubItemDao: ServiceSubItemDao,
        userImageDao: UserImageDao,
        contractDao: ContractDao,
        localeApplication: LocaleApplication,
        service: MaintenanceService,
        applicationController: ApplicationController
    ): ServiceBookRepositoryInterface {
        // Arguments are positional and follow the constructor's order, which puts userImageDao
        // before serviceSubItemDao, unlike the parameter list above; keep that order when changing
        // either side.
        return ServiceBookRepository(
            serviceBookDao,
            cydenixServiceBookDao,
            userImageDao,
            serviceSubItemDao,
            contractDao,
            localeApplication,
            service,
            applicationController
        )
    }
}
