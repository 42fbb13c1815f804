/*
 * Converts the Ignite demo component fragment between JSON and its nested model types, with one
 * adapter per type. IgniteDemoAdapter reads the outer object and passes its igniteDemoComponent
 * field to IgniteDemoComponentAdapter, which in turn calls the Child, SuccessMessage,
 * FailureMessage, LocalizedStringField and Action2 adapters. Each read gathers fields by name in
 * any order and then checks the required ones; each write emits __typename first and the other
 * fields in a fixed order. Action2 and LocalizedStringField also embed a shared fragment that is
 * read again from the same JSON object after a rewind, so their caller wraps them as buffered
 * objects.
 */
package com.netflix.mediaclient.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.fragment.IgniteDemoComponentFragment as IgniteDemo

object IgniteDemoResponseAdapter {

    /**
     * Reads an action object whose only own field is __typename; the rest of the object belongs to
     * the action fragment, which ActionFragmentResponseAdapter parses from the same object.
     */
    object Action2Adapter : Adapter<IgniteDemo.Action2> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo.Action2 {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo.Action2) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Reads the object in two passes. The first pass picks out __typename and runs to the end
         * of the object. rewind then puts the reader back at the object's start, so the fragment
         * adapter sees every field again, including __typename; without it the fragment read would
         * begin at the end of the object. The reader must therefore support rewinding, which is
         * why IgniteDemoComponentAdapter wraps this adapter with obj(true).
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo.Action2 {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            val actionFragment = ActionFragmentResponseAdapter.ActionFragmentAdapter.read(reader, customScalarAdapters)
            // The check comes after the fragment read, so a failure inside the fragment is raised
            // before a missing __typename is reported.
            if (__typename == null) missingField(reader, "__typename")
            return IgniteDemo.Action2(
                __typename = __typename!!,
                actionFragment = actionFragment
            )
        }

        /**
         * The fragment's fields are written straight into the current object after __typename,
         * with no key of their own, which matches how read takes them from the same object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo.Action2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ActionFragmentResponseAdapter.ActionFragmentAdapter.write(writer, customScalarAdapters, value.actionFragment)
        }
    }

    /**
     * Reads one entry of the children list. Both __typename and key are required, and a missing
     * one is reported through missingField, which throws rather than returning a partial Child.
     */
    object ChildAdapter : Adapter<IgniteDemo.Child> {
        private val RESPONSE_NAMES = listOf("__typename", "key")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo.Child {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo.Child) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo.Child {
            var __typename: String? = null
            var key: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            if (__typename == null) missingField(reader, "__typename")
            if (key == null) missingField(reader, "key")
            return IgniteDemo.Child(
                __typename = __typename!!,
                key = key
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo.Child) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }
    }

    /**
     * Has the same shape as ChildAdapter and SuccessMessageAdapter: __typename and key are both
     * required and are written in that order.
     */
    object FailureMessageAdapter : Adapter<IgniteDemo.FailureMessage> {
        private val RESPONSE_NAMES = listOf("__typename", "key")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo.FailureMessage {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo.FailureMessage) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo.FailureMessage {
            var __typename: String? = null
            var key: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            if (__typename == null) missingField(reader, "__typename")
            if (key == null) missingField(reader, "key")
            return IgniteDemo.FailureMessage(
                __typename = __typename!!,
                key = key
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo.FailureMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }
    }

    /**
     * Reads the component body. Only __typename and children are required. Every other field goes
     * through errorAware().catchToNull(), so a field error reported for it becomes null instead of
     * failing the whole component.
     */
    object IgniteDemoComponentAdapter : Adapter<IgniteDemo.IgniteDemoComponent> {
        /**
         * Indices into this list select the when branches in read, so the order here and there
         * must stay in step; for example, index 4 is children and index 6 is action2.
         */
        private val RESPONSE_NAMES = listOf("__typename", "booleanField", "successMessage", "failureMessage",
            "children", "localizedStringField", "action2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo.IgniteDemoComponent {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo.IgniteDemoComponent) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo.IgniteDemoComponent {
            var __typename: String? = null
            var booleanField: Boolean? = null
            var successMessage: IgniteDemo.SuccessMessage? = null
            var failureMessage: IgniteDemo.FailureMessage? = null
            var children: List<IgniteDemo.Child>? = null
            var localizedStringField: IgniteDemo.LocalizedStringField? = null
            var action2: IgniteDemo.Action2? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableBooleanAdapter already maps JSON null to null, so unlike the object
                    // fields it needs no nullable() wrapper.
                    1 -> booleanField = NullableBooleanAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> successMessage = SuccessMessageAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> failureMessage = FailureMessageAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // children is a required list with no nullable() or catchToNull(), so a JSON
                    // null or an error here fails the read, and an absent key is caught by
                    // missingField below.
                    4 -> children = ChildAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the object so that LocalizedStringFieldAdapter can rewind
                    // it for its fragment; action2 on the next line needs the same for the same
                    // reason, while the other objects use plain obj().
                    5 -> localizedStringField = LocalizedStringFieldAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    6 -> action2 = Action2Adapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            if (__typename == null) missingField(reader, "__typename")
            // Only children is checked besides __typename; a missing optional key simply leaves
            // its variable null, and that null goes into the model.
            if (children == null) missingField(reader, "children")
            return IgniteDemo.IgniteDemoComponent(
                __typename = __typename!!,
                booleanField = booleanField,
                successMessage = successMessage,
                failureMessage = failureMessage,
                children = children!!,
                localizedStringField = localizedStringField,
                action2 = action2
            )
        }

