/*
 * Stand-in for the message-security core library's entity authentication data as the MSL client
 * names it (com.netflix.msl.d.EntityAuthData), which no registry serves: the data an entity authenticates
 * a message with, known by the entity's identity (entityauth.AuthData is one).
 */
package com.netflix.msl.d;

public interface EntityAuthData {
    /** The entity's identity, or null where the peer assigns it. */
    String getIdentity();
}
