/*
 * Stand-in for the message-security core library's message output stream (com.netflix.msl.a.MessageOutputStream),
 * which no registry serves: a message context writes its payload to it.
 */
package com.netflix.msl.a;

import java.io.OutputStream;

public abstract class MessageOutputStream extends OutputStream {
}
