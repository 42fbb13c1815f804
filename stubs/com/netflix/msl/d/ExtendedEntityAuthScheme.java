/*
 * Stand-in for the message-security core library's further entity authentication schemes
 * (com.netflix.msl.d.ExtendedEntityAuthScheme), which no registry serves, under the names the MSL client's scheme
 * checks read them by.
 */
package com.netflix.msl.d;

public final class ExtendedEntityAuthScheme extends EntityAuthScheme {
    public static final ExtendedEntityAuthScheme isValid = new ExtendedEntityAuthScheme("isValid");
    public static final ExtendedEntityAuthScheme putMetric = new ExtendedEntityAuthScheme("putMetric");
    public static final ExtendedEntityAuthScheme toString = new ExtendedEntityAuthScheme("toString");
    public static final ExtendedEntityAuthScheme getMetric = new ExtendedEntityAuthScheme("getMetric");

    private ExtendedEntityAuthScheme(final String name) {
        super(name);
    }
}
