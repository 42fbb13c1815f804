/*
 * Stand-in for the message-security core library's entity authentication scheme check
 * (com.netflix.msl.h.EntityAuthSchemeCheck), which no registry serves: says whether an entity may use a scheme,
 * and is the entity store that authentication factories are handed.
 */
package com.netflix.msl.h;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;
import com.netflix.msl.d.EntityAuthScheme;
import com.netflix.msl.entityauth.Scheme;
import com.netflix.msl.util.EntityStore;

public interface EntityAuthSchemeCheck extends EntityStore {
    /** Whether the identity may authenticate with the scheme. */
    boolean diff(String identity, EntityAuthScheme scheme);

    /** Throws when the identity may not authenticate with the scheme. */
    void getMetric(String identity, EntityAuthScheme scheme) throws MslEntityAuthException;

    @Override
    default void verifyScheme(final String identity, final Scheme scheme) throws MslEntityAuthException {
        if (!(scheme instanceof EntityAuthScheme))
            throw new MslEntityAuthException(MslError.getScClkTck, identity + ":" + scheme);
        getMetric(identity, (EntityAuthScheme) scheme);
    }
}
