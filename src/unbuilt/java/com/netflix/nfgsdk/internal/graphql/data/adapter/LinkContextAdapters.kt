/*
 * Reads and writes the ngpLinks_getLinkContext response with Apollo adapters, one nested adapter
 * per model type. Reading starts at LinkContextWrapperAdapter, which passes the field to
 * LinkContextDataAdapter. That adapter reads __typename, then rewinds and re-reads the same object
 * with whichever of LinkContextLinkAdapter, LinkNotFoundDataAdapter or LinkErrorDataAdapter
 * matches. A success continues through LinkPayloadAdapter to TypenameContextAdapter, which also
 * rewinds so ContextFragmentSerializer can read the same fields as a fragment. The two adapters
 * that rewind are wrapped with obj(true), which buffers the object so it can be read more than
 * once. Writing follows the same path, and each write emits fields into an object opened by its
 * caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.adapter.ContextFragmentSerializer

/**
 * JSON adapters for the ngpLinks_getLinkContext response and its nested types.
 */
object LinkContextAdapters {

    /**
     * Reads an object that carries __typename plus the fields of the ContextFragmentSerializer
     * fragment, and keeps the parsed fragment as dispatcher alongside the type name.
     */
    object TypenameContextAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.model.TypenameContext> {
        private val FIELD_NAMES = listOf("__typename")

        /**
         * The work is done in read, which is public so a caller already positioned inside the
         * object can call it directly, as LinkContextDataAdapter does with the sibling adapters.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.TypenameContext {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.TypenameContext {
            var __typename: kotlin.String? = null

            // selectName returns the index of the matched name in FIELD_NAMES; any result other
            // than 0 ends this first pass.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the first field of the current object so the fragment reader sees every
            // field, including __typename. This requires a rewindable reader, which the obj(true)
            // wrapping of the player field supplies.
            reader.rewind()
            val dispatcher = ContextFragmentSerializer.read(reader, customScalarAdapters)

            // missingField does not return, which is why typename can be passed to the constructor
            // below as non-null.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return com.netflix.nfgsdk.internal.graphql.data.model.TypenameContext(
                typename = __typename,
                dispatcher = dispatcher,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.TypenameContext) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Writes __typename and then the fragment's fields flat into the same object, without
         * opening one of its own.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.TypenameContext) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            ContextFragmentSerializer.write(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.dispatcher
            )
        }
    }

    /**
     * Maps the NGPLinks_LinkError branch to LinkErrorData. developerMessage is optional, so an
     * absent key or a JSON null gives null rather than an error.
     */
    object LinkErrorDataAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.model.LinkErrorData> {
        private val FIELD_NAMES = listOf("developerMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.LinkErrorData {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.LinkErrorData {
            var developerMessage: kotlin.String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.model.LinkErrorData(
                developerMessage = developerMessage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.LinkErrorData) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * The key is always written, with JSON null when developerMessage is null.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.LinkErrorData) {
            writer.name("developerMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
        }
    }


    /**
     * Reads the success branch, whose one required field, link, is an object parsed by
     * LinkPayloadAdapter.
     */
    object LinkContextLinkAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.model.LinkContextLink> {
        private val FIELD_NAMES = listOf("link")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.LinkContextLink {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.LinkContextLink {
            var link: com.netflix.nfgsdk.internal.graphql.data.model.LinkContextPayload? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // Plain obj() without buffering is enough here, because LinkPayloadAdapter
                    // reads its fields in one pass and never rewinds.
                    0 -> link = LinkPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the link key never appeared, missingField throws, so a LinkContextLink always
            // holds a payload.
            if (link == null) {
                missingField(reader, "link")
            }

            return com.netflix.nfgsdk.internal.graphql.data.model.LinkContextLink(
                link = link,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.LinkContextLink) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Only the link key and its object are written; the surrounding object belongs to the
         * caller, which is LinkContextDataAdapter.write.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.LinkContextLink) {
            writer.name("link")
            LinkPayloadAdapter.obj().toJson(writer, customScalarAdapters, value.link)
        }
    }

    /**
     * Same shape as LinkErrorDataAdapter, but used for the NGPLinks_LinkNotFoundError branch;
     * developerMessage may be absent or null.
     */
    object LinkNotFoundDataAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.model.LinkNotFoundData> {
        private val FIELD_NAMES = listOf("developerMessage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.LinkNotFoundData {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.LinkNotFoundData {
            var developerMessage: kotlin.String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.model.LinkNotFoundData(
                developerMessage = developerMessage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.LinkNotFoundData) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.LinkNotFoundData) {
            writer.name("developerMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
        }
    }

