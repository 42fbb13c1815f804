/*
 * Decodes and encodes an EntityArtwork for the Apollo runtime: an optional unified entity, plus an
 * optional contextual artwork that may hold a vertical artwork. UnifiedEntityAdapter and
 * VerticalArtworkAdapter each read __typename, rewind, and pass the same object to a fragment
 * adapter, so their callers wrap them with obj(true) to make the rewind possible.
 * ContextualArtworkAdapter needs no rewind and is wrapped with plain obj(). Encoding writes every
 * name, with nulls for absent parts, and places fragment fields flat beside __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object EntityArtworkAdapters {
    object ContextualArtworkAdapter : Adapter<EntityArtwork.ContextualArtwork> {
        private val RESPONSE_NAMES = listOf("verticalArtwork")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityArtwork.ContextualArtwork {
            var verticalArtwork: EntityArtwork.VerticalArtwork? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null become a null verticalArtwork, and obj(true)
                    // buffers the object so VerticalArtworkAdapter can rewind within it.
                    0 -> verticalArtwork = VerticalArtworkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing verticalArtwork key is not an error here; the value simply stays null.
            return EntityArtwork.ContextualArtwork(verticalArtwork)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityArtwork.ContextualArtwork) {
            writer.name("verticalArtwork")
            VerticalArtworkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.verticalArtwork)
        }
    }

    object EntityArtworkAdapter : Adapter<EntityArtwork> {
        private val RESPONSE_NAMES = listOf("unifiedEntity", "contextualArtwork")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityArtwork {
            var unifiedEntity: EntityArtwork.UnifiedEntity? = null
            var contextualArtwork: EntityArtwork.ContextualArtwork? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        unifiedEntity = UnifiedEntityAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        // Plain obj() is enough because ContextualArtworkAdapter reads its field
                        // once and never rewinds.
                        contextualArtwork = ContextualArtworkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Both parts are optional, so an empty object yields EntityArtwork(null, null) without
            // any missingField check.
            return EntityArtwork(unifiedEntity, contextualArtwork)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityArtwork) {
            writer.name("unifiedEntity")
            // Written as null when unifiedEntity is null. Otherwise __typename and the fragment's
            // fields go into one object.
            UnifiedEntityAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.unifiedEntity)
            writer.name("contextualArtwork")
            ContextualArtworkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextualArtwork)
        }
    }

    object UnifiedEntityAdapter : Adapter<EntityArtwork.UnifiedEntity> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityArtwork.UnifiedEntity {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from the start.
            reader.rewind()
            // UnifiedEntityFragmentAdapter parses the rewound object from its start, so the
            // typename and the fragment come from the same JSON object.
            val unifiedEntityFragment = UnifiedEntityFragmentAdapters.UnifiedEntityFragmentAdapter.fromJson(reader, customScalarAdapters)
            // __typename is required. missingField throws if it was absent, after the fragment has
            // already been read.
            return EntityArtwork.UnifiedEntity(typename ?: missingField(reader, "__typename"), unifiedEntityFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityArtwork.UnifiedEntity) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment's fields follow __typename inside the same object with no wrapping
            // name, so fromJson can read both from one object after a rewind.
            UnifiedEntityFragmentAdapters.UnifiedEntityFragmentAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityFragment)
        }
    }

    object VerticalArtworkAdapter : Adapter<EntityArtwork.VerticalArtwork> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityArtwork.VerticalArtwork {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object from the start.
            reader.rewind()
            // ArtworkFragmentAdapter reads the rewound object from its first field, which depends
            // on the buffered reader supplied by obj(true) in ContextualArtworkAdapter.
            val artworkFragment = ArtworkFragmentAdapters.ArtworkFragmentAdapter.fromJson(reader, customScalarAdapters)
            return EntityArtwork.VerticalArtwork(typename ?: missingField(reader, "__typename"), artworkFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityArtwork.VerticalArtwork) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ArtworkFragmentAdapters.ArtworkFragmentAdapter.toJson(writer, customScalarAdapters, value.artworkFragment)
        }
    }
}
