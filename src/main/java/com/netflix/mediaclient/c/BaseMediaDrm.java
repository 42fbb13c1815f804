/*
 * Adapts the platform android.media.MediaDrm to MediaDrmApi by holding one MediaDrm and forwarding
 * each call to it. Key requests, provision requests and crypto sessions are wrapped in small
 * adapters, so callers only see the interface types. Platform events are re-sent with this wrapper
 * as their source. Checked platform exceptions pass through unchanged; only closeSession absorbs a
 * failure.
 */
package com.netflix.mediaclient.c;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.c.d.MediaDrmApi;

import java.util.HashMap;
import java.util.UUID;

public class BaseMediaDrm implements MediaDrmApi {
    /**
     * Created once in the constructor and shared by every adapter handed out; subclasses reach it
     * directly, as the API 28 subclass does to close it.
     */
    protected final MediaDrm mediaDrm;

    /**
     * Non-static, so each wrapper is tied to its outer instance; every method forwards unchanged
     * to the platform session from getCryptoSession.
     */
    public final class CryptoSessionImpl implements CryptoSession {
        protected android.media.MediaDrm.CryptoSession cryptoSession;

        CryptoSessionImpl(android.media.MediaDrm.CryptoSession cryptoSession) {
            this.cryptoSession = cryptoSession;
        }

        @Override
        public final byte[] encrypt(byte[] bArr, byte[] bArr2, byte[] bArr3) {
            return this.cryptoSession.encrypt(bArr, bArr2, bArr3);
        }

        @Override
        public final byte[] decrypt(byte[] bArr, byte[] bArr2, byte[] bArr3) {
            return this.cryptoSession.decrypt(bArr, bArr2, bArr3);
        }

        @Override
        public final byte[] sign(byte[] bArr, byte[] bArr2) {
            return this.cryptoSession.sign(bArr, bArr2);
        }

        @Override
        public final boolean verify(byte[] bArr, byte[] bArr2, byte[] bArr3) {
            return this.cryptoSession.verify(bArr, bArr2, bArr3);
        }
    }

    /**
     * Exposes only the opaque request bytes of the platform key request.
     */
    public static final class KeyRequestImpl implements KeyRequest {
        private android.media.MediaDrm.KeyRequest request;

        KeyRequestImpl(android.media.MediaDrm.KeyRequest keyRequest) {
            this.request = keyRequest;
        }

        @Override
        public final byte[] getData() {
            return this.request.getData();
        }
    }

    /**
     * Package-private, so instances come from the factory or subclasses; a null UUID fails with
     * IllegalStateException before any platform object exists, while an unsupported scheme
     * surfaces from the MediaDrm constructor.
     */
    BaseMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        if (uuid == null) {
            throw new IllegalStateException("UUID can not be null");
        }
        this.mediaDrm = new MediaDrm(uuid);
    }

    @Override
    public final void setOnEventListener(final OnEventListener onEventListener) {
        // Each call replaces the platform listener, so only the latest one is active; session id,
        // event, extra and data pass through unchanged, but this wrapper replaces the platform
        // MediaDrm as the event source.
        this.mediaDrm.setOnEventListener(new android.media.MediaDrm.OnEventListener() {
            @Override
            public void onEvent(MediaDrm mediaDrm, byte[] bArr, int i, int i2, byte[] bArr2) {
                onEventListener.onEvent(BaseMediaDrm.this, bArr, i, i2, bArr2);
            }
        });
    }

    @Override
    public final byte[] openSession() throws NotProvisionedException, ResourceBusyException {
        return this.mediaDrm.openSession();
    }

    @Override
    public final void closeSession(byte[] bArr) {
        // An IllegalStateException from the platform is swallowed, so closing never fails for that
        // reason; other runtime exceptions still propagate.
        try {
            this.mediaDrm.closeSession(bArr);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final KeyRequest getKeyRequest(byte[] bArr, byte[] bArr2, String str, HashMap<String, String> hashMap) throws NotProvisionedException {
        // The key type is the literal 2, the platform's KEY_TYPE_OFFLINE value, so every request
        // made here asks for an offline license.
        return new KeyRequestImpl(this.mediaDrm.getKeyRequest(bArr, bArr2, str, 2, hashMap));
    }

    @Override
    public final byte[] provideKeyResponse(byte[] bArr, byte[] bArr2) throws NotProvisionedException, DeniedByServerException {
        return this.mediaDrm.provideKeyResponse(bArr, bArr2);
    }

    @Override
    public final ProvisionRequest getProvisionRequest() {
        // The platform request is fetched once; the adapter keeps it and reads its data and
        // default URL on each call.
        final android.media.MediaDrm.ProvisionRequest provisionRequest = this.mediaDrm.getProvisionRequest();
        return new ProvisionRequest() {
            @Override
            public byte[] getData() {
                return provisionRequest.getData();
            }

            @Override
            public String getDefaultUrl() {
                return provisionRequest.getDefaultUrl();
            }
        };
    }

    @Override
    public final void provideProvisionResponse(byte[] bArr) throws DeniedByServerException {
        this.mediaDrm.provideProvisionResponse(bArr);
    }

    @Override
    public void release() {
        // Non-final so PlatformMediaDrmApi28 can close instead of release.
        this.mediaDrm.release();
    }

    @Override
    public final void restoreKeys(byte[] bArr, byte[] bArr2) {
        this.mediaDrm.restoreKeys(bArr, bArr2);
    }

    @Override
    public final String getPropertyString(String str) {
        return this.mediaDrm.getPropertyString(str);
    }

    @Override
    public final byte[] getPropertyByteArray(String str) {
        return this.mediaDrm.getPropertyByteArray(str);
    }

    @Override
    public final void setPropertyString(String str, String str2) {
        this.mediaDrm.setPropertyString(str, str2);
    }

    @Override
    public final CryptoSession getCryptoSession(byte[] bArr, String str, String str2) {
        // Each call wraps a new platform crypto session; the two strings name the cipher and MAC
        // algorithms.
        return new CryptoSessionImpl(this.mediaDrm.getCryptoSession(bArr, str, str2));
    }

    @Override
    public final void removeKeys(byte[] bArr) {
        this.mediaDrm.removeKeys(bArr);
    }
}
