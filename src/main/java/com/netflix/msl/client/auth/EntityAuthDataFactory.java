package com.netflix.msl.client.auth;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.providers.ClientSettings;

/**
 * Makes the entity authentication data an ESN migration is sent with (migration/AppIdEsnMigrator,
 * WidevineEsnMigrator).
 */
public final class EntityAuthDataFactory {
    private EntityAuthDataFactory() {
    }

    /** The entity is known by the configured ESN. */
    public static com.netflix.msl.d.EntityAuthData create(final ClientSettings settings) throws MslEntityAuthException, MslCryptoException {
        return settings::getEsn;
    }

    /** The entity is the configured device type with the key request data of a key exchange. */
    public static com.netflix.msl.d.EntityAuthData createWithKey(final ClientSettings settings, final com.netflix.msl.e.setIsValid keyRequestData)
            throws MslEntityAuthException, MslCryptoException {
        return new com.netflix.msl.d.KeyRequestAuthData(settings.getEntityDevType(), keyRequestData);
    }
}
