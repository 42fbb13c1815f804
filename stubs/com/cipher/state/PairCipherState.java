package com.cipher.state;

/**
 * Stand-in for the string-protection runtime's state that hidden-string code walks its character
 * pairs with (that runtime is not served by any registry). It holds only the field that code reads
 * and moves; it decodes nothing.
 */
public final class PairCipherState {
    public int index;
}
