/*
 * Plain public mutable record of two char and five int fields.
 */
package com.b.b;

public final class Entry {

    public char symbol;

    public int count;

    public char letter;

    public int size;

    public int total;

    public int limit;

    public int valid;

}
