package com.cipher.state;

/**
 * Stand-in for the string-protection runtime's state that hidden-string code carries its key and
 * position in (that runtime is not served by any registry). It holds only the fields that code
 * reads and moves; it decodes nothing.
 */
public final class LongCipherState {
    public int key;
    public int index;
}
