package com.netflix.msl.client;

/**
 * Handler that receives the ECC boot keys.
 *
 */
public interface EccAuthHandler extends com.netflix.msl.d.diff {
    /**
     * Adds a boot key given by its key type name and its key data.
     */
    void addKey(String context, String tag);
}
