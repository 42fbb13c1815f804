package com.netflix.msl.client.migration;

import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.error.KeyRequestFailedException;

/**
 * Performs the ESN migration for a specific MSL client.
 * 
 * @see EsnMigrators
 */
public interface EsnMigrator {

    /**
     * Run the migration.
     * 
     * @throws EsnMigrationFailedException if the migration request fails.
     * @throws MslEntityAuthException 
     * @throws MslCryptoException 
     * @throws KeyRequestFailedException 
     */
    public void execute() throws EsnMigrationFailedException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException;
}
