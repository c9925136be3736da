/*
 * Every task reaches the queue as a PriorityFutureTask. submit goes through newTaskFor, and
 * execute wraps any other runnable itself, so compare can cast both sides. A shared counter stamps
 * each task with an arrival number that breaks ties. afterExecute rethrows failures of tasks given
 * to execute.
 */
package com.cydenix.executors;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A thread pool whose waiting tasks run by priority: a PriorityRunnable with a higher
 * ThreadPriority (IMMEDIATE before HIGH before DEFAULT) is taken first, other tasks count as
 * DEFAULT, and tasks of equal priority run in the order they came.
 */
public class PriorityThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Static, so arrival order is counted across all instances of the pool.
     */
    private static final AtomicLong SEQUENCE = new AtomicLong();

    public PriorityThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                      TimeUnit unit, ThreadFactory threadFactory) {
        // The queue starts with capacity 11 and grows without bound, so once corePoolSize threads
        // are busy, new tasks wait in the queue and are taken by priority.
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit,
                new PriorityBlockingQueue<>(11, PriorityThreadPoolExecutor::compare), threadFactory);
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new PriorityFutureTask<>(runnable, value, priorityOf(runnable));
    }

    @Override
    protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        // A Callable carries no priority here, so submitted callables always run as DEFAULT.
        return new PriorityFutureTask<>(callable, ThreadPriority.DEFAULT);
    }

    @Override
    public void execute(@NonNull Runnable command) {
        // Tasks from submit arrive already wrapped by newTaskFor and pass through unchanged, so
        // they are not wrapped twice.
        super.execute(command instanceof PriorityFutureTask ? command : plainTask(command));
    }

    private static PriorityFutureTask<Void> plainTask(Runnable command) {
        PriorityFutureTask<Void> task = new PriorityFutureTask<>(command, null, priorityOf(command));
        // Marks a task that came through execute, where no caller holds its Future.
        task.plain = true;
        return task;
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (t == null && r instanceof PriorityFutureTask) {
            PriorityFutureTask<?> task = (PriorityFutureTask<?>) r;
            // FutureTask catches the task's exception, so t is null even when the task failed. get
            // then throws ExecutionException, and its cause is rethrown unchecked. Cancelled tasks
            // are skipped because get would throw CancellationException.
            if (task.plain && task.isDone() && !task.isCancelled()) {
                try {
                    task.get();
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    private static ThreadPriority priorityOf(Runnable runnable) {
        // A PriorityRunnable that returns null falls back to DEFAULT, so compare never meets a
        // null priority.
        if (runnable instanceof PriorityRunnable && ((PriorityRunnable) runnable).getPriority() != null) {
            return ((PriorityRunnable) runnable).getPriority();
        }
        return ThreadPriority.DEFAULT;
    }

    private static int compare(Runnable a, Runnable b) {
        PriorityFutureTask<?> x = (PriorityFutureTask<?>) a;
        PriorityFutureTask<?> y = (PriorityFutureTask<?>) b;
        // The larger ordinal sorts first: with x at 2 and y at 0 the result is -2, so x is taken
        // first. Equal priorities fall back to the lower sequence, the earlier arrival.
        int byPriority = y.priority.ordinal() - x.priority.ordinal();
        return byPriority != 0 ? byPriority : Long.compare(x.sequence, y.sequence);
    }

    static final class PriorityFutureTask<T> extends FutureTask<T> {
        final ThreadPriority priority;
        final long sequence = SEQUENCE.getAndIncrement();
        boolean plain;

        PriorityFutureTask(Runnable runnable, T value, ThreadPriority priority) {
            super(runnable, value);
            this.priority = priority;
        }

        PriorityFutureTask(Callable<T> callable, ThreadPriority priority) {
            super(callable);
            this.priority = priority;
        }
    }
}
