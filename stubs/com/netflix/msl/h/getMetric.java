/*
 * Stand-in for the message-security core library's entity authentication scheme check
 * (com.netflix.msl.h.getMetric), which no registry serves: says whether an entity may use a scheme,
 * and is the entity store that authentication factories are handed.
 */
package com.netflix.msl.h;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;
import com.netflix.msl.d.getMetrics;
import com.netflix.msl.entityauth.Scheme;
import com.netflix.msl.util.EntityStore;

public interface getMetric extends EntityStore {
    /** Whether the identity may authenticate with the scheme. */
    boolean diff(String identity, getMetrics scheme);

    /** Throws when the identity may not authenticate with the scheme. */
    void getMetric(String identity, getMetrics scheme) throws MslEntityAuthException;

    @Override
    default void verifyScheme(final String identity, final Scheme scheme) throws MslEntityAuthException {
        if (!(scheme instanceof getMetrics))
            throw new MslEntityAuthException(MslError.getScClkTck, identity + ":" + scheme);
        getMetric(identity, (getMetrics) scheme);
    }
}
