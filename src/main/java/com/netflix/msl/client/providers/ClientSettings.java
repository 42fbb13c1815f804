/*
 * Device and client configuration: identifiers such as the ESN and device id, payload chunking and
 * deflate limits, CBOR, debug and entity-auth flags, and the appboot config. Only setDeviceIdToken
 * and onSsoTokenReceived pass values back to the settings.
 */
package com.netflix.msl.client.providers;

import android.content.Context;

public interface ClientSettings {
    AppBootConfig getAppBootConfig();

    Context getApplicationContext();

    com.netflix.msl.c.ClientAppIdProvider getClientAppIdProvider();

    byte[] getDeviceId();

    String getDeviceIdToken();

    String getESNPrefix();

    String getEntityDevType();

    String getEsn();

    byte[] getEsnDeviceId();

    int getMaxDeflateRatio();

    int getMslPayloadChunkSize();

    String getPreviousEsn();

    boolean isCborEnabled();

    boolean isDebug();

    boolean isEsnMigrationRequired();

    boolean isGameSdk();

    boolean isMslPayloadChunkingEnabled();

    void onSsoTokenReceived(String ssoToken);

    void setDeviceIdToken(String deviceIdToken);

    boolean shouldSupportDeviceId();

    boolean useAppId();

    boolean useWidevineEntityauth();
}
