/*
 * Interface the MediaDrm wrappers implement, mirroring the platform DRM calls with nested types
 * for events, key and provision requests and crypto sessions, so callers never touch
 * android.media.MediaDrm directly. The session id returned by openSession is what the session
 * methods take back.
 */
package com.netflix.mediaclient.c.d;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;

import java.util.HashMap;
import java.util.UUID;

public interface MediaDrmApi {

    public interface OnEventListener {

        /**
         * Receives the wrapper that raised the event, then session id, event type, extra code and
         * event data, in the platform's order.
         */
        public void onEvent(MediaDrmApi mediaDrmApi, byte[] bArr, int i, int i2, byte[] bArr2);
    }

    public interface KeyRequest {

        public byte[] getData();
    }

    public interface ProvisionRequest {

        public byte[] getData();

        public String getDefaultUrl();
    }

    /**
     * Each constant keeps only its first argument as value, giving 0, 1 and 2 in declaration
     * order.
     */
    enum LicenseType {
        STREAMING(0, 1),
        OFFLINE(1, 2),
        PersistentUsageRecord(2, 1);

        private int value;

        private LicenseType(int i, int i2) {
            this.value = i;
        }
    }

    /**
     * Implicitly public static final, built from two fixed longs and shared by all implementers.
     */
    UUID SCHEME_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);

    void closeSession(byte[] bArr);

    KeyRequest getKeyRequest(byte[] bArr, byte[] bArr2, String str, HashMap<String, String> hashMap) throws NotProvisionedException;

    ProvisionRequest getProvisionRequest();

    byte[] getPropertyByteArray(String str);

    String getPropertyString(String str);

    byte[] openSession() throws NotProvisionedException, ResourceBusyException;

    byte[] provideKeyResponse(byte[] bArr, byte[] bArr2) throws NotProvisionedException, DeniedByServerException;

    void provideProvisionResponse(byte[] bArr) throws DeniedByServerException;

    void release();

    void restoreKeys(byte[] bArr, byte[] bArr2);

    void setOnEventListener(OnEventListener onEventListener);

    void setPropertyString(String str, String str2);

    CryptoSession getCryptoSession(byte[] bArr, String str, String str2);

    void removeKeys(byte[] bArr);

    /**
     * Per-session cipher and MAC operations selected by key id; results are whatever the platform
     * session returns.
     */
    public interface CryptoSession {

        byte[] decrypt(byte[] keyid, byte[] input, byte[] iv);

        byte[] encrypt(byte[] keyid, byte[] input, byte[] iv);

        byte[] sign(byte[] keyid, byte[] message);

        boolean verify(byte[] keyid, byte[] message, byte[] signature);
    }
}
