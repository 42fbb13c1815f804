/*
 * Stand-in for the message-security core library's entity authentication data (com.netflix.msl.entityauth),
 * which no registry serves: the scheme it belongs to, the entity's identity and its encoded form.
 */
package com.netflix.msl.entityauth;

import com.netflix.msl.io.MslEncoder;
import com.netflix.msl.io.MslEncoderFormat;
import com.netflix.msl.io.MslObject;

public abstract class AuthData implements com.netflix.msl.d.EntityAuthData {
    private final Scheme scheme;

    protected AuthData(final Scheme scheme) {
        this.scheme = scheme;
    }

    public Scheme getScheme() {
        return scheme;
    }

    public abstract String getIdentity();

    public abstract MslObject encode(MslEncoder encoder, MslEncoderFormat format);

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof AuthData && scheme.equals(((AuthData) obj).scheme);
    }

    @Override
    public int hashCode() {
        return scheme.hashCode();
    }
}
