/*
 * Exposes a Quality value and a nullable boxed Boolean flag.
 */
package com.netflix.nfgsdk.internal.graphql.config;

import com.netflix.mediaclient.util.Quality;

public interface QualityConfig {
    Quality getQuality();

    Boolean isEnabled();
}
