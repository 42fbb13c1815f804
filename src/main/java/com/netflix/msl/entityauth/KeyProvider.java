package com.netflix.msl.entityauth;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * <p>A key provider is used to look up public and private keys corresponding
 * to a string identification.</p>
 */
public interface KeyProvider {
    /**
     * Returns the public key corresponding to the key identification.
     * 
     * @param keyIdentification identification of the requested key.
     * @return the public key.
     */
    PublicKey getPublicKey(final String keyIdentification);
    
    /**
     * Returns the private key corresponding to the key identification.
     * 
     * @param keyIdentification identification of the requested key.
     * @return the private key.
     */
    PrivateKey getPrivateKey(final String keyIdentification);
}
