/*
 * Converts the payment-form GraphQL fragment and its nested selections between Apollo JSON streams
 * and the generated PaymentForm classes. PaymentFormAdapter drives reading and writing, handing
 * each sub-object to one of the nested adapters. The four single-field adapters read __typename,
 * rewind, and let a separate fragment adapter read the rest of the same object. Field indices in
 * each when block must follow the order of that adapter's FIELD_NAMES list. Optional fields are
 * wrapped so that JSON null or a field error becomes a null property rather than failing the whole
 * form.
 */
package com.netflix.mediaclient.graphql.generated.fragment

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
import com.netflix.mediaclient.graphql.generated.fragment.PaymentForm.BodyContent
import com.netflix.mediaclient.graphql.generated.fragment.PaymentForm.PaymentSubtype
import com.netflix.mediaclient.graphql.generated.fragment.PaymentForm.PaymentSubtypeLabel
import com.netflix.mediaclient.graphql.generated.fragment.PaymentForm.PhoneInput
import com.netflix.mediaclient.graphql.generated.fragment.PaymentForm.SelectedPaymentSubtypeLabel
import com.netflix.mediaclient.graphql.generated.fragment.PaymentForm.Subtype

/**
 * Holds one stateless adapter per selection; objects here keep no mutable state, so they can be
 * shared across parses.
 */
object PaymentFormAdapters {

    /**
     * Plain selection with two required strings and no fragment spread, so unlike its siblings it
     * never rewinds and needs no buffering.
     */
    object BodyContentAdapter : Adapter<BodyContent> {
        /**
         * Reads name/value pairs until selectName yields an index other than 0 or 1, which is how
         * the reader signals that no listed field remains in this object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BodyContent {
            var typename: String? = null
            var key: String? = null
            while (true) {
                // Index follows FIELD_NAMES: "__typename" gives 0 and "key" gives 1, so reordering
                // the list without the branches would swap the values.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField never returns, which is why typename and key can be passed as non-null
            // to the constructor below.
            if (typename == null) {
                missingField(reader, "__typename")
            }


            if (key == null) {
                missingField(reader, "key")
            }


            return BodyContent(typename, key)
        }

        /**
         * Writes only the name/value pairs; opening and closing the surrounding object is left to
         * the caller or the obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BodyContent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }

        /**
         * Declared after the methods but initialised when the object is, so it is ready before any
         * fromJson call.
         */
        private val FIELD_NAMES = listOf("__typename", "key")
    }

