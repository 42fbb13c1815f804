/*
 * Public mutable pairing of a char symbol with an int index.
 */
package com.b.b;

public final class Slot {

    public char symbol;

    public int index;

}
