package com.cydenix.logic;

import com.cydenix.persistance.entities.OfferActivation;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Java view of Kotlin suspend functions. Each one takes a Continuation and returns either the
 * result or a suspension marker, hence the nullable Object.
 */
public interface OfferActivationRepositoryInterface {
    @Nullable
    Object getAllOffersSync(@NotNull Continuation<? super List<OfferActivation>> $completion);
    @Nullable
    Object getAllOfferActivation(@NotNull Continuation<? super Flow<? extends List<OfferActivation>>> $completion);
    @Nullable
    Object getOffer(int offer_id, @NotNull Continuation<? super OfferActivation> $completion);
    @Nullable
    Object updateOfferActivation(@NotNull OfferActivation offer, @NotNull Continuation<? super Flow<Boolean>> $completion);
    @Nullable
    Object insertOfferActivation(@NotNull OfferActivation offer, @NotNull Continuation<? super Flow<Boolean>> $completion);
}