    /**
     * Top-level fragment adapter; only __typename, phoneInput and selectedPaymentSubtypeLabel are
     * mandatory, and every other field stays null when absent.
     */
    object PaymentFormAdapter : Adapter<PaymentForm> {
        /**
         * Each local starts null and is filled only if its name appears, so JSON field order does
         * not matter and an absent optional field stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentForm {
            var typename: String? = null
            var phoneInput: PhoneInput? = null
            var bodyContent: BodyContent? = null
            var collapseFormUntilSubtypeSelected: Boolean? = null
            var paymentSubtype: PaymentSubtype? = null
            var paymentSubtypeOptions: List<Subtype>? = null
            var paymentSubtypeLabel: PaymentSubtypeLabel? = null
            var selectedPaymentSubtypeLabel: SelectedPaymentSubtypeLabel? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) requests a buffered object read, which the nested adapter needs
                    // because it rewinds to read its fragment fields.
                    1 -> phoneInput = PhoneInputAdapter
                        .obj(true)
                        .fromJson(reader, customScalarAdapters)
                    // obj() without buffering suffices here because BodyContentAdapter never
                    // rewinds; nullable accepts JSON null, and catchToNull turns a failure
                    // reported through errorAware into null instead of aborting the form.
                    2 -> bodyContent = BodyContentAdapter
                        .obj()
                        .nullable()
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    // NullableBooleanAdapter already accepts null, so only the error wrappers are
                    // added; a failed value leaves the flag null.
                    3 -> collapseFormUntilSubtypeSelected = NullableBooleanAdapter
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    // Same wrapping as bodyContent but buffered, since PaymentSubtypeAdapter
                    // rewinds inside the object.
                    4 -> paymentSubtype = PaymentSubtypeAdapter
                        .obj(true)
                        .nullable()
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    // list() sits inside nullable(), so a null list is allowed but each element
                    // must be a valid Subtype; any failing element makes the whole list null
                    // through catchToNull.
                    5 -> paymentSubtypeOptions = SubtypeAdapter
                        .obj(true)
                        .list()
                        .nullable()
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    // Buffered, nullable and error-tolerant like paymentSubtype; a broken label
                    // becomes null.
                    6 -> paymentSubtypeLabel = PaymentSubtypeLabelAdapter
                        .obj(true)
                        .nullable()
                        .errorAware()
                        .catchToNull()
                        .fromJson(reader, customScalarAdapters)
                    // Not wrapped in nullable or catchToNull, so null or a parse failure here
                    // propagates, and absence is caught by the check below.
                    7 -> selectedPaymentSubtypeLabel = SelectedPaymentSubtypeLabelAdapter
                        .obj(true)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only the three unwrapped fields are checked; a missing optional field is a legal
            // null.
            if (typename == null) {
                missingField(reader, "__typename")
            }


            if (phoneInput == null) {
                missingField(reader, "phoneInput")
            }


            if (selectedPaymentSubtypeLabel == null) {
                missingField(reader, "selectedPaymentSubtypeLabel")
            }


            return PaymentForm(
                typename,
                phoneInput,
                bodyContent,
                collapseFormUntilSubtypeSelected,
                paymentSubtype,
                paymentSubtypeOptions,
                paymentSubtypeLabel,
                selectedPaymentSubtypeLabel
            )
        }

        /**
         * Writes fields in FIELD_NAMES order through the same wrapper chains used for reading, so
         * output can be read back by fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentForm) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("phoneInput")
            // phoneInput is non-null in the model, so no nullable wrapper is used when writing it.
            PhoneInputAdapter
                .obj(true)
                .toJson(writer, customScalarAdapters, value.phoneInput)
            writer.name("bodyContent")
            // nullable lets a null bodyContent be written as JSON null instead of reaching
            // BodyContentAdapter.
            BodyContentAdapter
                .obj()
                .nullable()
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.bodyContent)
            writer.name("collapseFormUntilSubtypeSelected")
            NullableBooleanAdapter
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.collapseFormUntilSubtypeSelected)
            writer.name("paymentSubtype")
            PaymentSubtypeAdapter
                .obj(true)
                .nullable()
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.paymentSubtype)
            writer.name("paymentSubtypeOptions")
            SubtypeAdapter
                .obj(true)
                .list()
                .nullable()
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.paymentSubtypeOptions)
            writer.name("paymentSubtypeLabel")
            PaymentSubtypeLabelAdapter
                .obj(true)
                .nullable()
                .errorAware()
                .catchToNull()
                .toJson(writer, customScalarAdapters, value.paymentSubtypeLabel)
            writer.name("selectedPaymentSubtypeLabel")
            SelectedPaymentSubtypeLabelAdapter
                .obj(true)
                .toJson(writer, customScalarAdapters, value.selectedPaymentSubtypeLabel)
        }

        /**
         * Position in this list is the index matched in fromJson, for example "paymentSubtype" is
         * 4.
         */
        private val FIELD_NAMES = listOf(
            "__typename",
            "phoneInput",
            "bodyContent",
            "collapseFormUntilSubtypeSelected",
            "paymentSubtype",
            "paymentSubtypeOptions",
            "paymentSubtypeLabel",
            "selectedPaymentSubtypeLabel"
        )
    }

    /**
     * Reads __typename itself and delegates the remaining fields to TargetAdapters, producing a
     * typename plus one fragment value.
     */
    object PaymentSubtypeAdapter : Adapter<PaymentSubtype> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentSubtype {
            var typename: String? = null
            // Labelled break is used so the else branch leaves the while loop rather than the
            // when.
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment fields are read from the start of the same object
            reader.rewind()
            // Works only because PaymentFormAdapter wraps this adapter with obj(true), giving a
            // reader that can rewind to the object's start.
            val target = TargetAdapters.TargetAdapter.read(reader, customScalarAdapters)

