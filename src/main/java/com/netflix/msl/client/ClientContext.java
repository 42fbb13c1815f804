package com.netflix.msl.client;

import com.netflix.msl.client.providers.ClientCallbacks;
import com.netflix.msl.client.store.MslStoreImpl;
import com.netflix.msl.io.MslEncoderFactory;
import com.netflix.msl.io.MslEncoderFormat;

import java.util.Map;
import java.util.Set;

/**
 * What the MSL client's error actions (error/ErrorFactory) act on: the client's reset, its token
 * store and its callbacks. An ESN migration builds one to send under (builder()).
 */
public interface ClientContext {
    void reset();

    Store getMslStore();

    ClientCallbacks getClientCallbacks();

    /** The entity authentication data the context's messages are sent under. */
    com.netflix.msl.d.EntityAuthData getEntityData();

    /** The token store as the error actions read it: the newest master token and its crypto context. */
    interface Store {
        com.netflix.msl.g.MasterToken getMasterToken();

        Object getCryptoContext(com.netflix.msl.g.MasterToken masterToken);
    }

    static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the context of an ESN migration (migration/AbstractEsnMigrator): its entity
     * authentication data, a fresh token store, the entity authentication and key exchange factories
     * by scheme, the encoder factory and the encoder formats. It is built with no callbacks.
     */
    final class Builder {
        private com.netflix.msl.d.EntityAuthData entityData;
        private MslStoreImpl store;
        private Map<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory> authenticationFactories;
        private Map<com.netflix.msl.e.KeyExchangeScheme, com.netflix.msl.KeyExchangeFactory> keyExchangeFactories;
        private MslEncoderFactory encoderFactory;
        private Set<MslEncoderFormat> formats;

        public Builder authenticationData(final com.netflix.msl.d.EntityAuthData entityData) {
            this.entityData = entityData;
            return this;
        }

        public Builder store(final MslStoreImpl store) {
            this.store = store;
            return this;
        }

        public Builder authenticationFactories(final Map<com.netflix.msl.d.EntityAuthScheme, com.netflix.msl.d.EntityAuthFactory> factories) {
            this.authenticationFactories = factories;
            return this;
        }

        public Builder keyExchangeFactories(final Map<com.netflix.msl.e.KeyExchangeScheme, com.netflix.msl.KeyExchangeFactory> factories) {
            this.keyExchangeFactories = factories;
            return this;
        }

        public Builder environment(final MslEncoderFactory encoderFactory) {
            this.encoderFactory = encoderFactory;
            return this;
        }

        public Builder formats(final Set<MslEncoderFormat> formats) {
            this.formats = formats;
            return this;
        }

        public ClientContext build() {
            final com.netflix.msl.d.EntityAuthData entityData = this.entityData;
            final MslStoreImpl store = this.store;
            return new ClientContext() {
                @Override
                public void reset() {
                    store.clear();
                }

                @Override
                public Store getMslStore() {
                    return store;
                }

                @Override
                public ClientCallbacks getClientCallbacks() {
                    return null;
                }

                @Override
                public com.netflix.msl.d.EntityAuthData getEntityData() {
                    return entityData;
                }
            };
        }
    }
}
