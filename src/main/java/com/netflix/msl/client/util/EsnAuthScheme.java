package com.netflix.msl.client.util;

import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslError;
import com.netflix.msl.d.getMetrics;
import com.netflix.msl.d.toString;

public final class EsnAuthScheme implements com.netflix.msl.h.getMetric {
    private final String esn;

    /**
     * Rejects null, empty and whitespace-only values. A non-empty value is stored untrimmed.
     */
    public EsnAuthScheme(String esn) {
        if (esn == null || "".equals(esn.trim())) {
            throw new IllegalArgumentException("ESN missing!");
        }
        this.esn = esn;
    }

    @Override
    public final boolean diff(String identity, getMetrics entityAuthenticationData) {
        if (entityAuthenticationData == getMetrics.set || entityAuthenticationData == toString.isValid) {
            return this.esn.equals(identity);
        }
        if (entityAuthenticationData == toString.putMetric || entityAuthenticationData == toString.toString) {
            return true;
        }
        return false;
    }

    @Override
    public final void getMetric(String identity, getMetrics entityAuthenticationData) throws MslEntityAuthException {
        if (!diff(identity, entityAuthenticationData)) {
            throw new MslEntityAuthException(MslError.getScClkTck, new StringBuilder("Authentication Scheme for Device Type Not Supported ").append(identity).append(":").append(entityAuthenticationData.putMetric()).toString());
        }
    }
}
