/*
 * Converts the credentials-submitted model and its two nested parts to and from Apollo JSON.
 * CredentialsAdapter reads the outer object's __typename, userLoginId and password, and hands each
 * nested object to UserLoginIdAdapter or PasswordAdapter through obj(true), which opens that
 * object and buffers it. Each nested adapter first picks out __typename, then rewinds the buffered
 * object so StringFieldFragmentAdapter can read its own fields from it. Writing mirrors this: the
 * outer keys go out in the same order, and each nested object holds __typename followed by the
 * fragment's fields.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.a.d.a.FieldFragmentAdapters
import com.netflix.mediaclient.graphql.models.fragment.NotifyCredentialsSubmitted as Credentials

object CredentialsAdapters {

    /**
     * Maps the password object, whose model is its __typename plus a StringFieldFragment taken
     * from the same JSON object.
     */
    object PasswordAdapter : Adapter<Credentials.Password> {
        private val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Credentials.Password {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Credentials.Password
        ) {
            return write(writer, customScalarAdapters, value)
        }

        /**
         * Must run on a reader that can rewind and is positioned inside the object;
         * CredentialsAdapter gets there by wrapping this adapter with obj(true).
         */
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Credentials.Password {
            var typename: String? = null

            // Only __typename is selected, and any other result from selectName ends the loop. The
            // remaining fields are left to the fragment read after the rewind.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else ->
                        break
                }
            }

            // The target fragment reads the same object again from its start.
            reader.rewind()
            val target = FieldFragmentAdapters.StringFieldFragmentAdapter.read(reader, customScalarAdapters)

            // Checked only after the fragment read, so an error in the fragment surfaces before a
            // missing __typename. missingField throws, so the !! below never meets null.
            if (typename == null) {
                missingField(reader, "__typename")
            }

            return Credentials.Password(
                typename!!,
                target
            )
        }

        /**
         * Writes into an object the caller has already opened. The fragment's fields land in that
         * same object after __typename, not under a key of their own.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Credentials.Password
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            FieldFragmentAdapters.StringFieldFragmentAdapter.write(writer, customScalarAdapters, value.stringFieldFragment)
        }
    }

    /**
     * Same steps as PasswordAdapter, yielding a UserLoginId built from __typename and a
     * StringFieldFragment read from the same object.
     */
    object UserLoginIdAdapter : Adapter<Credentials.UserLoginId> {
        private val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Credentials.UserLoginId {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Credentials.UserLoginId
        ) {
            return write(writer, customScalarAdapters, value)
        }

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Credentials.UserLoginId {
            var typename: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else ->
                        break
                }
            }

            // The target fragment reads the same object again from its start.
            reader.rewind()
            val target = FieldFragmentAdapters.StringFieldFragmentAdapter.read(reader, customScalarAdapters)

            if (typename == null) {
                missingField(reader, "__typename")
            }

            return Credentials.UserLoginId(
                typename!!,
                target
            )
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Credentials.UserLoginId
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            FieldFragmentAdapters.StringFieldFragmentAdapter.write(writer, customScalarAdapters, value.stringFieldFragment)
        }
    }

    /**
     * Reads and writes the outer object, in which __typename, userLoginId and password are all
     * required.
     */
    object CredentialsAdapter : Adapter<Credentials> {
        private val FIELD_NAMES = listOf("__typename", "userLoginId", "password")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                Credentials {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Credentials
        ) {
            return write(writer, customScalarAdapters, value)
        }

        /**
         * A key seen twice keeps its later value. Any field still null after the loop makes
         * missingField throw, so a returned Credentials has all three fields set.
         */
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Credentials {
            var typename: String? = null
            var userLoginId: Credentials.UserLoginId? = null
            var password: Credentials.Password? = null

            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) opens the nested object and buffers it, which is what lets
                    // UserLoginIdAdapter.read rewind inside it; PasswordAdapter on the next line
                    // relies on the same wrapping.
                    1 -> userLoginId = UserLoginIdAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    2 -> password = PasswordAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else ->
                        break@loop
                }
            }

            if (typename == null) {
                missingField(reader, "__typename")
            }

            if (userLoginId == null) {
                missingField(reader, "userLoginId")
            }

            if (password == null) {
                missingField(reader, "password")
            }

            return Credentials(
                __typename = typename!!,
                userLoginId = userLoginId!!,
                password = password!!
            )
        }

        /**
         * Expects the outer object to be open already. Emits keys in FIELD_NAMES order, with each
         * nested value wrapped by obj(true) so it is written as its own object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Credentials) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("userLoginId")
            UserLoginIdAdapter.obj(true).toJson(writer, customScalarAdapters, value.userLoginId)
            writer.name("password")
            PasswordAdapter.obj(true).toJson(writer, customScalarAdapters, value.password)
        }
    }
}
