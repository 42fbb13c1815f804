package com.netflix.msl.client.migration;

import com.netflix.msl.io.MslEncoderFormat;

import java.util.HashSet;

/**
 * Set holding {@link MslEncoderFormat#JSON}.
 */
class CollectorSet extends HashSet<MslEncoderFormat> {
    /**
     * The set always holds exactly one element, MslEncoderFormat.JSON.
     */
    CollectorSet(final AbstractEsnMigrator ref) {
        add(MslEncoderFormat.JSON);
    }
}
