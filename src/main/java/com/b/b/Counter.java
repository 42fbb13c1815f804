/*
 * Public mutable holder for a single int value, with no methods.
 */
package com.b.b;

public final class Counter {

    public int value;

}
