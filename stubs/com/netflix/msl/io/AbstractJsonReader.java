/*
 * Stand-in for the message-security core library's JSON reader base (com.netflix.msl.io), which no
 * registry serves: a reader gives its Jackson parser and reads the value at the parser's token.
 */
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public abstract class AbstractJsonReader {
    protected abstract JsonParser getParser();

    protected abstract Object read() throws IOException;
}
