/*
 * Stand-in for the message-security core library's message debug context (com.netflix.msl.a.MessageDebugContext),
 * which no registry serves; none of its members is called.
 */
package com.netflix.msl.a;

public interface MessageDebugContext {
}
