package com.netflix.msl.i;

/**
 * <p>The device identity is used to distinguish between MSL client devices.</p>
 *
 *
 */
public final class DeviceIdentity {
    /**
     * <p>The MSL identity lifecycle.</p>
     *
     * <ul>
     * <li>CREATED - The identity was created by the MSL stack</li>
     * <li>EXTRACTED - The identity was extracted by the MSL stack from
     *     received data</li>
     * </ul>
     */
    public static enum Lifecycle {
        /** The identity was created by the MSL stack. */
        CREATED,
        /** The identity was extracted by the MSL stack from received data. */
        EXTRACTED,
    }

    /** The identity. */
    private final String identity;
    /** The identity lifecycle. */
    private final Lifecycle lifecycle;

    /**
     * Create a new MSL identity.
     *
     * @param identity the identity.
     */
    public DeviceIdentity(final String identity) {
        // Public construction always yields the CREATED lifecycle.
        this(identity, Lifecycle.CREATED);
    }

    /**
     * Create a new MSL identity.
     *
     * @param identity the identity.
     * @param lifecycle the identity lifecycle, CREATED if null.
     */
    private DeviceIdentity(final String identity, final Lifecycle lifecycle) {
        this.identity = identity;
        // A null lifecycle falls back to CREATED so hashCode and toString can call
        // lifecycle.name() without a null check.
        this.lifecycle = (lifecycle != null) ? lifecycle : Lifecycle.CREATED;
    }

    /**
     * @return the MSL identity.
     */
    public final String identity() {
        return identity;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;

        // The class is final, so instanceof admits only this exact type.
        if (obj instanceof DeviceIdentity) {
            final DeviceIdentity that = (DeviceIdentity)obj;
            // Two null identities compare equal; the lifecycle is not compared.
            return (this.identity == null)
                ? that.identity == null
                : this.identity.equals(that.identity);
        }

        return false;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Mixes identity and lifecycle; an identity of "a" (hash 97) gives the string
        // "97:CREATED", whose hash is returned.
        final String combined = ((identity != null) ? identity.hashCode() : 0) + ":" + lifecycle.name();
        return combined.hashCode();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("DeviceIdentity")
            .append("(identity=").append(identity)
            .append(", lifecycle=").append(lifecycle.name())
            .append(")");
        return sb.toString();
    }
}
