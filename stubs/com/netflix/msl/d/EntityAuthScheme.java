/*
 * Stand-in for the message-security core library's base entity authentication schemes
 * (com.netflix.msl.d.EntityAuthScheme), which no registry serves: the schemes the MSL client's scheme
 * checks test, under the names those checks read them by (the library's own names are unknown).
 */
package com.netflix.msl.d;

import com.netflix.msl.entityauth.Scheme;

public class EntityAuthScheme extends Scheme {
    public static final EntityAuthScheme CompositeMetrics = new EntityAuthScheme("CompositeMetrics");
    public static final EntityAuthScheme diff = new EntityAuthScheme("diff");
    public static final EntityAuthScheme set = new EntityAuthScheme("set");

    protected EntityAuthScheme(final String name) {
        super(name, false, false);
    }

    /** The scheme's name. */
    public String putMetric() {
        return toString();
    }
}
