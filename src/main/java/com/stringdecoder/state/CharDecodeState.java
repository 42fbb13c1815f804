package com.stringdecoder.state;

/**
 * The cursor a hidden-string decoder loop keeps over the characters: the index it is at.
 * Only the member the callers use; it decodes nothing itself.
 */
public class CharDecodeState {
    public int index;
}
