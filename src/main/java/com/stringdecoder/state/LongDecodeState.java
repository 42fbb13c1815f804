package com.stringdecoder.state;

/**
 * The cursor a hidden-string decoder loop keeps: its seed and the index of the character it is at.
 * Only the members the callers use; it decodes nothing itself.
 */
public class LongDecodeState {
    public int seed;
    public int index;
}
