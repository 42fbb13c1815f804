/*
 * Agent extension exposing auth state and last-update time, with reset, start, stop and flush
 * controls.
 */
package com.netflix.mediaclient.service.logging;

import com.netflix.mediaclient.service.Agent;

public interface LoggingAgent extends Agent {
    com.netflix.mediaclient.service.deviceauth.AuthState getAuthState();

    long getLastUpdateMs();

    void reset();

    void start();

    void stop();

    void flush();
}
