/*
 * Stand-in for the message-security core library's key exchange schemes
 * (com.netflix.msl.e.set), which no registry serves, under the names the MSL client reads them by
 * (the library's own names are unknown).
 */
package com.netflix.msl.e;

public final class set {
    public static final set putMetric = new set("putMetric");

    private final String name;

    private set(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
