/*
 * Provides ServiceSubItemDao as an application-wide singleton drawn from the application database.
 */
package com.cydenix.maintenance.di

import android.content.Context
import com.cydenix.persistance.dao.ServiceSubItemDao
import com.cydenix.persistance.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ServiceSubItemDaoModule {
    /**
     * Runs once per singleton component; later injections of ServiceSubItemDao reuse the returned
     * object instead of calling the database again.
     */
    @Singleton
    @Provides
    fun providesServiceSubItemDao(
        @ApplicationContext context: Context
    ): ServiceSubItemDao {
        return AppDatabase.getApplicationDatabase(context).serviceSubItemDao()
    }
}
