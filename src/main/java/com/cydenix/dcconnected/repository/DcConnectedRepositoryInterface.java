package com.cydenix.dcconnected.repository;

import com.cydenix.dcconnected.model.ConsentResponse;
import com.cydenix.dcconnected.model.DCConnectedReadoutResponse;
import com.cydenix.dcconnected.model.Response;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each call takes the vehicle's VIN and yields a Flow of Response wrappers. The Object return may
 * be the coroutine suspension marker rather than the Flow.
 */
public interface DcConnectedRepositoryInterface {
   @Nullable
   Object capabilityCheck(@NotNull String vin, @NotNull Continuation<? super Flow<? extends Response<Boolean>>> continuation);

   @Nullable
   Object getUserConsentPages(@NotNull String vin, @NotNull Continuation<? super Flow<? extends Response<ConsentResponse>>> continuation);

   @Nullable
   Object postUserConsentStatus(@NotNull String vin, @NotNull String consentStatus, @NotNull Continuation<? super Flow<? extends Response<Boolean>>> continuation);

   @Nullable
   Object readoutVehicle(@NotNull String vin, @NotNull Continuation<? super Flow<? extends Response<DCConnectedReadoutResponse>>> continuation);
}
