/*
 * Stand-in for the message-security core library's entity authentication handler that
 * EccAuthHandler extends (com.netflix.msl.d.diff), which no registry serves; no member of it is
 * called.
 */
package com.netflix.msl.d;

public interface diff {
}
