/*
 * Runnable that carries a ThreadPriority, read through getPriority; its run is empty, so the work
 * must come from a subclass.
 */
package com.cydenix.executors;

public class PriorityRunnable implements Runnable
{
    public ThreadPriority priority;

    public PriorityRunnable(ThreadPriority priority) {
        this.priority = priority;
    }

    public ThreadPriority getPriority() {
        return priority;
    }

    @Override
    public void run() {

    }
}
