package com.cydenix.register;

import androidx.lifecycle.LiveData;

import com.cydenix.persistance.entities.UserVehicle;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Methods taking a Continuation are Kotlin suspend functions seen from Java; they return Object
 * because the result may be a suspension marker instead of the value.
 */
public interface VehicleRepositoryInterface {
    @Nullable
    public Object addVehicleData(@NotNull UserVehicle userVehicle,
                                 @NotNull Continuation<? super Flow<Boolean>> continuation);

    @Nullable
    public Object getScannedVehicleData(@NotNull File file,
                                 @NotNull Continuation<? super Flow<UserVehicle>> continuation);

    @Nullable
    public Object getALlUserVehicles(@NotNull Continuation<? super LiveData<List<UserVehicle>>> continuation);

    @Nullable
    public Object deleteVehicle(@NotNull UserVehicle userVehicle,@NotNull Continuation<? super Flow<Boolean>> continuation);

    /**
     * Not suspending: the LiveData is returned directly and updates later.
     */
    @NotNull
    public LiveData<UserVehicle> getVehicle(@NotNull String vin);
}
