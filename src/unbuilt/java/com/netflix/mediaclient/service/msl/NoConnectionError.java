/*
 * Adapts a device-authentication crypto object to the MSL client's crypto-provider interface by
 * holding it and forwarding each call to it. Arguments pass through unchanged and results come
 * back as is. Each forwarder maps to a differently named method on the target. The wrapper adds no
 * state, checks or error handling, so any exception the target throws reaches the caller directly,
 * including the declared key-restore and key-response failures.
 */
package com.netflix.mediaclient.service.msl;

import com.netflix.mediaclient.service.msg.RevokePushConsentResponse;
import com.netflix.mediaclient.service.webclient.model.leafs.game.RenewSSOTokenResponse;
import com.netflix.msl.client.error.ProvideKeyResponseFailedException;
import com.netflix.msl.client.error.RestoreKeyFailedException;
import com.netflix.msl.d.ServerError;

final class NoConnectionError implements com.netflix.msl.client.c.ParseError {
    /**
     * Not null-checked, so a null passed to the constructor surfaces as a NullPointerException
     * only on the first forwarded call.
     */
    private final com.netflix.mediaclient.service.deviceauth.a.ParseError parseError;

    NoConnectionError(com.netflix.mediaclient.service.deviceauth.a.ParseError error) {
        this.parseError = error;
    }

    /**
     * Returns the name() of the target's Request() value; the service provider uses this string as
     * its cache key, so wrappers whose targets report the same name share one slot.
     */
    public final String ParseError() {
        return this.parseError.Request().name();
    }

    public final byte[] JSONException(RenewSSOTokenResponse keyPairId, RevokePushConsentResponse initialData, byte[] initialData2) {
        return this.parseError.NetworkError(keyPairId, initialData, initialData2);
    }

    public final boolean JSONException(RenewSSOTokenResponse keyPairId, RevokePushConsentResponse initialData, byte[] derivationKey, byte[] encryptionKey) {
        return this.parseError.NetworkError(keyPairId, initialData, derivationKey, encryptionKey);
    }

    public final byte[] AuthFailureError(RenewSSOTokenResponse ctx, RevokePushConsentResponse initialData, byte[] encryptionKey, byte[] encryptedPrivateKey) {
        return this.parseError.ParseError(ctx, initialData, encryptionKey, encryptedPrivateKey);
    }

    public final byte[] ParseError(RenewSSOTokenResponse keyPairId, RevokePushConsentResponse initialData, byte[] encryptionKey, byte[] signatureKey) {
        return this.parseError.NoConnectionError(keyPairId, initialData, encryptionKey, signatureKey);
    }

    public final RenewSSOTokenResponse NoConnectionError(ServerError keydata, byte[] wrappedKey) throws ProvideKeyResponseFailedException {
        return this.parseError.AuthFailureError(keydata, wrappedKey);
    }

    public final RenewSSOTokenResponse ParseError(RevokePushConsentResponse initialData) throws RestoreKeyFailedException {
        return this.parseError.NoConnectionError(initialData);
    }

    public final void NetworkError(RenewSSOTokenResponse ctx) {
        this.parseError.AuthFailureError(ctx);
    }
}
