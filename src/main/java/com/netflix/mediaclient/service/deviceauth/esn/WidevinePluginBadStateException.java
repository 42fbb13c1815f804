package com.netflix.mediaclient.service.deviceauth.esn;

/**
 * The Widevine plugin answered, but with an unusable device id or key.
 */
public class WidevinePluginBadStateException extends Exception {
    public WidevinePluginBadStateException(final String message) {
        super(message);
    }
}
