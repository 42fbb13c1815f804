/*
 * Plain public mutable holder of three int dimensions, with no behavior.
 */
package com.b.b;

public final class Dimensions {

    public int width;

    public int height;

    public int depth;

}
