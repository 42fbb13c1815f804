/*
 * Common interface for an action run in response to a received error.
 */
package com.netflix.msl.client.error;

public interface ErrorAction {
    void execute();
}
