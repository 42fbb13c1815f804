/*
 * Public mutable holder for a single int mask, with no methods.
 */
package com.b.b;

public final class Flags {

    public int mask;

}
