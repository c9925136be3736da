/*
 * Creates threads that first set their own priority to the value given at construction and then
 * run the submitted runnable. A failure to set the priority is swallowed, so the task still runs
 * at the inherited priority.
 */
package com.cydenix.executors;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {

    public final int mThreadPriority;

    public PriorityThreadFactory(int threadPriority) {
        mThreadPriority = threadPriority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Runnable wrapperRunnable = () -> {
            try {
                android.os.Process.setThreadPriority(mThreadPriority);
            } catch (Throwable t) {
            }
            runnable.run();
        };
        return new Thread(wrapperRunnable);
    }
}
