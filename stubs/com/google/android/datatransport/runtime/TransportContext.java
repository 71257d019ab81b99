/*
 * Stand-in for com.google.android.datatransport.runtime.TransportContext (Google data transport, part of
 * Firebase): type only, named by the app's glue classes.
 */
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}
