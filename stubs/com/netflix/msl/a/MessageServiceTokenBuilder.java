/*
 * Stand-in for the message-security core library's message service token builder
 * (com.netflix.msl.a.MessageServiceTokenBuilder), which no registry serves; none of its members is called.
 */
package com.netflix.msl.a;

public interface MessageServiceTokenBuilder {
}
