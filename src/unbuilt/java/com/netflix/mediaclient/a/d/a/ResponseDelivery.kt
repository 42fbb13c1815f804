/*
 * Converts VolleyError values to and from Apollo JSON. VolleyErrorAdapter reads and writes the
 * __typename, serverFeedback and inputFields fields, and hands each inputFields element to
 * TypenameAdapter. TypenameAdapter reads __typename itself and passes the same object to
 * DefaultRetryPolicyAdapters.FragmentAdapter for the remaining fragment fields. Both read loops
 * keep taking listed fields until selectName returns an index outside the list, then build the
 * result; if __typename is still null at that point, the read goes to missingField.
 */
package com.netflix.mediaclient.a.d.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.a.d.c.VolleyError

object ResponseDelivery {

    object TypenameAdapter : Adapter<VolleyError.Typename> {
        private val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolleyError.Typename = read(reader, customScalarAdapters)

        /**
         * Expects the reader to be positioned inside an already opened object, which the caller
         * opens and closes through obj().
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolleyError.Typename {
            var typename: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Rewind so the fragment adapter reads the same object from its start
                        reader.rewind()
                        // The fragment adapter's result becomes the policy of the Typename, and
                        // the type name read before the rewind is kept alongside it.
                        val metadata = DefaultRetryPolicyAdapters.FragmentAdapter.read(reader, customScalarAdapters)
                        return typename?.let { VolleyError.Typename(it, metadata) }
                            ?: missingField(reader, "__typename")
                    }
                }
            }
        }

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolleyError.Typename) = write(jsonWriter, customScalarAdapters, value)

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolleyError.Typename) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields go into the same JSON object right after __typename, mirroring how
            // read splits them.
            DefaultRetryPolicyAdapters.FragmentAdapter.write(writer, customScalarAdapters, value.policy)
        }
    }

    object VolleyErrorAdapter : Adapter<VolleyError> {
        private val FIELD_NAMES = listOf("__typename", "serverFeedback", "inputFields")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolleyError = read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolleyError {
            var typename: String? = null
            var string: String? = null
            var list: List<VolleyError.Typename>? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The errorAware and catchToNull wrappers turn a failure inside this field
                    // into null, so one bad value does not abort the whole VolleyError.
                    1 -> string = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each element object, which the rewind in
                    // TypenameAdapter.read relies on; list and nullable accept a JSON null for the
                    // whole list.
                    2 -> list = TypenameAdapter.obj(true).list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> return typename?.let { VolleyError(it, string, list) }
                        ?: missingField(reader, "__typename")
                }
            }
        }

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolleyError) = write(jsonWriter, customScalarAdapters, value)

        /**
         * Uses the same adapter chain as read for each field, so the written output has the shape
         * that read expects.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolleyError) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("serverFeedback")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.serverFeedback)
            writer.name("inputFields")
            TypenameAdapter.obj(true).list().nullable().errorAware().catchToNull()
                .toJson(writer, customScalarAdapters, value.inputFields)
        }
    }
}
