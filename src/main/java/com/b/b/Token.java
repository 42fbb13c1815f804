package com.b.b;

/**
 * Public mutable record of two char and two int fields.
 */
public final class Token {

    public char tag;

    public int index;

    public char code;

    public int count;

}
