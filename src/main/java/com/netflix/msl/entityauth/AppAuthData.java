package com.netflix.msl.entityauth;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslInternalException;
import com.netflix.msl.io.MslEncoderException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

/**
 * <p>Entity authentication data for the application ID authentication scheme,
 * carrying an HMAC over its fields.</p>
 * 
 * <p>The device unique ID and the device token are optional.</p>
 */
public final class AppAuthData extends AuthData {
    
    /**
     * Create a new application ID auth data with the provided information.
     * 
     * @param identity entity identity.
     * @param deviceUniqueId device unique ID. May be null.
     * @param appKey MSL application key.
     * @param cryptoContext context that computes the HMAC of the authdata.
     * @param deviceToken device token. May be null.
     * @throws MslEntityAuthException if the authdata cannot be prepared.
     * @throws MslCryptoException if the HMAC cannot be calculated.
     */
    public AppAuthData(final String identity, final String deviceUniqueId,
        final com.netflix.msl.keys.AppKey appKey, final com.netflix.msl.crypto.SigningContext cryptoContext,
        final byte[] deviceToken)
        throws MslEntityAuthException, MslCryptoException
    {
        super(AuthScheme.NONE_APPID);
        this.identity = identity;
        this.deviceUniqueId = deviceUniqueId;
        this.appKey = appKey;
        this.deviceToken = deviceToken;
        try {
            // The HMAC is computed once, here, so every field it covers must already be assigned
            // above.
            appHmac = cryptoContext.sign(getHmacData()).getBytes();
        } catch (final MslCryptoException e) {
            // Rethrown with the application HMAC error code; the original failure stays as the
            // cause.
            throw new MslCryptoException(com.netflix.msl.MslAppError.APPLICATION_HMAC_CALCULATION_FAILED, e);
        }
    }
    
    /**
     * @param authdata MSL object.
     * @throws MslEncodingException if a required field is missing or invalid.
     */
    AppAuthData(final com.netflix.msl.io.MslObject authdata) throws MslEncodingException {
        super(AuthScheme.NONE_APPID);
        try {
            identity = authdata.getString(KEY_IDENTITY);
            // An absent device unique ID parses as "", which adds no bytes to the HMAC data, just
            // like null.
            deviceUniqueId = authdata.optString(KEY_DEVUNIQ, "");
            final String appId = authdata.getString(KEY_APPID);
            final int appKeyVersion = authdata.getInt(KEY_APPKEYVERSION);
            appKey = new com.netflix.msl.keys.AppKey(appId, appKeyVersion);
            deviceToken = authdata.optBytes(KEY_DEVICETOKEN);
            // The HMAC is taken as received and is not recomputed or checked here.
            appHmac = authdata.getBytes(KEY_APPHMAC);
        } catch (final MslEncoderException e) {
            // The error message includes the whole received authdata.
            throw new MslEncodingException(com.netflix.msl.MslError.PARSE_ERROR, "unauthenticated authdata " + authdata, e);
        }
    }

    /**
     * @return the concatenated fields the HMAC is computed over.
     */
    private byte[] getHmacData() throws MslEntityAuthException {
        // Fields are appended in a fixed order: identity, device unique ID, app ID, key version,
        // device token. Changing the order or encoding changes every HMAC.
        try {
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            baos.write(identity.getBytes(StandardCharsets.UTF_8));
            if (deviceUniqueId != null)
                baos.write(deviceUniqueId.getBytes(StandardCharsets.UTF_8));
            baos.write(appKey.getAppId().getBytes(StandardCharsets.UTF_8));
            // The version goes in as decimal UTF-8 text. For example, version 12 adds the two
            // bytes "1" and "2", not a binary integer.
            baos.write(String.valueOf(appKey.getVersion()).getBytes(StandardCharsets.UTF_8));
            // A null device token adds nothing, the same as an empty array.
            if (deviceToken != null)
                baos.write(deviceToken);
            return baos.toByteArray();
        } catch (final IOException e) {
            // The catch exists only because OutputStream.write declares IOException. A
            // ByteArrayOutputStream does not throw it in practice.
            throw new MslInternalException("Failed to serialize authdata for appid  hmac");
        }
    }

    @Override
    public final String getIdentity() {
        return identity;
    }
    
    @Override
    public final com.netflix.msl.io.MslObject encode(final com.netflix.msl.io.MslEncoder encoder, final com.netflix.msl.io.MslEncoderFormat format) {
        final com.netflix.msl.io.MslObject authdata = encoder.createObject();
        authdata.put(KEY_IDENTITY, identity);
        authdata.put(KEY_DEVUNIQ, deviceUniqueId);
        authdata.put(KEY_APPID, appKey.getAppId());
        authdata.put(KEY_APPKEYVERSION, appKey.getVersion());
        authdata.put(KEY_DEVICETOKEN, deviceToken);
        authdata.put(KEY_APPHMAC, appHmac);
        return authdata;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AppAuthData)) return false;
        final AppAuthData that = (AppAuthData)obj;
        // The scheme is compared through super. Byte arrays are compared by content, so a copy
        // with equal bytes is equal.
        return super.equals(obj) &&
            identity.equals(that.identity) &&
            Objects.equals(deviceUniqueId, that.deviceUniqueId) &&
            Arrays.equals(deviceToken, that.deviceToken) &&
            Arrays.equals(appHmac, that.appHmac) &&
            appKey.equals(that.appKey);
    }

    @Override
    public final int hashCode() {
        // The same fields as equals go into the hash, keeping equal objects' hashes equal.
        return super.hashCode() ^ identity.hashCode() ^
            Objects.hashCode(deviceUniqueId) ^ appKey.hashCode() ^
            Arrays.hashCode(appHmac) ^ Arrays.hashCode(deviceToken);
    }
    
    /** Entity identity. */
    private final String identity;
    /** MSL application key. */
    private final com.netflix.msl.keys.AppKey appKey;
    /** Optional device unique ID. */
    private final String deviceUniqueId;
    /** Optional device token. */
    private final byte[] deviceToken;
    /** HMAC of authdata. */
    private final byte[] appHmac;
    
    // Application ID authdata keys.
    /** Key identity. */
    private static final String KEY_IDENTITY = "identity";
    /** Key device unique ID. */
    private static final String KEY_DEVUNIQ = "devuniq";
    /** Key application ID. */
    private static final String KEY_APPID = "appid";
    /** Key application key version. */
    private static final String KEY_APPKEYVERSION = "appkeyversion";
    /** Key device token. */
    private static final String KEY_DEVICETOKEN = "devicetoken";
    /** Key application hmac. */
    private static final String KEY_APPHMAC = "apphmac";
}
