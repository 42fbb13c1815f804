package com.decoder.state;

/**
 * Stand-in for the string-protection runtime's character state that the first commit's
 * hidden-string code walks its characters with (that runtime is not served by any registry). It
 * holds only the field that code reads and moves; it decodes nothing.
 */
public final class CharCipherState {
    public int index;
}
