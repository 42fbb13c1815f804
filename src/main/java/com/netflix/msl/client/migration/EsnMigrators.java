package com.netflix.msl.client.migration;

import com.netflix.msl.client.MslClient;

/**
 * Creates the {@link EsnMigrator} that matches the configuration of an
 * {@link MslClient MSL client}.
 */
public final class EsnMigrators {

    /**
     * Create an {@link EsnMigrator} instance for the specified
     * {@link MslClient MSL client} context.
     * 
     * @param client the {@link MslClient MSL client} context.
     * @return the migrator instance.
     */
    public static EsnMigrator create(final MslClient client) {
        // Widevine entity authentication takes precedence when an app ID is also configured. The
        // default migrator is used only when neither is set.
        if (client.getConfiguration().useWidevineEntityauth()) {
            return new WidevineEsnMigrator(client);
        }
        if (client.getConfiguration().useAppId()) {
            return new AppIdEsnMigrator(client);
        }
        return new DefaultEsnMigrator(client);
    }

}
