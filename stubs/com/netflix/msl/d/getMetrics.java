/*
 * Stand-in for the message-security core library's base entity authentication schemes
 * (com.netflix.msl.d.getMetrics), which no registry serves: the schemes the MSL client's scheme
 * checks test, under the names those checks read them by (the library's own names are unknown).
 */
package com.netflix.msl.d;

import com.netflix.msl.entityauth.Scheme;

public class getMetrics extends Scheme {
    public static final getMetrics CompositeMetrics = new getMetrics("CompositeMetrics");
    public static final getMetrics diff = new getMetrics("diff");
    public static final getMetrics set = new getMetrics("set");

    protected getMetrics(final String name) {
        super(name, false, false);
    }

    /** The scheme's name. */
    public String putMetric() {
        return toString();
    }
}
