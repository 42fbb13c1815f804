/*
 * Stand-in for the message-security core library's message user (com.netflix.msl.g.MessageUser),
 * which no registry serves; none of its members is called.
 */
package com.netflix.msl.g;

public interface MessageUser {
}
