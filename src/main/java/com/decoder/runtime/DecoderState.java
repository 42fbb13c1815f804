package com.decoder.runtime;

/** Position and current character of a decode in progress, shared with the methods it calls. */
public final class DecoderState {
    public int index;
    public char value;
}
