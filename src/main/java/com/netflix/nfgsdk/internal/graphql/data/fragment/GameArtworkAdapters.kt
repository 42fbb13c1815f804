/*
 * Converts JSON to and from GameArtwork, where every field may be null or absent.
 * GameArtworkAdapter reads the outer "artwork" entry and wraps ArtworkAdapter in obj() and
 * nullable(). As a result, a JSON null yields a null artwork, and an object is entered before
 * ArtworkAdapter.read collects "key" and "url" through NullableStringAdapter. No missingField
 * check exists here, so absent keys just leave nulls. Writing emits every field, including nulls,
 * in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GameArtworkAdapters {
    object ArtworkAdapter : Adapter<GameArtwork.Artwork> {
        private val RESPONSE_NAMES: List<String> = listOf("key", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameArtwork.Artwork {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameArtwork.Artwork) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Runs inside an already opened object. For {"key":"a","url":null} the loop sets key to
         * "a" and url to null, then stops when selectName returns something other than 0 or 1.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameArtwork.Artwork {
            var key: String? = null
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Absent keys stay null, so an empty object gives Artwork(key=null, url=null).
            return GameArtwork.Artwork(key=key, url=url)
        }

        /**
         * Writes both names even for null values, so an empty Artwork becomes
         * {"key":null,"url":null} once obj() adds the braces.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameArtwork.Artwork) {
            writer.name("key")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object GameArtworkAdapter : Adapter<GameArtwork> {
        private val RESPONSE_NAMES: List<String> = listOf("artwork")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameArtwork {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameArtwork) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameArtwork {
            var artwork: GameArtwork.Artwork? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // For a JSON null, nullable() returns null without reaching obj(); otherwise
                    // obj() enters the object, ArtworkAdapter reads it, and the object is closed.
                    0 -> artwork = ArtworkAdapter.obj()
                            .nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If "artwork" never appears, the fragment is built with artwork null.
            return GameArtwork(artwork=artwork)
        }

        /**
         * For a null artwork, nullable() writes a JSON null in place of an object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameArtwork) {
            writer.name("artwork")
            ArtworkAdapter.obj()
                    .nullable()
                    .toJson(writer, customScalarAdapters, value.artwork)
        }
    }
}
