/*
 * Entity auth scheme check bound to one ESN. For set and isValid the identity must equal that ESN,
 * for putMetric and toString any identity passes, and every other scheme fails. getMetric throws
 * MslEntityAuthException whenever diff returns false.
 */
package com.netflix.msl.client.util;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;
import com.netflix.msl.d.EntityAuthScheme;
import com.netflix.msl.d.ExtendedEntityAuthScheme;

public final class EsnAuthScheme implements com.netflix.msl.h.EntityAuthSchemeCheck {
    private final String esn;

    public EsnAuthScheme(String esn) {
        // Rejects null, empty and whitespace-only values; for example "  " trims to empty, so diff
        // never compares against a blank ESN.
        if (esn == null || "".equals(esn.trim())) {
            throw new IllegalArgumentException("ESN missing!");
        }
        this.esn = esn;
    }

    @Override
    public final boolean diff(String identity, EntityAuthScheme entityAuthenticationData) {
        if (entityAuthenticationData == EntityAuthScheme.set || entityAuthenticationData == ExtendedEntityAuthScheme.isValid) {
            // The match is exact and case-sensitive; a null identity gives false because esn is
            // never null.
            return this.esn.equals(identity);
        }
        if (entityAuthenticationData == ExtendedEntityAuthScheme.putMetric || entityAuthenticationData == ExtendedEntityAuthScheme.toString) {
            return true;
        }
        return false;
    }

    @Override
    public final void getMetric(String identity, EntityAuthScheme entityAuthenticationData) throws MslEntityAuthException {
        if (!diff(identity, entityAuthenticationData)) {
            throw new MslEntityAuthException(MslError.getScClkTck, new StringBuilder("Authentication Scheme for Device Type Not Supported ").append(identity).append(":").append(entityAuthenticationData.putMetric()).toString());
        }
    }
}
