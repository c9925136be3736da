package com.cydenix.impressum;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImpressumRepositoryInterface {
    /**
     * Kotlin suspend function seen from Java. It returns the Flow directly, or COROUTINE_SUSPENDED
     * and delivers the result through $completion later.
     */
    @Nullable
    Object getImpressumUrl(@NotNull String country, @NotNull Continuation<? super Flow<String>> $completion);
}
