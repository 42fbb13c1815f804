/*
 * Stand-in for the message-security core library's message context that MslClientOperation
 * extends (com.netflix.msl.d.hashCode), which no registry serves; no member of it is called.
 */
package com.netflix.msl.d;

public interface hashCode {
}
