/*
 * Sends a message string and exposes the last message it holds.
 */
package com.netflix.games.messaging.a;

public interface MessageChannel {
    String getLastMessage();

    void send(String message);
}
