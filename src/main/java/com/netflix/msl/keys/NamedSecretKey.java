package com.netflix.msl.keys;

import javax.crypto.SecretKey;

/** A secret key together with a name and a number. */
public interface NamedSecretKey {
    /**
     * @return the secret key
     */
    SecretKey getSecretKey();

    /**
     * @return the name
     */
    String getName();

    /**
     * @return the number
     */
    int getCount();
}
