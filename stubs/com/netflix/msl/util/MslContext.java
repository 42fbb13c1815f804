/*
 * Stand-in for the message-security core library's entity context (com.netflix.msl.util), which no
 * registry serves. Authentication factories are handed it; none of its members is called yet.
 */
package com.netflix.msl.util;

public interface MslContext {
}
