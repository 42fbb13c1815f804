package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.StreamReadFeature;
import com.fasterxml.jackson.dataformat.cbor.CBORFactory;
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator;

/**
 * Holder of the shared CBOR factory configuration.
 */
public final class CborFactories {
    /**
     * The CBOR factory shared by all encoders and decoders.
     */
    static class CborFactoryHolder {
        /**
         * Built once, when the holder class is first used, and shared by all users. Repeated field
         * names fail parsing instead of the last one silently winning.
         */
        public static final CBORFactory FACTORY =
                CBORFactory.builder()
                        // Be strict about duplicate fields.
                        .enable(StreamReadFeature.STRICT_DUPLICATE_DETECTION)
                        // Do not intern input field names.
                        .disable(JsonFactory.Feature.INTERN_FIELD_NAMES)
                        // Enable type headers when encoding.
                        .enable(CBORGenerator.Feature.WRITE_TYPE_HEADER)
                        .build();
    }
}
