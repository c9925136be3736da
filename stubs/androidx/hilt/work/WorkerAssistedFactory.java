// Stand-in for androidx.hilt.work.WorkerAssistedFactory (AndroidX Hilt Work, not served by the
// registry here), written for this project from the checked-in Hilt output that uses it.
package androidx.hilt.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Creates one worker of type T from the two values that WorkManager hands in at run time. */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    @NonNull
    T create(@NonNull Context context, @NonNull WorkerParameters parameters);
}
