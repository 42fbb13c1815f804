/*
 * Public mutable holder for one int total, with no behavior.
 */
package com.b.b;

public final class Accumulator {

    public int total;

}
