/*
 * Persists three MSL stores as strings in app preferences through PreferenceUtils, using the
 * context given at construction. Each store has its own fixed key, and each load passes null as
 * the default value for a key that holds nothing.
 */
package com.netflix.mediaclient.service.msl;

import android.content.Context;

import com.netflix.mediaclient.util.PreferenceUtils;
import com.netflix.msl.client.providers.StorageProvider;

public final class DataPersistenceProviderImpl implements StorageProvider {

    private final Context context;

    public DataPersistenceProviderImpl(final Context context) {
        this.context = context;
    }

    @Override
    public final String loadMslStore() {
        // The keys differ per store, so saving the MSL store never overwrites the ECC or RSA
        // store, and the reverse holds as well.
        return PreferenceUtils.getString(context, "nf_msl_store_json", null);
    }

    @Override
    public final void saveMslStore(final String data) {
        PreferenceUtils.setString(context, "nf_msl_store_json", data);
    }

    @Override
    public final String loadEccStore() {
        return PreferenceUtils.getString(context, "nf_msl_ecc_store_json", null);
    }

    @Override
    public final void saveEccStore(final String data) {
        PreferenceUtils.setString(context, "nf_msl_ecc_store_json", data);
    }

    @Override
    public final String loadRsaStore() {
        return PreferenceUtils.getString(context, "nf_msl_rsa_store_json", null);
    }

    @Override
    public final void saveRsaStore(final String data) {
        PreferenceUtils.setString(context, "nf_msl_rsa_store_json", data);
    }

}
