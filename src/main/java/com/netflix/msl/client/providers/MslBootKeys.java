/*
 * Holds the boot keys for appboot. The only constructor sets the primary key and leaves secondary
 * null, so secondary() always returns null.
 */
package com.netflix.msl.client.providers;

public final class MslBootKeys {
    private final BootKey primary;
    private final BootKey secondary;

    public MslBootKeys(BootKey keyset) {
        this.primary = keyset;
        this.secondary = null;
    }

    public final BootKey primary() {
        return this.primary;
    }

    public final BootKey secondary() {
        return this.secondary;
    }

    // Returns the primary key only when it has the requested type.
    public final BootKey matching(BootKey.KeyType keyType) {
        // A null keyset passed to the constructor makes this line throw NullPointerException.
        if (this.primary.getKeyType() == keyType) {
            return this.primary;
        }
        return null;
    }
}
