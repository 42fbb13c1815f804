/*
 * Handles one error code by logging a diagnostic event through the client callbacks, without
 * changing any client state. Construction goes through ErrorHandler, which rejects any header
 * whose code differs from CODE. execute reports three things as strings in a map passed to
 * logHandledException: whether a master token is stored, whether that token has a crypto context,
 * and the free bytes on the data partition.
 */
package com.netflix.msl.client.error;

import android.os.Environment;
import android.os.StatFs;

import com.netflix.msl.client.ClientContext;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

final class EntityAuthRateLimitError extends ErrorHandler {
    /**
     * ErrorFactory compares header codes against this value and errorCode returns it, so the two
     * checks stay in step.
     */
    static int CODE = 204055;

    EntityAuthRateLimitError(com.netflix.msl.a.ErrorHeader error, ClientContext callbacks) {
        super(error, callbacks);
    }

    @Override
    final int errorCode() {
        return CODE;
    }

    // Logs the token state and the free storage when the rate limit trips.
    @Override
    public final void execute() {
        // Starts true and is cleared when there is no master token, so a missing token reports
        // both flags as false without passing null to getCryptoContext.
        boolean cryptoContextExists = true;
        com.netflix.msl.g.MasterToken mt = this.callbacks.getMslStore().getMasterToken();
        boolean exists = mt != null;
        if (!exists || this.callbacks.getMslStore().getCryptoContext(mt) == null) {
            cryptoContextExists = false;
        }
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getAbsolutePath());
        // Free bytes are available blocks times block size, e.g. 1000 blocks of 4096 bytes give
        // 4096000; the long getters avoid int overflow on large partitions.
        long availableSize = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        Map<String, String> extra = new HashMap<>();
        extra.put("masterTokenExist", String.valueOf(exists));
        extra.put("cryptoContextExists", String.valueOf(cryptoContextExists));
        extra.put("availableFileSystem", String.valueOf(availableSize));
        this.callbacks.getClientCallbacks().logHandledException("MSL error 204055: Entity auth rate limit tripped.", null, extra, false);
    }
}
