/*
 * Converts Alert and its nested Header, Key and Content types to and from Apollo JSON. Each
 * adapter's fromJson and toJson delegate to read and write. Read loops selectName over
 * RESPONSE_NAMES, filling locals by index, then builds the object, failing through missingField
 * when a required value never arrived. AlertAdapter sends each field to a nested adapter, wrapped
 * so optional ones tolerate nulls and errors. Header and Content also rewind the reader so a
 * separate fragment adapter can parse the same object.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.AlertEmphasis
import com.netflix.mediaclient.graphql.models.type.AlertType
import com.netflix.mediaclient.graphql.models.type.adapter.AlertEmphasisAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.AlertTypeAdapter

object AlertAdapters {
    /**
     * Builds Alert.Header from a __typename plus the fields DescriptionFragmentAdapters reads out
     * of the same JSON object, so the fragment sits flat in the header object rather than under
     * its own key.
     */
    object HeaderAdapter : com.apollographql.apollo.api.Adapter<Alert.Header> {
        /**
         * Only __typename is selected here; the remaining keys are left for the fragment adapter
         * after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Alert.Header = 
            read(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Alert.Header) = 
            write(writer, customScalarAdapters, value)

        /**
         * Two passes over one object: first collect __typename, then rewind and hand the whole
         * object to the fragment adapter; AlertAdapter wraps this adapter with obj(true), which
         * buffers the object so the rewind has something to return to.
         */
        fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Alert.Header {
            var `__typename`: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                 0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                 else -> break
                }
            }
            // The fragment fields are read again from the start of the same object
            reader.rewind()
            val fragment = DescriptionFragmentAdapters.DescriptionFragmentAdapter.read(reader, customScalarAdapters)
            // If the first pass never saw __typename, missingField aborts the read instead of
            // returning a partial header.
            return Alert.Header(
            `__typename` = `__typename` ?: missingField(reader, "__typename"),
            fragment = fragment
            )
        }

        /**
         * No begin or end object calls here: the caller's obj wrapper opens the object, and the
         * fragment writer adds its fields into that same object after __typename, mirroring the
         * flat read.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Alert.Header) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            DescriptionFragmentAdapters.DescriptionFragmentAdapter.write(writer, customScalarAdapters, value.fragment)
        }
    }

    object AlertAdapter : com.apollographql.apollo.api.Adapter<Alert> {
        /**
         * selectName returns a position in this list, e.g. "alertType" gives 2 and lands in the
         * alertType branch, so reordering it without the when branches would put values into the
         * wrong fields.
         */
        private val RESPONSE_NAMES = listOf("__typename", "accessibilityDescription", "alertType", "content", "header", "alertEmphasis")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Alert = 
            read(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Alert) = 
            write(writer, customScalarAdapters, value)

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Alert {
            var `__typename`: String? = null
            var accessibilityDescription: Alert.Header? = null
            var alertType: AlertType? = null
            var content: Alert.Key? = null
            var header: Alert.Content? = null
            var alertEmphasis: AlertEmphasis? = null
            // The loop runs until selectName yields an index not handled below, so keys may arrive
            // in any order and a repeated key just overwrites the earlier value.
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                 0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                 // Optional fields use nullable().errorAware().catchToNull(): a JSON null becomes
                 // null, and a field error or failed parse is caught and also becomes null, so one
                 // bad optional part does not fail the whole Alert; obj(true) buffers because
                 // HeaderAdapter rewinds.
                 1 -> accessibilityDescription = HeaderAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                 2 -> alertType = AlertTypeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                 // content is the only nested object read without nullable or catchToNull, so a
                 // null or malformed value here fails the read; unbuffered obj() suffices because
                 // KeyAdapter never rewinds.
                 3 -> content = KeyAdapter.obj().fromJson(reader, customScalarAdapters)
                 4 -> header = ContentAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                 5 -> alertEmphasis = AlertEmphasisAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                 else -> break
                }
            }
            // Only __typename and content are enforced: a response holding just those two keys
            // yields an Alert whose other four properties are null.
            return Alert(
            `__typename` = `__typename` ?: missingField(reader, "__typename"),
            accessibilityDescription = accessibilityDescription,
            alertType = alertType,
            content = content ?: missingField(reader, "content"),
            header = header,
            alertEmphasis = alertEmphasis
            )
        }

        /**
         * Writes all six fields in RESPONSE_NAMES order through the same wrapped adapters as read,
         * so a null optional is emitted as an explicit JSON null rather than left out.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Alert) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("accessibilityDescription")
            HeaderAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.accessibilityDescription)
            writer.name("alertType")
            AlertTypeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.alertType)
            writer.name("content")
            KeyAdapter.obj().toJson(writer, customScalarAdapters, value.content)
            writer.name("header")
            ContentAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.header)
            writer.name("alertEmphasis")
            AlertEmphasisAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.alertEmphasis)
        }
    }

    /**
     * Plain two-string object with both keys required, so a Key lacking key fails through
     * missingField even when __typename was read.
     */
    object KeyAdapter : com.apollographql.apollo.api.Adapter<Alert.Key> {
        private val RESPONSE_NAMES = listOf("__typename", "key")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Alert.Key = 
            read(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Alert.Key) = 
            write(writer, customScalarAdapters, value)

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Alert.Key {
            var `__typename`: String? = null
            var key: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                 0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                 1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                 else -> break
                }
            }
            return Alert.Key(
            `__typename` = `__typename` ?: missingField(reader, "__typename"),
            key = key ?: missingField(reader, "key")
            )
        }

        /**
         * Emits __typename then key into the object opened by the caller's obj() wrapper.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Alert.Key) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }
    }

    /**
     * Same two-pass pattern as HeaderAdapter, but the fragment comes from HeaderFragmentAdapters
     * and is stored as connection.
     */
    object ContentAdapter : com.apollographql.apollo.api.Adapter<Alert.Content> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Alert.Content = 
            read(reader, customScalarAdapters)

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Alert.Content) = 
            write(writer, customScalarAdapters, value)

        /**
         * Depends on the caller buffering the object, as AlertAdapter does with obj(true), because
         * rewind goes back to the start of that buffered object.
         */
        fun read(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Alert.Content {
            var `__typename`: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                 0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                 else -> break
                }
            }
            // The fragment fields are read again from the start of the same object
            reader.rewind()
            val connection = HeaderFragmentAdapters.HeaderFragmentAdapter.read(reader, customScalarAdapters)
            return Alert.Content(
            `__typename` = `__typename` ?: missingField(reader, "__typename"),
            connection = connection
            )
        }

        /**
         * The connection fragment's fields are written flat beside __typename, matching how read
         * pulls them from the same object.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: Alert.Content) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            HeaderFragmentAdapters.HeaderFragmentAdapter.write(writer, customScalarAdapters, value.connection)
        }
    }
}
