/*
 * Contract for a listener that reports whether it is ready and receives double values.
 */
package com.netflix.nfgsdk.internal.h;

public interface ValueListener {
    boolean isReady();
    void onValue(double value);
}
