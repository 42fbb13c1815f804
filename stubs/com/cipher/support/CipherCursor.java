package com.cipher.support;

/**
 * Stand-in for the string-protection runtime's cursor that the first commit's hidden-string code
 * walks its character pairs with (that runtime is not served by any registry). It holds only the
 * position that code reads and moves; it decodes nothing.
 */
public final class CipherCursor {
    public int index;
}
