/*
 * Binds CydenixServiceBookDao for injection, taking it from the database returned for the
 * application context.
 */
package com.cydenix.maintenance.di

import android.content.Context
import com.cydenix.persistance.dao.CydenixServiceBookDao
import com.cydenix.persistance.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CydenixServiceBookDaoModule {
    /**
     * Singleton scope means the database lookup runs once per application component, and every
     * injection point shares the same DAO instance.
     */
    @Singleton
    @Provides
    fun providesRealgaratServiceBookDao(
        @ApplicationContext context: Context
    ): CydenixServiceBookDao {
        return AppDatabase.getApplicationDatabase(context).cydenixServiceBookDao()
    }
}
