/*
 * Stand-in for the message-security core library's JSON text value (com.netflix.msl.io), which no
 * registry serves: the text of one JSON token.
 */
package com.netflix.msl.io;

public final class JsonTextValue {
    public final String text;

    public JsonTextValue(final String text) {
        this.text = text;
    }
}
