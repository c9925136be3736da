/*
 * Supplies the contract and offer activation DAOs, both taken from
 * AppDatabase.getApplicationDatabase, and the offer activation repository to Hilt. Each provider
 * is @Singleton, so each object is built once per application component. The repository receives
 * that same OfferActivationDao instance, and consumers inject OfferActivationRepositoryInterface
 * rather than the concrete class.
 */
package com.cydenix.common.di

import android.content.Context
import com.cydenix.logic.OfferActivationRepository
import com.cydenix.logic.OfferActivationRepositoryInterface
import com.cydenix.persistance.dao.ContractDao
import com.cydenix.persistance.dao.OfferActivationDao
import com.cydenix.persistance.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ContractDaoModule {
    @Provides
    @Singleton
    fun providesContractDao(
        @ApplicationContext context: Context
    ): ContractDao {
        return AppDatabase.getApplicationDatabase(context).contractDao()
    }

    @Provides
    @Singleton
    fun providesOfferActivationDao(
        @ApplicationContext context: Context
    ): OfferActivationDao {
        return AppDatabase.getApplicationDatabase(context).offerActivationDao()
    }

    @Provides
    @Singleton
    fun providesOfferActivationRepository(
        offerActivationDao: OfferActivationDao
    ): OfferActivationRepositoryInterface {
        return OfferActivationRepository(offerActivationDao)
    }

}
