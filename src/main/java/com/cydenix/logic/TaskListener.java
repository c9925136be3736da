package com.cydenix.logic;

/**
 * A callback TaskListener used to signal the end of a long running task execution
 * to its caller.
 */
public interface TaskListener {
    /**
     * Called once the task has ended; it carries no result or error.
     */
    void onTaskFinished();
}
