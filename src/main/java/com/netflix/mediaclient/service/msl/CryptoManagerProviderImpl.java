/*
 * Adapts the app's own crypto manager to the MSL client's crypto manager interface by forwarding
 * each call to the wrapped instance, which is fixed at construction. The provider's name comes
 * from the wrapped manager's crypto provider, and MslClientServiceProviderImpl uses that name as
 * the key when caching instances of this class. Lifecycle calls (init, suspend, restore) and
 * session calls pass straight through, so any ordering rules between them are those of the wrapped
 * manager.
 */
package com.netflix.mediaclient.service.msl;

import com.netflix.mediaclient.service.deviceauth.crypto.CryptoManager;
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoProvider;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.error.ProvideKeyResponseFailedException;
import com.netflix.msl.client.error.RestoreKeyFailedException;
import com.netflix.msl.e.setIsValid;
import com.netflix.msl.KeyId;

/**
 * <p>
 * Delegates all calls to an internal crypto manager.
 * </p>
 *
 */
final class CryptoManagerProviderImpl implements com.netflix.msl.client.providers.CryptoManager {

    /** The internal crypto manager to which we delegate all calls. */
    private final CryptoManager cryptoManager;

    /**
     * Get a new MSL crypto manager provider instance using the provided
     * internal crypto manager.
     *
     * @param cryptoManager crypto manager to use.
     */
    CryptoManagerProviderImpl(final CryptoManager cryptoManager) {
        // Every other method dereferences this reference without a check, so it must be non-null.
        this.cryptoManager = cryptoManager;
    }

    @Override
    public final String name() {
        // The name is read from the wrapped manager's crypto provider on every call rather than
        // stored, so it follows whatever provider that manager reports.
        return cryptoManager.getCryptoProvider().name();
    }

    @Override
    public final byte[] sign(final com.netflix.msl.CryptoSession cryptoContext,
            final KeyId mslToken, final byte[] message) {
        return cryptoManager.sign(cryptoContext, mslToken, message);
    }

    @Override
    public final boolean verify(final com.netflix.msl.CryptoSession cryptoContext,
            final KeyId mslToken, final byte[] message, final byte[] signature) {
        return cryptoManager.verify(cryptoContext, mslToken, message, signature);
    }

    @Override
    public final byte[] decrypt(final com.netflix.msl.CryptoSession cryptoContext,
            final KeyId mslToken, final byte[] ciphertext, final byte[] iv) {
        return cryptoManager.decrypt(cryptoContext, mslToken, ciphertext, iv);
    }

    @Override
    public final byte[] encrypt(final com.netflix.msl.CryptoSession cryptoContext,
            final KeyId mslToken, final byte[] plaintext, final byte[] iv) {
        return cryptoManager.encrypt(cryptoContext, mslToken, plaintext, iv);
    }

    public final setIsValid getKeyRequestData()
            throws KeyRequestFailedException {
        return cryptoManager.getKeyRequestData();
    }

    @Override
    public final com.netflix.msl.CryptoSession updateKeyResponse(
            final setIsValid keyRequestData, final byte[] keyResponse,
            final KeyId pendingMasterToken,
            final KeyId pendingUserIdToken)
            throws ProvideKeyResponseFailedException {
        // The wrapped manager takes only the key request data and the response bytes, so the
        // pending master and user ID token arguments do not reach it.
        return cryptoManager.updateKeyResponse(keyRequestData, keyResponse);
    }

    @Override
    public final com.netflix.msl.CryptoSession restoreCryptoSession(final KeyId keyData)
            throws RestoreKeyFailedException {
        return cryptoManager.restoreCryptoSession(keyData);
    }

    @Override
    public final void releaseCryptoSession(final com.netflix.msl.CryptoSession cryptoContext) {
        cryptoManager.releaseCryptoSession(cryptoContext);
    }

    public final void init() {
        cryptoManager.init();
    }

    public final void suspend() {
        cryptoManager.suspend();
    }

    public final void restore() throws RestoreKeyFailedException {
        cryptoManager.restore();
    }

    public final boolean isSuspended() {
        return cryptoManager.isSuspended();
    }

    public final CryptoProvider getCryptoProvider() {
        return cryptoManager.getCryptoProvider();
    }

    public final boolean isSecurityLevel(final String level) {
        // This is an exact, case-sensitive match against name(): a level equal to that name gives
        // true, any other string gives false, and a null level gives false because String.equals
        // returns false for null.
        return name().equals(level);
    }
}
