/*
 * Helpers for the DRM security level and device identifier migration. The security level reported
 * and forced is always L3, and the migration check compares the provider's current and saved
 * identifiers to choose between two EsnMigration values.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.drm.mediadrm.MediaDrmWrapper;
import com.netflix.mediaclient.service.deviceauth.EsnMigration;

import java.util.UUID;

public final class DrmUtils {
    public static final UUID WIDEVINE_UUID = MediaDrmWrapper.WIDEVINE_UUID;

    private static String TAG = "nf_MediaDrmUtils";

    public static synchronized com.netflix.mediaclient.service.deviceauth.drm.DrmSecurityLevel getSecurityLevel() {
        return com.netflix.mediaclient.service.deviceauth.drm.DrmSecurityLevel.WIDEVINE_L3;
    }

    public static void forceL3SecurityLevel(MediaDrmWrapper mediaDrm) {
        if (mediaDrm == null) {
            // A null wrapper is rejected with an exception instead of being skipped.
            throw new IllegalStateException("MediaDrm is null");
        } else {
            Log.debug(TAG, "Forcing L3 security level...");
            mediaDrm.setPropertyString("securityLevel", "L3");
        }
    }

    public static EsnMigration getMigrationSecurityLevel(com.netflix.mediaclient.service.deviceauth.esn.EsnProvider esnProvider) {
        if (esnProvider == null) {
            // With no provider there is nothing to compare, so no migration is reported.
            return EsnMigration.NO_ESN_MIGRATION_L3;
        }

        String currentEsn = esnProvider.getEsn();
        String mestEsn = esnProvider.getSavedEsn();

        if (currentEsn == null) {
            return EsnMigration.NO_ESN_MIGRATION_L3;
        }

        // Only differing identifiers signal a migration, including a saved value of null when the
        // current one is present.
        return currentEsn.equals(mestEsn) ? EsnMigration.NO_ESN_MIGRATION_L3 : EsnMigration.ESN_MIGRATION_L3_2_L3;
    }

    public static void saveEsn(Context context, String esn) {
        PreferenceUtils.putString(context, "nf_drm_esn", esn);
    }
}