        /**
         * Every field name is written, including those whose value is null, in which case the
         * nullable wrappers write a JSON null. The wrapper chain mirrors read field by field, so
         * the output has the shape that read expects.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo.IgniteDemoComponent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("booleanField")
            NullableBooleanAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.booleanField)
            writer.name("successMessage")
            SuccessMessageAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.successMessage)
            writer.name("failureMessage")
            FailureMessageAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.failureMessage)
            writer.name("children")
            ChildAdapter.obj().list().toJson(writer, customScalarAdapters, value.children)
            writer.name("localizedStringField")
            LocalizedStringFieldAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.localizedStringField)
            writer.name("action2")
            Action2Adapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.action2)
        }
    }

    /**
     * Adapter for the fragment itself. It reads __typename and the optional igniteDemoComponent,
     * which ends up null when its key is missing, when it is JSON null, or when an error is caught
     * for it.
     */
    object IgniteDemoAdapter : Adapter<IgniteDemo> {
        private val RESPONSE_NAMES = listOf("__typename", "igniteDemoComponent")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo {
            var __typename: String? = null
            var igniteDemoComponent: IgniteDemo.IgniteDemoComponent? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Plain obj() is enough here because IgniteDemoComponentAdapter never rewinds;
                    // only its Action2 and LocalizedStringField children need buffering.
                    1 -> igniteDemoComponent = IgniteDemoComponentAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            if (__typename == null) missingField(reader, "__typename")
            return IgniteDemo(
                __typename = __typename!!,
                igniteDemoComponent = igniteDemoComponent
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("igniteDemoComponent")
            IgniteDemoComponentAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.igniteDemoComponent)
        }
    }

    /**
     * Works like Action2Adapter but embeds the localized string fragment. __typename is read
     * first, then the reader is rewound so that LocalizedStringFragmentResponseAdapter can parse
     * the same object from its start.
     */
    object LocalizedStringFieldAdapter : Adapter<IgniteDemo.LocalizedStringField> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo.LocalizedStringField {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo.LocalizedStringField) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo.LocalizedStringField {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment fields are read from the same object again
            reader.rewind()
            // This relies on the buffered reader supplied by the obj(true) wrapper in
            // IgniteDemoComponentAdapter; the fragment parse sees __typename again along with its
            // own fields.
            val localizedStringFragment = LocalizedStringFragmentResponseAdapter.LocalizedStringFragmentAdapter.read(reader, customScalarAdapters)
            if (__typename == null) missingField(reader, "__typename")
            return IgniteDemo.LocalizedStringField(
                __typename = __typename!!,
                localizedStringFragment = localizedStringFragment
            )
        }

        /**
         * The fragment's fields sit at the same level as __typename in this object; nothing nests
         * them under a key.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo.LocalizedStringField) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            LocalizedStringFragmentResponseAdapter.LocalizedStringFragmentAdapter.write(writer, customScalarAdapters, value.localizedStringFragment)
        }
    }

    /**
     * Mirrors FailureMessageAdapter for the success message. read and write handle __typename and
     * key in the same way, and both fields are required.
     */
    object SuccessMessageAdapter : Adapter<IgniteDemo.SuccessMessage> {
        private val RESPONSE_NAMES = listOf("__typename", "key")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo.SuccessMessage {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo.SuccessMessage) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgniteDemo.SuccessMessage {
            var __typename: String? = null
            var key: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            if (__typename == null) missingField(reader, "__typename")
            if (key == null) missingField(reader, "key")
            return IgniteDemo.SuccessMessage(
                __typename = __typename!!,
                key = key
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgniteDemo.SuccessMessage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }
    }
}
