package com.netflix.msl.client.services;

/**
 * Where TokenHeaderListener hands the device id token and the SSO token that a response's
 * headers carry.
 */
public interface TokenSink {
    void setDeviceIdToken(String deviceIdToken);

    void onSsoTokenReceived(String ssoToken);
}
