/*
 * Holds one shared Jackson factory, created when the nested holder class is first used, which the
 * JSON text reader uses to build its parsers.
 */
package com.netflix.msl.io;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.StreamReadFeature;

/**
 * Class holding {@link JsonFactory} instances.
 * 
 */
public final class JsonFactories {

    /** JSON factories. */
    static class JsonFactoryHolder {
        /**
         * Parsers from this factory fail on an object that repeats a field name, and they do not
         * intern field names.
         */
        public static final JsonFactory FACTORY = JsonFactory.builder().enable(StreamReadFeature.STRICT_DUPLICATE_DETECTION).disable(JsonFactory.Feature.INTERN_FIELD_NAMES).build();
    }
}
