/*
 * Public mutable pair of int bounds, low and high, with no ordering enforced.
 */
package com.b.b;

public final class Range {

    public int low;

    public int high;

}
