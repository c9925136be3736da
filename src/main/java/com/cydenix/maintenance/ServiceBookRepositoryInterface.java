package com.cydenix.maintenance;

import com.cydenix.model.CydeNixRepairItem;
import com.cydenix.persistance.entities.ServiceBookItem;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin suspend functions seen from Java. Each takes a Continuation as its last argument and
 * returns Object, which is either the Flow result or the suspended marker.
 */
public interface ServiceBookRepositoryInterface {
    @Nullable
    Object getServiceBookNetworkCall(int cd, @Nullable String deviceToken, @Nullable String token, @NotNull Continuation<? super Flow<Boolean>> $completion);

    @Nullable
    Object getRepairBookFromRGNetworkCall(int cd, @Nullable String deviceToken, @Nullable String token, @NotNull Continuation<? super Flow<Boolean>> $completion);

    @Nullable
    Object getServiceBook(@Nullable String numberPlate, @NotNull Continuation<? super Flow<? extends List<? extends ServiceBookItem>>> $completion);

    @Nullable
    Object getCydeNixServiceBook(@Nullable Integer contract_id, @Nullable String clientCredentials, @Nullable String number_plate, @NotNull Continuation<? super Flow<? extends List<? extends CydeNixRepairItem>>> $completion);
}
