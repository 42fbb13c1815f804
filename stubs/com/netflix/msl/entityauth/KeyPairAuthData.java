/*
 * Stand-in for the message-security core library's key-pair entity authentication data
 * (com.netflix.msl.entityauth), which no registry serves: an entity identity and the ID of its key pair.
 */
package com.netflix.msl.entityauth;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslError;
import com.netflix.msl.io.MslEncoder;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.MslEncoderFormat;
import com.netflix.msl.io.MslObject;

/**
 * Instances compare equal whenever their schemes match, since only the scheme is compared, unlike
 * the library's key-pair data, which also compares identity and key ID.
 */
public class KeyPairAuthData extends AuthData {
    private static final String KEY_IDENTITY = "identity";
    private static final String KEY_PUBKEY_ID = "pubkeyid";

    private final String identity;
    private final String keyId;

    public KeyPairAuthData(final MslObject authdata) throws MslEncodingException {
        super(Scheme.KEY_PAIR);
        try {
            identity = authdata.getString(KEY_IDENTITY);
            keyId = authdata.getString(KEY_PUBKEY_ID);
        } catch (final MslEncoderException e) {
            throw new MslEncodingException(MslError.PARSE_ERROR, "keypair authdata " + authdata, e);
        }
    }

    @Override
    public String getIdentity() {
        return identity;
    }

    public String getKeyId() {
        return keyId;
    }

    @Override
    public MslObject encode(final MslEncoder encoder, final MslEncoderFormat format) {
        return encoder.createObject().put(KEY_IDENTITY, identity).put(KEY_PUBKEY_ID, keyId);
    }
}
