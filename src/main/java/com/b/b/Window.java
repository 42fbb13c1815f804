/*
 * Public mutable pair of int start and end positions, unchecked.
 */
package com.b.b;

public final class Window {

    public int start;

    public int end;

}
