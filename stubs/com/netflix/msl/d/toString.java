/*
 * Stand-in for the message-security core library's further entity authentication schemes
 * (com.netflix.msl.d.toString), which no registry serves, under the names the MSL client's scheme
 * checks read them by.
 */
package com.netflix.msl.d;

public final class toString extends getMetrics {
    public static final toString isValid = new toString("isValid");
    public static final toString putMetric = new toString("putMetric");
    public static final toString toString = new toString("toString");
    public static final toString getMetric = new toString("getMetric");

    private toString(final String name) {
        super(name);
    }
}
