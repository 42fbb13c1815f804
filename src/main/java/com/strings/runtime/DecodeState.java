package com.strings.runtime;

/** Position and length of a decode in progress, shared with the methods it calls. */
public final class DecodeState {
    public int index;
    public int length;
}
