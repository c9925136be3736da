/*
 * Supplies ServiceBookDao to the singleton graph by asking the application database for it.
 */
package com.cydenix.maintenance.di

import android.content.Context
import com.cydenix.persistance.dao.ServiceBookDao
import com.cydenix.persistance.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ServiceBookDaoModule {
    /**
     * Hilt passes the application context here, so no activity context reaches the database call,
     * and the returned DAO is cached for the whole app.
     */
    @Singleton
    @Provides
    fun providesServiceBookDao(
        @ApplicationContext context: Context
    ): ServiceBookDao {
        return AppDatabase.getApplicationDatabase(context).serviceBookDao()
    }
}
