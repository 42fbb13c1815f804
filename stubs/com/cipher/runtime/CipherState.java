package com.cipher.runtime;

/**
 * Stand-in for the string-protection runtime's state that the first commit's hidden-string code
 * carries its key and position in (that runtime is not served by any registry). It holds only the
 * fields that code reads and moves; it decodes nothing.
 */
public final class CipherState {
    public int key;
    public int index;
}
