/*
 * Stand-in for the message-security core library's entity authentication factory
 * (com.netflix.msl.entityauth), which no registry serves: for one scheme, reads received
 * authentication data and authenticates it into a crypto context.
 */
package com.netflix.msl.entityauth;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.crypto.CryptoContext;
import com.netflix.msl.io.MslObject;
import com.netflix.msl.util.MslContext;

public abstract class AuthFactory implements com.netflix.msl.d.EntityAuthFactory {
    private final Scheme scheme;

    protected AuthFactory(final Scheme scheme) {
        this.scheme = scheme;
    }

    public Scheme getScheme() {
        return scheme;
    }

    public abstract AuthData createAuthData(MslContext ctx, MslObject authdata) throws MslEncodingException, MslCryptoException;

    public abstract CryptoContext authenticate(MslContext ctx, AuthData authdata) throws MslEntityAuthException;
}