            // Checked after the fragment read, so a missing __typename is reported only once the
            // fragment adapter has consumed the object.
            if (typename == null) {
                missingField(reader, "__typename")
            }


            return PaymentSubtype(typename, target)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentSubtype) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written into the same object after __typename rather than under
            // a nested name, mirroring how they were read.
            TargetAdapters.TargetAdapter.write(writer, customScalarAdapters, value.target)
        }

        /**
         * Only __typename is selected directly; every other name is left for the fragment adapter
         * after the rewind.
         */
        private val FIELD_NAMES = listOf("__typename")
    }

    /**
     * Same read pattern as PaymentSubtypeAdapter, with the fragment part handled by
     * ResourcesAdapters.
     */
    object PaymentSubtypeLabelAdapter : Adapter<PaymentSubtypeLabel> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentSubtypeLabel {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment fields are read from the start of the same object
            reader.rewind()
            // Needs the buffered reader from obj(true) in PaymentFormAdapter; an unbuffered reader
            // would not support this rewind-and-reread.
            val resources = ResourcesAdapters.ResourcesAdapter.read(reader, customScalarAdapters)

            if (typename == null) {
                missingField(reader, "__typename")
            }


            return PaymentSubtypeLabel(typename, resources)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PaymentSubtypeLabel
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Resources fields are flattened into the current object next to __typename.
            ResourcesAdapters.ResourcesAdapter.write(writer, customScalarAdapters, value.resources)
        }

        private val FIELD_NAMES = listOf("__typename")
    }

    /**
     * Adapter for each element of paymentSubtypeOptions, so it runs once per list entry, each
     * entry rewinding within its own object.
     */
    object SubtypeAdapter : Adapter<Subtype> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subtype {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment fields are read from the start of the same object
            reader.rewind()
            // The fragment adapter re-reads the whole element, including __typename, which was
            // already consumed in the loop above.
            val delivered = DeliveredAdapters.DeliveredAdapter.read(reader, customScalarAdapters)

            if (typename == null) {
                missingField(reader, "__typename")
            }


            return Subtype(typename, delivered)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subtype) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the Delivered fields into the same element object after __typename.
            DeliveredAdapters.DeliveredAdapter.write(writer, customScalarAdapters, value.delivered)
        }

        private val FIELD_NAMES = listOf("__typename")
    }

    /**
     * Required child of PaymentForm; reads __typename and then the DeliveryError fragment from the
     * same object.
     */
    object PhoneInputAdapter : Adapter<PhoneInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneInput {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment fields are read from the start of the same object
            reader.rewind()
            // The value read here is stored in the deliveryError property, which toJson writes
            // back below.
            val error = DeliveryErrorAdapters.DeliveryErrorAdapter.read(reader, customScalarAdapters)

            if (typename == null) {
                missingField(reader, "__typename")
            }


            return PhoneInput(typename, error)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneInput) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment writer emits its fields inline, so output matches the flattened shape
            // that fromJson reads.
            DeliveryErrorAdapters.DeliveryErrorAdapter.write(writer, customScalarAdapters, value.deliveryError)
        }

        private val FIELD_NAMES = listOf("__typename")
    }

    /**
     * Same fragment shape as PaymentSubtypeAdapter, reusing TargetAdapters, but its field is
     * required in PaymentForm.
     */
    object SelectedPaymentSubtypeLabelAdapter : Adapter<SelectedPaymentSubtypeLabel> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): SelectedPaymentSubtypeLabel {
            var typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment fields are read from the start of the same object
            reader.rewind()
            // Rewinding is possible because PaymentFormAdapter reads this field through obj(true).
            val target = TargetAdapters.TargetAdapter.read(reader, customScalarAdapters)

            if (typename == null) {
                missingField(reader, "__typename")
            }


            return SelectedPaymentSubtypeLabel(typename, target)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SelectedPaymentSubtypeLabel
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Target fields follow __typename in the same object, matching the rewind-based read.
            TargetAdapters.TargetAdapter.write(writer, customScalarAdapters, value.target)
        }

        private val FIELD_NAMES = listOf("__typename")
    }

}
