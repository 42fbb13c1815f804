/*
 * Contract for a tagged reporter that can be reset and that receives messages as JSON strings.
 */
package com.netflix.nfgsdk.internal.h;

public interface SessionReporter {
    String getTag();
    void onReset();
    void onMessage(String json);
}
