package com.netflix.mediaclient.service;

/**
 * Reports whether something is ready.
 *
 */
public interface Readiness {
    /**
     * If the manager is ready.
     *
     * @return true if ready
     */
    boolean isReady();
}
