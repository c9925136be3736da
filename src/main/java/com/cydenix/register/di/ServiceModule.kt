/*
 * Hilt module that creates the Retrofit-backed RegisterService for the whole application.
 */
package com.cydenix.register.di

import com.cydenix.register.service.RegisterService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    /**
     * Retrofit builds the implementation from the interface's annotations, and the singleton scope
     * keeps that single instance for every injection.
     */
    @Singleton
    @Provides
    fun providesService(retrofit: Retrofit): RegisterService =
        retrofit.create(RegisterService::class.java)
}
