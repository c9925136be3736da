/*
 * Priority levels that a PriorityRunnable carries.
 */
package com.cydenix.executors;

public enum ThreadPriority
{
    DEFAULT,
    HIGH,
    IMMEDIATE
}
