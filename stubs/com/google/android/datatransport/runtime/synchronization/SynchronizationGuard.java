/*
 * Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (Google data
 * transport, part of Firebase): the critical-section callback that the app's glue classes implement.
 */
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
