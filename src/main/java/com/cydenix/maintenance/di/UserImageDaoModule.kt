/*
 * Provides UserImageDao from the application database; it is one of the DAOs passed into the
 * service book repository.
 */
package com.cydenix.maintenance.di

import android.content.Context
import com.cydenix.persistance.dao.UserImageDao
import com.cydenix.persistance.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UserImageDaoModule {
    /**
     * Scoped to SingletonComponent, so every consumer of UserImageDao receives the one instance
     * created here.
     */
    @Singleton
    @Provides
    fun providesUserImageDao(
        @ApplicationContext context: Context
    ): UserImageDao {
        return AppDatabase.getApplicationDatabase(context).userImageDao()
    }
}
