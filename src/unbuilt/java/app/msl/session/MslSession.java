/*
 * Adapts a DRM-backed client to MSL session calls: parsing and creating messages, and decrypting,
 * encrypting, signing and verifying payloads. The client is cast to DrmSessionBase, or to
 * DrmProvisioner for refreshToken, so it must be an instance of the matching class. The four
 * crypto methods share one pattern: try once, and if the session classes the failure as retryable,
 * set envelope.signature to null and try exactly once more. Failures in those four end in
 * DrmSessionBase.emptyResult or false rather than an exception.
 */
package app.msl.session;

import app.crypto.CryptoHandler;
import app.drm.DrmClient;
import app.drm.DrmProvisioner;
import app.drm.DrmSession;
import app.drm.DrmSessionBase;
import app.drm.DrmStringTable;
import app.status.Envelope;
import app.status.Token;
import com.netflix.mediaclient.Log;
import com.netflix.msl.client.error.RestoreKeyFailedException;

public final class MslSession {
    static String nullVerifyMessage;
    static String signLogMessage;
    static String nullDecryptMessage;
    static String missingKeyVerifyMessage;
    static String missingKeyDecryptMessage;
    static String tokenValue;
    static String verifyResultPrefix;
    public final DrmClient client;

    static {
        initStrings(false);
    }

    public MslSession(DrmSession session) {
        this.client = session;
    }

    /**
     * Decodes the log messages and tokenValue through ContextStringDecoder; passing true only
     * repeats the assignments once.
     */
    public static void initStrings(boolean reload) {
        if (reload) {
            initStrings(false);
        }
        nullDecryptMessage = ContextStringDecoder.decodeString("");
        verifyResultPrefix = ContextStringDecoder.decodeString("");
        tokenValue = ContextStringDecoder.decodeString("");
        missingKeyDecryptMessage = ContextStringDecoder.decodeString("");
        nullVerifyMessage = ContextStringDecoder.decodeString("");
        missingKeyVerifyMessage = ContextStringDecoder.decodeString("");
        signLogMessage = ContextStringDecoder.decodeString("");
    }

    public final Envelope parseMessage(Token token) throws RestoreKeyFailedException {
        return ((DrmSessionBase) this.client).parseMessage(token);
    }

    public final Envelope createMessage(q4.f_2 request, byte[] data, Token token, Token token2) {
        return ((DrmSessionBase) this.client).createMessage(request, data);
    }

    /**
     * Returns the decoded tokenValue string; the cast requires the client to be a DrmProvisioner.
     */
    public final String refreshToken() {
        DrmStringTable.getValue(((DrmProvisioner) this.client).lookupKey);
        return tokenValue;
    }

    /**
     * Looks up a CryptoHandler for the envelope and decrypts data with the token's bytes. A
     * missing handler or a null token logs a warning and leaves result null, which becomes
     * emptyResult at the end.
     */
    public final byte[] decryptPayload(Envelope envelope, Token token, byte[] data) {
        DrmSessionBase session = (DrmSessionBase) this.client;
        byte[] result = null;
        try {
            CryptoHandler handler = session.findHandler(envelope);
            if (handler == null) {
                Log.warn(DrmSessionBase.logTag, nullDecryptMessage);
            } else {
                if (token != null) {
                    result = handler.decrypt(token.bytes, data);
                } else {
                    Log.warn(DrmSessionBase.logTag, missingKeyDecryptMessage);
                }
            }
        } catch (Throwable e) {
            // A first failure that is not retryable returns emptyResult at once, with no retry.
            if (!session.isRetryable(e)) {
                return DrmSessionBase.emptyResult;
            }
            // Retry once with the envelope's signature cleared.
            envelope.signature = null;
            // The signature stays null on the caller's envelope after this method returns.
            try {
                CryptoHandler retryHandler = session.findHandler(envelope);
                if (retryHandler == null) {
                    Log.warn(DrmSessionBase.logTag, nullDecryptMessage);
                } else {
                    if (token != null) {
                        result = retryHandler.decrypt(token.bytes, data);
                    } else {
                        Log.warn(DrmSessionBase.logTag, missingKeyDecryptMessage);
                    }
                }
            } catch (Throwable e2) {
                // A failed retry yields emptyResult whether or not isFatal returns true, because
                // result is still null when the fatal case falls through to the final return.
                if (!session.isFatal(e2)) {
                    return DrmSessionBase.emptyResult;
                }
            }
        }
        // A null result from the handler also maps to emptyResult.
        return result != null ? result : DrmSessionBase.emptyResult;
    }

