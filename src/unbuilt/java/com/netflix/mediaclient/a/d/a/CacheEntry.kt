/*
 * Converts EmailPhoneInput model objects to and from Apollo JSON. RootAdapter reads the top-level
 * object one key at a time, sending each key to the adapter for its type. It then checks the
 * required keys and builds the model, and writing emits the same sixteen keys in the same order.
 * Every nested adapter except CountryOptionAdapter reads only __typename, rewinds to the start of
 * the same object, and lets a shared fragment reader (FtlTarget, TextContent or
 * Cache.ChangeAction) read that object again. Those rewinding adapters are always reached through
 * obj(true), which buffers the nested object; CountryOptionAdapter reads its keys directly and is
 * used with plain obj().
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
import com.netflix.mediaclient.graphql.models.types.ExecutorDelivery1
import com.netflix.mediaclient.graphql.models.types.adapters.ExecutorDelivery1Adapter
import com.netflix.mediaclient.a.d.a.EmailPhoneInputFragment as EmailPhoneInput

// JSON adapters for EmailPhoneInput and its nested selections.
object CacheEntry {
    /**
     * Its read and write methods work inside an object the caller has already opened: neither
     * calls beginObject nor endObject, so the surrounding braces come from the wrapper, such as
     * obj(), or from whoever calls readEmailPhoneInput or writeEmailPhoneInput directly.
     */
    object RootAdapter : Adapter<EmailPhoneInput> {
        /**
         * The key order here is a contract with the when branches in readEmailPhoneInput.
         * selectName returns a key's position in this list, so "countryOptions" yields 5 and lands
         * in the branch that sets countryOptions. Inserting or moving a key without renumbering
         * the branches would put values into the wrong locals.
         */
        private val FIELDS = listOf(
            "__typename",
            "emailPhoneInputSize",
            "emailPhoneCountryCodeField",
            "countryIsoCodeField",
            "userLoginId",
            "countryOptions",
            "placeholder",
            "countryLabel",
            "onEmailFieldChange",
            "onPhoneFieldChange",
            "loggingViewName",
            "trackingInfo",
            "invalidEmailPhoneDefaultErrorMessage",
            "invalidEmailErrorMessage",
            "invalidPhoneErrorMessage",
            "initialErrorMessage",
        )

        /**
         * Adapter entry point; all parsing lives in readEmailPhoneInput, so code that already
         * holds a reader positioned inside the object can call it directly.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput {
            return readEmailPhoneInput(reader, customScalarAdapters)
        }

        /**
         * Adapter entry point for writing; the body is in writeEmailPhoneInput, which expects an
         * object already opened on the writer.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput) {
            writeEmailPhoneInput(writer, customScalarAdapters, value)
        }

        /**
         * Every key goes into a nullable local first, because JSON keys can arrive in any order,
         * and only after the whole object is consumed can the method tell which required keys
         * never appeared. Seven keys are required (__typename, the three FtlTarget fields and the
         * three invalid*ErrorMessage fields). The other nine stay null when absent.
         */
        fun readEmailPhoneInput(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput {
            var __typename: String? = null
            var emailPhoneInputSize: ExecutorDelivery1? = null
            var emailPhoneCountryCodeField: EmailPhoneInput.EmailPhoneCountryCodeField? = null
            var countryIsoCodeField: EmailPhoneInput.CountryIsoCodeField? = null
            var userLoginId: EmailPhoneInput.UserLoginId? = null
            var countryOptions: List<EmailPhoneInput.CountryOption>? = null
            var placeholder: EmailPhoneInput.Placeholder? = null
            var countryLabel: EmailPhoneInput.CountryLabel? = null
            var onEmailFieldChange: EmailPhoneInput.OnEmailFieldChange? = null
            var onPhoneFieldChange: EmailPhoneInput.OnPhoneFieldChange? = null
            var loggingViewName: String? = null
            var trackingInfo: String? = null
            var invalidEmailPhoneDefaultErrorMessage: EmailPhoneInput.InvalidEmailPhoneDefaultErrorMessage? = null
            var invalidEmailErrorMessage: EmailPhoneInput.InvalidEmailErrorMessage? = null
            var invalidPhoneErrorMessage: EmailPhoneInput.InvalidPhoneErrorMessage? = null
            var initialErrorMessage: EmailPhoneInput.InitialErrorMessage? = null
            // Each pass handles one key. Any selectName result outside 0..15 ends the loop, and
            // that includes -1 once no listed key remains. If a key appears twice, the later value
            // overwrites the earlier one.
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    // __typename uses the non-null StringAdapter rather than
                    // NullableStringAdapter, unlike loggingViewName and trackingInfo.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nullable().errorAware().catchToNull() chain makes this field come back
                    // as null, not a failed parse, when the JSON holds null or a field error is
                    // reported for it. The same chain recurs on every optional field below.
                    1 -> emailPhoneInputSize = ExecutorDelivery1Adapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers this nested object so EmailPhoneCountryCodeFieldAdapter
                    // can rewind over it. There is no nullable() here, so this field has no null
                    // path, and the required-field check below catches its absence.
                    2 -> emailPhoneCountryCodeField = EmailPhoneCountryCodeFieldAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> countryIsoCodeField = CountryIsoCodeFieldAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> userLoginId = UserLoginIdAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // obj() without buffering is enough because CountryOptionAdapter never
                    // rewinds. list() reads a JSON array of such objects. nullable() wraps the
                    // whole list, so the list itself may be null but the adapter has no null path
                    // for an individual entry.
                    5 -> countryOptions = CountryOptionAdapter.obj().list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // placeholder, countryLabel and the two change handlers are buffered like the
                    // required objects, because their adapters rewind too, but they are optional
                    // through the nullable chain.
                    6 -> placeholder = PlaceholderAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    7 -> countryLabel = CountryLabelAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    8 -> onEmailFieldChange = OnEmailFieldChangeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    9 -> onPhoneFieldChange = OnPhoneFieldChangeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter already maps JSON null to null; the
                    // errorAware/catchToNull pair on top handles a reported field error the same
                    // way as on the object fields.
                    10 -> loggingViewName = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    11 -> trackingInfo = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // The next three message objects are required, so they use obj(true) without
                    // nullable(), matching emailPhoneCountryCodeField and its two siblings.
                    12 -> invalidEmailPhoneDefaultErrorMessage = InvalidEmailPhoneDefaultErrorMessageAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    13 -> invalidEmailErrorMessage = InvalidEmailErrorMessageAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    14 -> invalidPhoneErrorMessage = InvalidPhoneErrorMessageAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // initialErrorMessage is the only message object with the nullable chain, so
                    // it is optional while its three sibling messages are required.
                    15 -> initialErrorMessage = InitialErrorMessageAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // These checks run only after the loop, so a missing key is detected once the whole
            // object has been read. missingField throws, naming the key, so only the first missing
            // field in this order is reported. Example: JSON lacking both userLoginId and
            // invalidEmailErrorMessage fails on userLoginId alone.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (emailPhoneCountryCodeField == null) {
                missingField(reader, "emailPhoneCountryCodeField")
            }
            if (countryIsoCodeField == null) {
                missingField(reader, "countryIsoCodeField")
            }
            if (userLoginId == null) {
                missingField(reader, "userLoginId")
            }
            if (invalidEmailPhoneDefaultErrorMessage == null) {
                missingField(reader, "invalidEmailPhoneDefaultErrorMessage")
            }
            if (invalidEmailErrorMessage == null) {
                missingField(reader, "invalidEmailErrorMessage")
            }
            if (invalidPhoneErrorMessage == null) {
                missingField(reader, "invalidPhoneErrorMessage")
            }
            // Arguments are positional and must follow the model constructor's parameter order
            // exactly. The null checks above let Kotlin smart-cast the seven required locals to
            // non-null here.
            return EmailPhoneInput(
                __typename,
                emailPhoneInputSize,
                emailPhoneCountryCodeField,
                countryIsoCodeField,
                userLoginId,
                countryOptions,
                placeholder,
                countryLabel,
                onEmailFieldChange,
                onPhoneFieldChange,
                loggingViewName,
                trackingInfo,
                invalidEmailPhoneDefaultErrorMessage,
                invalidEmailErrorMessage,
                invalidPhoneErrorMessage,
                initialErrorMessage
            )
        }

        /**
         * Every key is written whether its value is null or not, in the same order as FIELDS, so a
         * read followed by a write keeps the same key set. Null optional values go out through the
         * nullable chain as JSON null.
         */
        fun writeEmailPhoneInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput) {
            writer.name("__typename")
            // value.__typename is written with the non-null StringAdapter, matching how
            // readEmailPhoneInput requires it.
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("emailPhoneInputSize")
            ExecutorDelivery1Adapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.emailPhoneInputSize)
            writer.name("emailPhoneCountryCodeField")
            // The required nested values use the same obj(true) adapters as reading. The obj
            // wrapper opens and closes the nested object around the inner write method, which
            // writes no braces itself.
            EmailPhoneCountryCodeFieldAdapter.obj(true).toJson(writer, customScalarAdapters, value.emailPhoneCountryCodeField)
            writer.name("countryIsoCodeField")
            CountryIsoCodeFieldAdapter.obj(true).toJson(writer, customScalarAdapters, value.countryIsoCodeField)
            writer.name("userLoginId")
            UserLoginIdAdapter.obj(true).toJson(writer, customScalarAdapters, value.userLoginId)
            writer.name("countryOptions")
            // list() emits a JSON array with one object per CountryOption; a null list is written
            // as JSON null through the nullable wrapper.
            CountryOptionAdapter.obj().list().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.countryOptions)
            writer.name("placeholder")
            PlaceholderAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.placeholder)
            writer.name("countryLabel")
            CountryLabelAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.countryLabel)
            writer.name("onEmailFieldChange")
            OnEmailFieldChangeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.onEmailFieldChange)
            writer.name("onPhoneFieldChange")
            OnPhoneFieldChangeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.onPhoneFieldChange)
            writer.name("loggingViewName")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.loggingViewName)
            writer.name("trackingInfo")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.trackingInfo)
            writer.name("invalidEmailPhoneDefaultErrorMessage")
            // The three required messages are written without nullable(), so the model must hold a
            // value for each, as readEmailPhoneInput guarantees.
            InvalidEmailPhoneDefaultErrorMessageAdapter.obj(true).toJson(writer, customScalarAdapters, value.invalidEmailPhoneDefaultErrorMessage)
            writer.name("invalidEmailErrorMessage")
            InvalidEmailErrorMessageAdapter.obj(true).toJson(writer, customScalarAdapters, value.invalidEmailErrorMessage)
            writer.name("invalidPhoneErrorMessage")
            InvalidPhoneErrorMessageAdapter.obj(true).toJson(writer, customScalarAdapters, value.invalidPhoneErrorMessage)
            writer.name("initialErrorMessage")
            // The last key written; its nullable chain mirrors the read side, so a null
            // initialErrorMessage becomes JSON null.
            InitialErrorMessageAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.initialErrorMessage)
        }
    }

    /**
     * Reads an object whose only direct key is __typename and whose other fields belong to the
     * FtlTarget fragment. The fragment fields are picked up by a second pass over the same object.
     */
    object CountryIsoCodeFieldAdapter : Adapter<EmailPhoneInput.CountryIsoCodeField> {
        /**
         * Only __typename is listed, so any other key yields a result outside 0 and ends the
         * selectName loop.
         */
        private val FIELDS = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.CountryIsoCodeField {
            return readCountryIsoCodeField(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.CountryIsoCodeField) {
            writeCountryIsoCodeField(writer, customScalarAdapters, value)
        }

        /**
         * Reads in two passes. The first pass captures __typename. Then rewind returns to the
         * object's first field so readFtlTarget can read the same fields again for the fragment.
         */
        fun readCountryIsoCodeField(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.CountryIsoCodeField {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // rewind() works on the buffered reader that obj(true) supplies in RootAdapter.
            // Without that buffering, the second pass over this object would have nothing to
            // reread.
            return reader.run {
                rewind()
                val ftlTarget = FtlTargetAdapters.FtlTargetAdapter.readFtlTarget(this, customScalarAdapters)
                // The __typename check comes after the fragment read, so an exception raised
                // inside readFtlTarget surfaces before a missing __typename would be reported.
                if (__typename == null) {
                    missingField(this, "__typename")
                }
                EmailPhoneInput.CountryIsoCodeField(
                    __typename,
                    ftlTarget
                )
            }
        }

        /**
         * Writes __typename and then the FtlTarget fields into the same open object, producing the
         * flat layout that readCountryIsoCodeField expects on the way back in.
         */
        fun writeCountryIsoCodeField(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.CountryIsoCodeField) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FtlTargetAdapters.FtlTargetAdapter.writeFtlTarget(writer, customScalarAdapters, value.ftlTarget)
        }
    }

    /**
     * Same two-pass shape as CountryIsoCodeFieldAdapter, with FtlTarget as the fragment.
     * RootAdapter treats this field as required.
     */
    object EmailPhoneCountryCodeFieldAdapter : Adapter<EmailPhoneInput.EmailPhoneCountryCodeField> {
        private val FIELDS = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.EmailPhoneCountryCodeField {
            return readEmailPhoneCountryCodeField(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.EmailPhoneCountryCodeField) {
            writeEmailPhoneCountryCodeField(writer, customScalarAdapters, value)
        }

        /**
         * The first pass keeps only __typename. The second pass, after rewind, hands the whole
         * object to readFtlTarget.
         */
        fun readEmailPhoneCountryCodeField(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.EmailPhoneCountryCodeField {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Needs the buffered reader from obj(true): rewind repositions at the start of this
            // object, not the parent.
            return reader.run {
                rewind()
                val ftlTarget = FtlTargetAdapters.FtlTargetAdapter.readFtlTarget(this, customScalarAdapters)
                if (__typename == null) {
                    missingField(this, "__typename")
                }
                EmailPhoneInput.EmailPhoneCountryCodeField(
                    __typename,
                    ftlTarget
                )
            }
        }

        /**
         * Fragment fields follow __typename in the same object; the obj wrapper in RootAdapter
         * supplies the surrounding braces.
         */
        fun writeEmailPhoneCountryCodeField(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.EmailPhoneCountryCodeField) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FtlTargetAdapters.FtlTargetAdapter.writeFtlTarget(writer, customScalarAdapters, value.ftlTarget)
        }
    }

    /**
     * Pairs __typename with the TextContent fragment. RootAdapter calls it only when the
     * initialErrorMessage key is present, through the nullable chain.
     */
    object InitialErrorMessageAdapter : Adapter<EmailPhoneInput.InitialErrorMessage> {
        private val FIELDS = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.InitialErrorMessage {
            return readInitialErrorMessage(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.InitialErrorMessage) {
            writeInitialErrorMessage(writer, customScalarAdapters, value)
        }

        /**
         * Two passes over one object: __typename first, then readTextContent on the rewound
         * reader.
         */
        fun readInitialErrorMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.InitialErrorMessage {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // rewind() relies on the object having been buffered by obj(true) in RootAdapter.
            return reader.run {
                rewind()
                val textContent = TextContentAdapters.TextContentAdapter.readTextContent(this, customScalarAdapters)
                if (__typename == null) {
                    missingField(this, "__typename")
                }
                EmailPhoneInput.InitialErrorMessage(
                    __typename,
                    textContent
                )
            }
        }

        /**
         * Writes __typename and then the TextContent fields flat in the same object, mirroring
         * readInitialErrorMessage.
         */
        fun writeInitialErrorMessage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.InitialErrorMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TextContentAdapters.TextContentAdapter.writeTextContent(writer, customScalarAdapters, value.textContent)
        }
    }

    /**
     * The only nested adapter that reads all its keys directly and never rewinds, which is why
     * RootAdapter uses it with plain obj() and no buffering.
     */
    object CountryOptionAdapter : Adapter<EmailPhoneInput.CountryOption> {
        /**
         * Index order must match the when branches in readCountryOption: 0 __typename, 1 code, 2
         * name, 3 phoneCodePrefix.
         */
        private val FIELDS = listOf(
            "__typename",
            "code",
            "name",
            "phoneCodePrefix",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.CountryOption {
            return readCountryOption(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.CountryOption) {
            writeCountryOption(writer, customScalarAdapters, value)
        }

        /**
         * Example: {"__typename":"T","code":"c1"} gives CountryOption("T", "c1", null, null). The
         * same input without "code" makes missingField throw for code after the loop.
         */
        fun readCountryOption(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.CountryOption {
            var __typename: String? = null
            var code: String? = null
            var name: EmailPhoneInput.CountryName? = null
            var phoneCodePrefix: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    // name is itself a two-pass TextContent object, so it is read through
                    // obj(true) even though this enclosing entry is unbuffered.
                    2 -> name = CountryNameAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // phoneCodePrefix is optional: a JSON null or a reported field error leaves it
                    // null.
                    3 -> phoneCodePrefix = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only __typename and code are required; the checks run after the loop, so key order
            // in the JSON does not matter.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            if (code == null) {
                missingField(reader, "code")
            }
            return EmailPhoneInput.CountryOption(
                __typename,
                code,
                name,
                phoneCodePrefix
            )
        }

        /**
         * Writes all four keys in FIELDS order; a null name or phoneCodePrefix becomes JSON null.
         */
        fun writeCountryOption(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.CountryOption) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("name")
            CountryNameAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.name)
            writer.name("phoneCodePrefix")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.phoneCodePrefix)
        }
    }

    /**
     * Two-pass TextContent adapter; RootAdapter reaches it through the nullable chain, so
     * countryLabel is optional.
     */
    object CountryLabelAdapter : Adapter<EmailPhoneInput.CountryLabel> {
        private val FIELDS = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.CountryLabel {
            return readCountryLabel(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.CountryLabel) {
            writeCountryLabel(writer, customScalarAdapters, value)
        }

        /**
         * __typename is read first, then the rewound reader is passed to readTextContent for the
         * fragment.
         */
        fun readCountryLabel(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.CountryLabel {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewinding only works because RootAdapter wraps this adapter with obj(true).
            return reader.run {
                rewind()
                val textContent = TextContentAdapters.TextContentAdapter.readTextContent(this, customScalarAdapters)
                if (__typename == null) {
                    missingField(this, "__typename")
                }
                EmailPhoneInput.CountryLabel(
                    __typename,
                    textContent
                )
            }
        }

        /**
         * Emits __typename and the TextContent fields in one flat object, the shape
         * readCountryLabel reads.
         */
        fun writeCountryLabel(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.CountryLabel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TextContentAdapters.TextContentAdapter.writeTextContent(writer, customScalarAdapters, value.textContent)
        }
    }

    /**
     * Two-pass TextContent adapter used for CountryOption.name, wrapped in obj(true) by
     * CountryOptionAdapter.
     */
    object CountryNameAdapter : Adapter<EmailPhoneInput.CountryName> {
        private val FIELDS = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.CountryName {
            return readCountryName(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.CountryName) {
            writeCountryName(writer, customScalarAdapters, value)
        }

        /**
         * Reads __typename, rewinds, then lets readTextContent read the same object for the
         * fragment.
         */
        fun readCountryName(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.CountryName {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The buffered reader from obj(true) in CountryOptionAdapter is what makes this rewind
            // possible.
            return reader.run {
                rewind()
                val textContent = TextContentAdapters.TextContentAdapter.readTextContent(this, customScalarAdapters)
                if (__typename == null) {
                    missingField(this, "__typename")
                }
                EmailPhoneInput.CountryName(
                    __typename,
                    textContent
                )
            }
        }

        /**
         * Writes __typename and then the TextContent fields into the object opened by the obj
         * wrapper.
         */
        fun writeCountryName(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.CountryName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            TextContentAdapters.TextContentAdapter.writeTextContent(writer, customScalarAdapters, value.textContent)
        }
    }

    /**
     * Two-pass FtlTarget adapter for the required userLoginId field.
     */
    object UserLoginIdAdapter : Adapter<EmailPhoneInput.UserLoginId> {
        private val FIELDS = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.UserLoginId {
            return readUserLoginId(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.UserLoginId) {
            writeUserLoginId(writer, customScalarAdapters, value)
        }

        /**
         * The loop captures __typename; the fragment fields are read afterwards from the rewound
         * reader.
         */
        fun readUserLoginId(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.UserLoginId {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Relies on the buffering that obj(true) in RootAdapter provides.
            return reader.run {
                rewind()
                val ftlTarget = FtlTargetAdapters.FtlTargetAdapter.readFtlTarget(this, customScalarAdapters)
                if (__typename == null) {
                    missingField(this, "__typename")
                }
                EmailPhoneInput.UserLoginId(
                    __typename,
                    ftlTarget
                )
            }
        }

        /**
         * Same flat layout as the read side: __typename, then the FtlTarget fields, with no braces
         * written here.
         */
        fun writeUserLoginId(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.UserLoginId) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            FtlTargetAdapters.FtlTargetAdapter.writeFtlTarget(writer, customScalarAdapters, value.ftlTarget)
        }
    }

    /**
     * Two-pass TextContent adapter for the optional placeholder field.
     */
    object PlaceholderAdapter : Adapter<EmailPhoneInput.Placeholder> {
        private val FIELDS = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.Placeholder {
            return readPlaceholder(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.Placeholder) {
            writePlaceholder(writer, customScalarAdapters, value)
        }

        /**
         * Reads __typename, then rewinds so readTextContent sees the whole object.
         */
        fun readPlaceholder(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.Placeholder {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The rewind requires the buffered reader supplied by obj(true).
            return reader.run {
                rewind()
                val textContent = TextContentAdapters.TextContentAdapter.readTextContent(this, customScalarAdapters)
                if (__typename == null) {
                    missingField(this, "__typename")
                }
                EmailPhoneInput.Placeholder(
                    __typename,
                    textContent
                )
            }
        }

        /**
         * Writes __typename followed by the TextContent fields, flat in one object.
         */
        fun writePlaceholder(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.Placeholder) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TextContentAdapters.TextContentAdapter.writeTextContent(writer, customScalarAdapters, value.textContent)
        }
    }

    /**
     * Two-pass TextContent adapter for the required invalidPhoneErrorMessage field.
     */
    object InvalidPhoneErrorMessageAdapter : Adapter<EmailPhoneInput.InvalidPhoneErrorMessage> {
        private val FIELDS = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.InvalidPhoneErrorMessage {
            return readInvalidPhoneErrorMessage(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.InvalidPhoneErrorMessage) {
            writeInvalidPhoneErrorMessage(writer, customScalarAdapters, value)
        }

        /**
         * First pass for __typename, second pass via rewind for the TextContent fragment.
         */
        fun readInvalidPhoneErrorMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.InvalidPhoneErrorMessage {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If __typename is absent, missingField throws only after readTextContent has
            // finished.
            return reader.run {
                rewind()
                val textContent = TextContentAdapters.TextContentAdapter.readTextContent(this, customScalarAdapters)
                if (__typename == null) {
                    missingField(this, "__typename")
                }
                EmailPhoneInput.InvalidPhoneErrorMessage(
                    __typename,
                    textContent
                )
            }
        }

        /**
         * Mirrors readInvalidPhoneErrorMessage: __typename, then the fragment fields in the same
         * object.
         */
        fun writeInvalidPhoneErrorMessage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.InvalidPhoneErrorMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TextContentAdapters.TextContentAdapter.writeTextContent(writer, customScalarAdapters, value.textContent)
        }
    }

    /**
     * Two-pass TextContent adapter for the required invalidEmailPhoneDefaultErrorMessage field.
     */
    object InvalidEmailPhoneDefaultErrorMessageAdapter : Adapter<EmailPhoneInput.InvalidEmailPhoneDefaultErrorMessage> {
        private val FIELDS = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.InvalidEmailPhoneDefaultErrorMessage {
            return readInvalidEmailPhoneDefaultErrorMessage(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.InvalidEmailPhoneDefaultErrorMessage) {
            writeInvalidEmailPhoneDefaultErrorMessage(writer, customScalarAdapters, value)
        }

        /**
         * Reads __typename, rewinds, and rebuilds the fragment from the same object.
         */
        fun readInvalidEmailPhoneDefaultErrorMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.InvalidEmailPhoneDefaultErrorMessage {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Needs obj(true) buffering upstream for rewind to return to this object's start.
            return reader.run {
                rewind()
                val textContent = TextContentAdapters.TextContentAdapter.readTextContent(this, customScalarAdapters)
                if (__typename == null) {
                    missingField(this, "__typename")
                }
                EmailPhoneInput.InvalidEmailPhoneDefaultErrorMessage(
                    __typename,
                    textContent
                )
            }
        }

        /**
         * __typename followed by the TextContent fields, with no enclosing braces of its own.
         */
        fun writeInvalidEmailPhoneDefaultErrorMessage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.InvalidEmailPhoneDefaultErrorMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TextContentAdapters.TextContentAdapter.writeTextContent(writer, customScalarAdapters, value.textContent)
        }
    }

    /**
     * Two-pass TextContent adapter for the required invalidEmailErrorMessage field.
     */
    object InvalidEmailErrorMessageAdapter : Adapter<EmailPhoneInput.InvalidEmailErrorMessage> {
        private val FIELDS = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.InvalidEmailErrorMessage {
            return readInvalidEmailErrorMessage(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.InvalidEmailErrorMessage) {
            writeInvalidEmailErrorMessage(writer, customScalarAdapters, value)
        }

        /**
         * The loop collects __typename; readTextContent then rereads the rewound object.
         */
        fun readInvalidEmailErrorMessage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.InvalidEmailErrorMessage {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Depends on the buffered reader from obj(true) in RootAdapter.
            return reader.run {
                rewind()
                val textContent = TextContentAdapters.TextContentAdapter.readTextContent(this, customScalarAdapters)
                if (__typename == null) {
                    missingField(this, "__typename")
                }
                EmailPhoneInput.InvalidEmailErrorMessage(
                    __typename,
                    textContent
                )
            }
        }

        /**
         * Writes the same flat layout that readInvalidEmailErrorMessage reads.
         */
        fun writeInvalidEmailErrorMessage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.InvalidEmailErrorMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TextContentAdapters.TextContentAdapter.writeTextContent(writer, customScalarAdapters, value.textContent)
        }
    }

    /**
     * Two-pass adapter whose fragment comes from Cache.ChangeActionAdapter instead of TextContent;
     * onEmailFieldChange is optional.
     */
    object OnEmailFieldChangeAdapter : Adapter<EmailPhoneInput.OnEmailFieldChange> {
        private val FIELDS = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.OnEmailFieldChange {
            return readOnEmailFieldChange(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.OnEmailFieldChange) {
            writeOnEmailFieldChange(writer, customScalarAdapters, value)
        }

        /**
         * Reads __typename, rewinds, and passes the same object to readChangeAction.
         */
        fun readOnEmailFieldChange(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.OnEmailFieldChange {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // rewind() relies on RootAdapter having wrapped this adapter with obj(true).
            return reader.run {
                rewind()
                val changeAction = Cache.ChangeActionAdapter.readChangeAction(this, customScalarAdapters)
                if (__typename == null) {
                    missingField(this, "__typename")
                }
                EmailPhoneInput.OnEmailFieldChange(
                    __typename,
                    changeAction
                )
            }
        }

        /**
         * Writes __typename and then the change-action fields into the same object, mirroring
         * readOnEmailFieldChange.
         */
        fun writeOnEmailFieldChange(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.OnEmailFieldChange) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Cache.ChangeActionAdapter.writeChangeAction(writer, customScalarAdapters, value.changeAction)
        }
    }

    /**
     * Same shape as OnEmailFieldChangeAdapter, also built on Cache.ChangeActionAdapter, for the
     * optional onPhoneFieldChange field.
     */
    object OnPhoneFieldChangeAdapter : Adapter<EmailPhoneInput.OnPhoneFieldChange> {
        private val FIELDS = listOf(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.OnPhoneFieldChange {
            return readOnPhoneFieldChange(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.OnPhoneFieldChange) {
            writeOnPhoneFieldChange(writer, customScalarAdapters, value)
        }

        /**
         * First pass reads __typename; the rewound second pass fills the change-action fragment.
         */
        fun readOnPhoneFieldChange(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailPhoneInput.OnPhoneFieldChange {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELDS)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Requires the buffered reader that obj(true) provides upstream.
            return reader.run {
                rewind()
                val changeAction = Cache.ChangeActionAdapter.readChangeAction(this, customScalarAdapters)
                if (__typename == null) {
                    missingField(this, "__typename")
                }
                EmailPhoneInput.OnPhoneFieldChange(
                    __typename,
                    changeAction
                )
            }
        }

        /**
         * Flat output: __typename, then the change-action fields, inside the object opened by the
         * obj wrapper.
         */
        fun writeOnPhoneFieldChange(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailPhoneInput.OnPhoneFieldChange) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Cache.ChangeActionAdapter.writeChangeAction(writer, customScalarAdapters, value.changeAction)
        }
    }
}
