/*
 * Converts a navigation-marker fragment to and from Apollo JSON, with a required type name and a
 * nullable marker. Reading walks the keys until selectName reports no further known key, and
 * writing emits both keys in order. Neither path opens or closes the JSON object, so the caller
 * must.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.NavigateBack as NavigationMarkerData

object SequenceAdapters {
    object SequenceAdapter : Adapter<NavigationMarkerData> {
        /**
         * The indexes here must match the when branches in readSequence: 0 is the type name and 1
         * is the marker.
         */
        private val NAMES = listOf("__typename", "navigationMarker")
        
        override fun fromJson(reader: JsonReader, o: CustomScalarAdapters): NavigationMarkerData = readSequence(reader, o)
        
        override fun toJson(writer: JsonWriter, o: CustomScalarAdapters, value: NavigationMarkerData) = writeSequence(writer, o, value)
        
        fun readSequence(reader: JsonReader, o: CustomScalarAdapters): NavigationMarkerData {
            var __typename: String? = null
            var navigationMarker: String? = null
            
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, o)
                    // An error on the marker is caught and turned into null, so the object still
                    // builds with a null marker.
                    1 -> navigationMarker = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, o)
                    else -> break
                }
            }
            
            // A missing type name is fatal because the constructor needs a non-null String, and
            // missingField ends the read here.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            
            return NavigationMarkerData(__typename, navigationMarker)
        }
        
        fun writeSequence(writer: JsonWriter, o: CustomScalarAdapters, value: NavigationMarkerData) {
            with(writer) {
                name("__typename")
                StringAdapter.toJson(writer, o, value.__typename)
                name("navigationMarker")
                NullableStringAdapter.errorAware().catchToNull().toJson(writer, o, value.navigationMarker)
            }
        }
    }
}