    /**
     * Delegates to the session's own encryptPayload with the same one-retry rule, and any failure
     * path returns emptyResult.
     */
    public final byte[] encryptPayload(Envelope envelope, Token token, byte[] data, byte[] extra) {
        DrmSessionBase session = (DrmSessionBase) this.client;
        byte[] result = null;
        try {
            result = session.encryptPayload(envelope, token, data, extra);
        } catch (Throwable e) {
            if (session.isRetryable(e)) {
                envelope.signature = null;
                try {
                    result = session.encryptPayload(envelope, token, data, extra);
                } catch (Throwable e2) {
                    session.isFatal(e2);
                }
            }
        }
        return result != null ? result : DrmSessionBase.emptyResult;
    }

    /**
     * Logs signLogMessage before the first attempt, then follows the same retry and emptyResult
     * rules as encryptPayload.
     */
    public final byte[] signPayload(Envelope envelope, Token token, byte[] data, byte[] extra) {
        DrmSessionBase session = (DrmSessionBase) this.client;
        Log.debug(DrmSessionBase.logTag, signLogMessage);
        byte[] result = null;
        try {
            result = session.signPayload(envelope, token, data, extra);
        } catch (Throwable e) {
            if (session.isRetryable(e)) {
                envelope.signature = null;
                try {
                    result = session.signPayload(envelope, token, data, extra);
                } catch (Throwable e2) {
                    session.isFatal(e2);
                }
            }
        }
        return result != null ? result : DrmSessionBase.emptyResult;
    }

    /**
     * Follows the same lookup and retry flow as decryptPayload but yields a boolean: false when
     * the handler or token is missing or when an attempt fails.
     */
    public final boolean verifySignature(Envelope envelope, Token token, byte[] data, byte[] signature) {
        DrmSessionBase session = (DrmSessionBase) this.client;
        boolean verified = false;
        try {
            CryptoHandler handler = session.findHandler(envelope);
            if (handler == null) {
                Log.warn(DrmSessionBase.logTag, nullVerifyMessage);
            } else if (token != null) {
                verified = handler.verify(token.bytes, data, signature);
            } else {
                Log.warn(DrmSessionBase.logTag, missingKeyVerifyMessage);
            }
        } catch (Throwable e) {
            // A non-retryable first failure returns false before the debug log below, so that case
            // is never logged.
            if (!session.isRetryable(e)) {
                return false;
            }
            // Retry once with the envelope's signature cleared.
            envelope.signature = null;
            try {
                CryptoHandler retryHandler = session.findHandler(envelope);
                if (retryHandler == null) {
                    Log.warn(DrmSessionBase.logTag, nullVerifyMessage);
                } else if (token != null) {
                    verified = retryHandler.verify(token.bytes, data, signature);
                } else {
                    Log.warn(DrmSessionBase.logTag, missingKeyVerifyMessage);
                }
            } catch (Throwable e2) {
                if (!session.isFatal(e2)) {
                    return false;
                }
            }
        }
        // The result is also logged after the retry path; for example, a retry that verifies logs
        // the prefix followed by true.
        if (Log.enabled) {
            Log.debug(DrmSessionBase.logTag, new StringBuilder(verifyResultPrefix).append(verified).toString());
        }
        return verified;
    }
}
