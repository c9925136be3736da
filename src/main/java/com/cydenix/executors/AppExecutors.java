/*
 * Groups three executors: a single-thread one for disk work, a priority thread pool for network
 * work, and one that posts runnables to the main thread's Handler. The no-argument constructor
 * builds these defaults, and the other constructor takes any three in their place.
 */
package com.cydenix.executors;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {

    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    public final Executor mDiskIO;

    public final PriorityThreadPoolExecutor mNetworkIO;

    public final Executor mMainThread;

    public AppExecutors(Executor diskIO, PriorityThreadPoolExecutor networkIO, Executor mainThread) {
        mDiskIO = diskIO;
        mNetworkIO = networkIO;
        mMainThread = mainThread;
    }

    public AppExecutors() {
        // Core and maximum pool sizes are both twice the core count, so 4 cores give a fixed pool
        // of 8 threads, each started at background priority.
        this(Executors.newSingleThreadExecutor(),
                new PriorityThreadPoolExecutor(
                        NUMBER_OF_CORES * 2,
                        NUMBER_OF_CORES * 2,
                        60L,
                        TimeUnit.SECONDS,
                        new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND)),
                new MainThreadExecutor());
    }

    public Executor diskIO() {
        return mDiskIO;
    }

    /**
     * Returns the pool typed as ThreadPoolExecutor, so callers see only that type's methods.
     */
    public ThreadPoolExecutor networkIO() {
        return mNetworkIO;
    }

    public Executor mainThread() {
        return mMainThread;
    }

    public static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main Looper when the executor is created, so execute can be called from any
         * thread and commands run later, in post order.
         */
        public Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainThreadHandler.post(command);
        }
    }
}
