/*
 * Robolectric routes each listed MediaDrm call to these methods, so code under test sees a plugin
 * that accepts one scheme UUID, opens session id {1}, answers every string property with DEVICE_ID
 * and every byte-array property with {7, 7}, and returns a KeyRequest. The constructor,
 * closeSession, close and release do nothing, so no state is kept between calls.
 */
package app.drm2;

import android.media.MediaDrm;

import java.util.HashMap;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test stand-in for a device's Widevine CDM (Robolectric's framework has none): a provisioned
 * plugin that reports a fixed device id and key and issues key requests.
 */
@Implements(MediaDrm.class)
public class ShadowWidevineMediaDrm {
    static final String DEVICE_ID = "wv-device-7";
    static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    @Implementation
    protected static boolean isCryptoSchemeSupported(UUID uuid) {
        return WIDEVINE.equals(uuid);
    }

    @Implementation
    protected void __constructor__(UUID uuid) {
    }

    @Implementation
    protected byte[] openSession() {
        return new byte[] {1};
    }

    @Implementation
    protected void closeSession(byte[] sessionId) {
    }

    @Implementation
    protected String getPropertyString(String name) {
        return DEVICE_ID;
    }

    @Implementation
    protected byte[] getPropertyByteArray(String name) {
        return new byte[] {7, 7};
    }

    @Implementation
    protected MediaDrm.KeyRequest getKeyRequest(byte[] scope, byte[] init, String mimeType, int keyType, HashMap<String, String> optionalParameters) {
        // Built by reflection with no arguments; nothing in it is filled from scope, init or
        // mimeType.
        return ReflectionHelpers.callConstructor(MediaDrm.KeyRequest.class);
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected void release() {
    }
}