    /**
     * Decodes a polymorphic result. The concrete type named by __typename decides which of the
     * three branch fields is filled, and the branches whose type does not match stay null.
     */
    object LinkContextDataAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.model.LinkContextData> {
        private val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.LinkContextData {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.LinkContextData {
            var __typename: kotlin.String? = null
            // This first pass only collects __typename; any other selectName result ends it before
            // the branch reads.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No branch can be chosen without a type name, so parsing stops here with
            // IllegalStateException instead of going through missingField.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            var link: com.netflix.nfgsdk.internal.graphql.data.model.LinkContextLink? = null
            // Each check is true only when __typename equals its listed type, and every matching
            // branch rewinds so it reads the object from its first field. For example,
            // "NGPLinks_GetLinkContextSuccess" fills link and leaves notFound and linkError null.
            if (possibleTypes("NGPLinks_GetLinkContextSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                link = LinkContextLinkAdapter.read(reader, customScalarAdapters)
            }

            var notFound: com.netflix.nfgsdk.internal.graphql.data.model.LinkNotFoundData? = null
            // With __typename "NGPLinks_LinkNotFoundError", the first check is false and this one
            // is true, so only notFound is read.
            if (possibleTypes("NGPLinks_LinkNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                notFound = LinkNotFoundDataAdapter.read(reader, customScalarAdapters)
            }

            var error: com.netflix.nfgsdk.internal.graphql.data.model.LinkErrorData? = null
            // An unrecognised __typename matches none of the three checks, and the result then
            // carries only typename.
            if (possibleTypes("NGPLinks_LinkError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                error = LinkErrorDataAdapter.read(reader, customScalarAdapters)
            }

            return com.netflix.nfgsdk.internal.graphql.data.model.LinkContextData(
                typename = __typename,
                link = link,
                notFound = notFound,
                linkError = error
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.LinkContextData) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Writes __typename and then the fields of every non-null branch into one flat object, the
         * same layout read expects. A value with no branch set produces only __typename.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.LinkContextData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            if (value.link != null) {
                LinkContextLinkAdapter.write(writer, customScalarAdapters, value.link)
            }
            if (value.notFound != null)
                LinkNotFoundDataAdapter.write(writer, customScalarAdapters, value.notFound)
            if (value.linkError != null)
                LinkErrorDataAdapter.write(writer, customScalarAdapters, value.linkError)
        }
    }

    /**
     * Top-level data object; the ngpLinks_getLinkContext field is stored in the model's metric
     * property.
     */
    object LinkContextWrapperAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.model.LinkContextWrapper> {
        private val FIELD_NAMES = listOf("ngpLinks_getLinkContext")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.LinkContextWrapper {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.LinkContextWrapper {
            var ngpLinks_getLinkContext: com.netflix.nfgsdk.internal.graphql.data.model.LinkContextData? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // obj(true) buffers the nested object so the rewinds in LinkContextDataAdapter
                    // work, and nullable() turns a JSON null into a null metric. An absent key
                    // also leaves metric null, because nothing checks for it.
                    0 -> ngpLinks_getLinkContext = LinkContextDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.model.LinkContextWrapper(
                metric = ngpLinks_getLinkContext
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.LinkContextWrapper) {
            write(writer, customScalarAdapters, value)
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.LinkContextWrapper) {
            writer.name("ngpLinks_getLinkContext")
            // The write side uses the same wrappers, so a null metric is written as JSON null
            // under the same key.
            LinkContextDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.metric)
        }
    }

    /**
     * Reads the object held in link: a polymorphic player object and a payload string, both
     * optional.
     */
    object LinkPayloadAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.model.LinkContextPayload> {
        private val FIELD_NAMES = listOf("player", "payload")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.LinkContextPayload {
            return read(reader, customScalarAdapters)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.netflix.nfgsdk.internal.graphql.data.model.LinkContextPayload {
            var player: com.netflix.nfgsdk.internal.graphql.data.model.TypenameContext? = null
            var payload: kotlin.String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // player goes through TypenameContextAdapter, which rewinds, so it is wrapped
                    // with obj(true); nullable() lets player be JSON null.
                    0 -> player = TypenameContextAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> payload = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Neither field is checked with missingField, so an absent player or payload simply
            // stays null.
            return com.netflix.nfgsdk.internal.graphql.data.model.LinkContextPayload(
                player = player,
                payload = payload,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.LinkContextPayload) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Both keys are always written, with JSON null for a missing value, so a null player
         * appears in the output instead of being omitted.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.model.LinkContextPayload) {
            writer.name("player")
            TypenameContextAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
            writer.name("payload")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.payload)
        }
    }
}
