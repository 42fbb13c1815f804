/*
 * Reads and writes the JSON form of the PhoneInput fragment and its nested objects through
 * Apollo's Adapter interface. PhoneInputAdapter walks the top-level object field by field and
 * hands each nested field to the matching adapter here, wrapped so that a null or failing value
 * becomes null instead of aborting the whole read. The adapters for the code field, number field,
 * name and placeholder read only __typename, rewind the reader and let a shared fragment adapter
 * read the same object again. That is why their callers pass obj(true), which buffers the object
 * so it can be rewound. Each write mirrors its read, emitting __typename before the remaining
 * fields.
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.InputSize
import com.netflix.mediaclient.graphql.models.type.InputStyle
import com.netflix.mediaclient.graphql.models.type.adapter.InputSizeAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.InputStyleAdapter
import com.netflix.mediaclient.a.d.a.PhoneInputLikeFragment as PhoneInput

object CountryAdapters {
    /**
     * Builds a CountryCodeField from __typename plus whatever InputFieldAdapters.InputFieldAdapter
     * reads from the same JSON object.
     */
    object CountryCodeFieldAdapter : Adapter<PhoneInput.CountryCodeField> {
        /**
         * Only __typename is selected here; every other key is left for the fragment adapter to
         * read after the rewind.
         */
        private val TYPENAME_FIELD: List<String> = listOf("__typename")

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PhoneInput.CountryCodeField {
            var typeName: String? = null
            // The loop keeps reading while the next selected key is __typename and stops at any
            // other result, so a repeated __typename leaves the last value.
            while (reader.selectName(TYPENAME_FIELD) == 0) {
                typeName = StringAdapter.fromJson(reader, adapters)
            }
            // The fragment adapter reads the same object again from the start
            reader.rewind()
            // This reads from the start of the object, so the reader must be rewindable, which the
            // caller's obj(true) wrapper provides.
            val target = InputFieldAdapters.InputFieldAdapter.fromJson(reader, adapters)
            if (typeName != null) {
                return PhoneInput.CountryCodeField(typeName, target)
            }
            // missingField throws, so the function never falls through without a value; the
            // fragment has already been read by then.
            missingField(reader, "__typename")
        }

        /**
         * No beginObject or endObject here: the obj wrapper at the call site opens the object, and
         * the fragment adapter writes its own fields into it after __typename.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PhoneInput.CountryCodeField) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            InputFieldAdapters.InputFieldAdapter.toJson(writer, adapters, value.inputField)
        }

        /**
         * The Adapter overrides only forward to read and write, which take shorter parameter
         * names.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneInput.CountryCodeField {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneInput.CountryCodeField) {
            write(jsonWriter, customScalarAdapters, value)
        }
    }

    /**
     * Follows the same read-typename, rewind, re-read pattern, but delegates the rest of the
     * object to TextAdapters.TextAdapter.
     */
    object NameAdapter : Adapter<PhoneInput.Name> {
        private val TYPENAME_FIELD: List<String> = listOf("__typename")

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PhoneInput.Name {
            var typeName: String? = null
            while (reader.selectName(TYPENAME_FIELD) == 0) {
                typeName = StringAdapter.fromJson(reader, adapters)
            }
            // The fragment adapter reads the same object again from the start
            reader.rewind()
            // Like the code-field case, this needs a buffered reader, which is why CountryAdapter
            // reads name with obj(true).
            val resources = TextAdapters.TextAdapter.fromJson(reader, adapters)
            if (typeName != null) {
                return PhoneInput.Name(typeName, resources)
            }
            missingField(reader, "__typename")
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PhoneInput.Name) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            TextAdapters.TextAdapter.toJson(writer, adapters, value.text)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneInput.Name {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneInput.Name) {
            write(jsonWriter, customScalarAdapters, value)
        }
    }

    object CountryAdapter : Adapter<PhoneInput.Country> {
        /**
         * The index of each name is the branch number in read, so reordering this list without
         * reordering the branches would store fields in the wrong variables.
         */
        private val FIELD_NAMES: List<String> = listOf("__typename", "code", "name", "phoneCodePrefix")

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PhoneInput.Country {
            var typeName: String? = null
            var code: String? = null
            var name: PhoneInput.Name? = null
            var phoneCodePrefix: String? = null
            while (true) {
                // Fields can arrive in any order; each recognised key fills its variable, and any
                // other result from selectName ends the object.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typeName = StringAdapter.fromJson(reader, adapters)
                    1 -> code = StringAdapter.fromJson(reader, adapters)
                    // The catchToNull wrapper turns an error while reading name into null, so a
                    // bad name leaves the country usable with name == null.
                    2 -> name = NameAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    3 -> phoneCodePrefix = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
                    else -> {
                        if (typeName != null) {
                            if (code != null) {
                                return PhoneInput.Country(typeName, code, name, phoneCodePrefix)
                            }
                            missingField(reader, "code")
                        }
                        missingField(reader, "__typename")
                    }
                }
            }
        }

        /**
         * All four keys are always written, even when name or phoneCodePrefix is null, in the same
         * order read lists them.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PhoneInput.Country) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            writer.name("code")
            StringAdapter.toJson(writer, adapters, value.code)
            writer.name("name")
            NameAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.name)
            writer.name("phoneCodePrefix")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, value.phoneCodePrefix)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneInput.Country {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneInput.Country) {
            write(jsonWriter, customScalarAdapters, value)
        }
    }

    /**
     * Same shape as CountryCodeFieldAdapter, producing a PhoneNumberField around the shared
     * input-field fragment.
     */
    object PhoneNumberFieldAdapter : Adapter<PhoneInput.PhoneNumberField> {
        private val TYPENAME_FIELD: List<String> = listOf("__typename")

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PhoneInput.PhoneNumberField {
            var typeName: String? = null
            while (reader.selectName(TYPENAME_FIELD) == 0) {
                typeName = StringAdapter.fromJson(reader, adapters)
            }
            // The fragment adapter reads the same object again from the start
            reader.rewind()
            // Reads the object again after the rewind, so its caller must also wrap it with
            // obj(true).
            val target = InputFieldAdapters.InputFieldAdapter.fromJson(reader, adapters)
            if (typeName != null) {
                return PhoneInput.PhoneNumberField(typeName, target)
            }
            missingField(reader, "__typename")
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PhoneInput.PhoneNumberField) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            InputFieldAdapters.InputFieldAdapter.toJson(writer, adapters, value.inputField)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneInput.PhoneNumberField {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneInput.PhoneNumberField) {
            write(jsonWriter, customScalarAdapters, value)
        }
    }

    /**
     * Produces the phoneNumberPlaceholder object; the text comes from TextAdapters.TextAdapter
     * reading the rewound object.
     */
    object PlaceholderAdapter : Adapter<PhoneInput.PhoneNumberPlaceholder> {
        private val TYPENAME_FIELD: List<String> = listOf("__typename")

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PhoneInput.PhoneNumberPlaceholder {
            var typeName: String? = null
            while (reader.selectName(TYPENAME_FIELD) == 0) {
                typeName = StringAdapter.fromJson(reader, adapters)
            }
            // The fragment adapter reads the same object again from the start
            reader.rewind()
            val resources = TextAdapters.TextAdapter.fromJson(reader, adapters)
            if (typeName != null) {
                return PhoneInput.PhoneNumberPlaceholder(typeName, resources)
            }
            missingField(reader, "__typename")
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PhoneInput.PhoneNumberPlaceholder) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            TextAdapters.TextAdapter.toJson(writer, adapters, value.text)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneInput.PhoneNumberPlaceholder {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneInput.PhoneNumberPlaceholder) {
            write(jsonWriter, customScalarAdapters, value)
        }
    }

    object PhoneInputAdapter : Adapter<PhoneInput> {
        /**
         * As in CountryAdapter, the position of each key is its branch number in read; the last
         * key maps to the placeholder variable.
         */
        private val FIELD_NAMES: List<String> = listOf("__typename", "countries", "countryCodeField", "phoneNumberField", "inputSize", "inputStyle", "phoneNumberPlaceholder")

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): PhoneInput {
            var typeName: String? = null
            var countries: List<PhoneInput.Country>? = null
            var countryCodeField: PhoneInput.CountryCodeField? = null
            var phoneNumberField: PhoneInput.PhoneNumberField? = null
            var inputSize: InputSize? = null
            var inputStyle: InputStyle? = null
            var placeholder: PhoneInput.PhoneNumberPlaceholder? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typeName = StringAdapter.fromJson(reader, adapters)
                    // Countries are read with obj() unbuffered because CountryAdapter never
                    // rewinds. catchToNull wraps the whole list, so a failure in one country makes
                    // the entire list null rather than dropping that entry.
                    1 -> countries = CountryAdapter.obj().list().nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    // The code, number and placeholder fields use obj(true) so their adapters can
                    // rewind after taking __typename.
                    2 -> countryCodeField = CountryCodeFieldAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    3 -> phoneNumberField = PhoneNumberFieldAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    // Enum values go through their own adapters; a failing value becomes null like
                    // the other optional fields.
                    4 -> inputSize = InputSizeAdapter.nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    5 -> inputStyle = InputStyleAdapter.nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    6 -> placeholder = PlaceholderAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    else -> {
                        // Only __typename is required at this level. An object holding just
                        // {"__typename":"T"} yields PhoneInput with all six other properties null.
                        if (typeName != null) {
                            return PhoneInput(typeName, countries, countryCodeField, phoneNumberField, inputSize, inputStyle, placeholder)
                        }
                        missingField(reader, "__typename")
                    }
                }
            }
        }

        /**
         * Writes every key in FIELD_NAMES order, using the same wrapper chains as read so that
         * output read back gives an equal value.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: PhoneInput) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            writer.name("countries")
            CountryAdapter.obj().list().nullable().errorAware().catchToNull().toJson(writer, adapters, value.countries)
            writer.name("countryCodeField")
            CountryCodeFieldAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.countryCodeField)
            writer.name("phoneNumberField")
            PhoneNumberFieldAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.phoneNumberField)
            writer.name("inputSize")
            InputSizeAdapter.nullable().errorAware().catchToNull().toJson(writer, adapters, value.inputSize)
            writer.name("inputStyle")
            InputStyleAdapter.nullable().errorAware().catchToNull().toJson(writer, adapters, value.inputStyle)
            // The JSON key is phoneNumberPlaceholder, although read stores it in a variable named
            // placeholder.
            writer.name("phoneNumberPlaceholder")
            PlaceholderAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.phoneNumberPlaceholder)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneInput {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneInput) {
            write(jsonWriter, customScalarAdapters, value)
        }
    }
}
