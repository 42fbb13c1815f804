/*
 * Stand-in for the message-security core library's entity authentication store (com.netflix.msl.util),
 * which no registry serves: says whether an entity may authenticate with a scheme.
 */
package com.netflix.msl.util;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.entityauth.Scheme;

public interface EntityStore {
    /** Throws when the entity may not use the scheme. */
    void verifyScheme(String identity, Scheme scheme) throws MslEntityAuthException;
}
