/*
 * Exposes the app database's UserVehicleDao to Hilt as one application-wide instance, obtained
 * through the application context.
 */
package com.cydenix.register.di

import android.content.Context

import com.cydenix.persistance.dao.UserVehicleDao
import com.cydenix.persistance.database.AppDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UserVehicleDaoModule {
    @Provides
    @Singleton
    fun providesUserVehicleDao(
        @ApplicationContext context: Context,
    ): UserVehicleDao {
        // The context is qualified with @ApplicationContext, so it lives as long as the
        // application and matches the singleton scope of the DAO it opens.
        return AppDatabase.getApplicationDatabase(context).userVehicleDao()
    }
}
