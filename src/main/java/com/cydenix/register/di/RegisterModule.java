/*
 * Supplies the app-wide ContractService by building a plain instance, and marks the binding
 * singleton-scoped so the graph keeps one and shares it.
 */
package com.cydenix.register.di;

import com.cydenix.logic.ContractService;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Module providing objects for registering
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class RegisterModule {
    /**
     * The factory calls providesContractService on this constant, so it reaches the module only
     * through this shared object and never builds one of its own.
     */
    @NotNull
    public static final RegisterModule INSTANCE = new RegisterModule();

    /**
     *
     * @return ContractService object
     */
    @Singleton
    @Provides
    @NotNull
    public final ContractService providesContractService(){
        return new ContractService();
    }


}
