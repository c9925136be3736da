package com.cydenix.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenix.viewModels.Status;

/**
 * A value with its loading state, as handed from repositories to the UI: the data (which may be
 * stale or null while loading or after an error) and, on error, the message.
 */
public class Resource<T> {

    @NonNull
    public final Status status;

    public final T data;

    public final ErrorMessage message;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable ErrorMessage message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(ErrorMessage message, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }
}
