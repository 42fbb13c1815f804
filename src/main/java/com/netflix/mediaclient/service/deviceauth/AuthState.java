package com.netflix.mediaclient.service.deviceauth;

/**
 * The device's authentication state as the logging agent reports it (LoggingAgent.getAuthState);
 * no member of it is called.
 */
public interface AuthState {
}
