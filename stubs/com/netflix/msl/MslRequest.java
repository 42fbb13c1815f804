/*
 * Stand-in for the message-security core library's request message (com.netflix.msl.MslRequest),
 * which no registry serves: what b/Exchange.getMslRequest returns; no member of it is called.
 */
package com.netflix.msl;

public interface MslRequest {
}
