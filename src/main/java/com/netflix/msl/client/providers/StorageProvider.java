/*
 * Loads and saves three stores as strings, each load paired with a save.
 */
package com.netflix.msl.client.providers;

public interface StorageProvider {
    String loadEccStore();

    String loadMslStore();

    String loadRsaStore();

    void saveEccStore(String data);

    void saveMslStore(String data);

    void saveRsaStore(String data);
}
