/*
 * Stand-in for the message-security core library's client app id provider
 * (com.netflix.msl.c.ClientAppIdProvider, ClientSettings.getClientAppIdProvider), which no registry
 * serves; no member of it is called.
 */
package com.netflix.msl.c;

public interface ClientAppIdProvider {
}
