/*
 * Converts a stat-submission result between GraphQL JSON and Kotlin objects. The outer adapter
 * reads __typename first; then, for each of three type conditions that matches that name, it
 * rewinds the reader and a nested adapter reads the same object again into its own fragment. The
 * nested adapters read flat fields by name and throw through missingField when a required field is
 * absent. Writing goes the other way: __typename, then the fields of each non-null fragment, all
 * into one object with no beginObject or endObject here, so the caller opens and closes it.
 * Decoding needs a reader that supports rewind.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

object NetworkDispatcher {

    /**
     * Builds the result from the type name plus up to three fragments, each present only when
     * __typename satisfies that fragment's type condition.
     */
    object StatResultAdapter : Adapter<ExecutorDeliveryResponseDeliveryRunnable>  {
        /**
         * selectName returns a position in this list, so index 0 in the when below means
         * "__typename"; the list and the branches must stay in the same order.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

        @JvmField
        val MARKER: Int = 8

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExecutorDeliveryResponseDeliveryRunnable {
            // Begin __typename
            var __typename: String? = null
            // Each selectName call moves to the next name in the object. The loop ends on the
            // first result other than 0, which includes the end of the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing type name fails here with IllegalStateException rather than missingField,
            // because every condition below depends on it.
            check(__typename != null) {
                "__typename was not found"
            }
            // End __typename
            var submitStatValueAsIntSuccess: ExecutorDeliveryResponseDeliveryRunnable.putMetric? = null
            var unknownStatDefinitionError: ExecutorDeliveryResponseDeliveryRunnable.set? = null
            var archivedStatDefinitionError: ExecutorDeliveryResponseDeliveryRunnable.diff? = null

            // Conditional fragments
            if (possibleTypes("NGPStat_SubmitStatValueAsIntSuccess").evaluate(customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The name loop above has already consumed the object's fields, so the reader goes
                // back to the start of the object before each fragment adapter reads it.
                reader.rewind()
                submitStatValueAsIntSuccess = SubmitStatValueAsIntSuccessAdapter.fromJson(reader, customScalarAdapters)
            }
            // For example, with __typename "NGPStat_UnknownStatDefinitionError" only this
            // condition holds, so this fragment is filled and the other two stay null.
            if (possibleTypes("NGPStat_UnknownStatDefinitionError").evaluate(customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                unknownStatDefinitionError = UnknownStatDefinitionErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            // Each condition is checked on its own, so a type name matching several conditions
            // rewinds and rereads the object once per match.
            if (possibleTypes("NGPStat_ArchivedStatDefinitionError").evaluate(customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                archivedStatDefinitionError = ArchivedStatDefinitionErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            // Fragments whose condition did not match are passed as null.
            return ExecutorDeliveryResponseDeliveryRunnable(
                __typename!!,
                submitStatValueAsIntSuccess,
                unknownStatDefinitionError,
                archivedStatDefinitionError
            )
        }

        /**
         * The type name written here comes from value.putMetric(). Each fragment adapter then adds
         * its fields to the same object, in a fixed order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExecutorDeliveryResponseDeliveryRunnable) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.putMetric())

            // A null accessor only leaves out that fragment's fields. No JSON null is written for
            // it.
            if (value.diff() != null) {
                SubmitStatValueAsIntSuccessAdapter.toJson(writer, customScalarAdapters, value.diff()!!)
            }
            if (value.getMetric() != null) {
                UnknownStatDefinitionErrorAdapter.toJson(writer, customScalarAdapters, value.getMetric()!!)
            }
            if (value.set() != null) {
                ArchivedStatDefinitionErrorAdapter.toJson(writer, customScalarAdapters, value.set()!!)
            }
        }
    }

    /**
     * Reads three required fields. A field that appears twice keeps the last value read, and names
     * not in the list do not fill any variable.
     */
    object SubmitStatValueAsIntSuccessAdapter : Adapter<ExecutorDeliveryResponseDeliveryRunnable.putMetric>  {
        private val RESPONSE_NAMES: List<String> = listOf(
          "statDefinitionName",
          "statValue",
          "aggregatedStatValue"
        )

        @JvmField
        val MARKER: Int = 8

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExecutorDeliveryResponseDeliveryRunnable.putMetric {
            // Begin statDefinitionName
            var statDefinitionName: String? = null
            // Begin statValue
            var statValue: Int? = null
            // Begin aggregatedStatValue
            var aggregatedStatValue: Int? = null
            // Positions 0, 1 and 2 match the order of RESPONSE_NAMES; reordering one means
            // reordering the other.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> statValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> aggregatedStatValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // End aggregatedStatValue
            return ExecutorDeliveryResponseDeliveryRunnable.putMetric(
                statDefinitionName ?: missingField(reader, "statDefinitionName"),
                statValue ?: missingField(reader, "statValue"),
                aggregatedStatValue ?: missingField(reader, "aggregatedStatValue")
            )
        }

        /**
         * The accessors diff(), putMetric() and set() are written under these three names in this
         * order. The values are not checked for null here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExecutorDeliveryResponseDeliveryRunnable.putMetric) {
            writer.name("statDefinitionName")
            StringAdapter.toJson(writer, customScalarAdapters, value.diff())

            writer.name("statValue")
            IntAdapter.toJson(writer, customScalarAdapters, value.putMetric())

            writer.name("aggregatedStatValue")
            IntAdapter.toJson(writer, customScalarAdapters, value.set())

        }
    }

    /**
     * Reads only __typename. An absent name throws through missingField when the result is built,
     * after the loop has finished.
     */
    object UnknownStatDefinitionErrorAdapter : Adapter<ExecutorDeliveryResponseDeliveryRunnable.set>  {
        private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

        @JvmField
        val MARKER: Int = 8

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExecutorDeliveryResponseDeliveryRunnable.set {
            // Begin __typename
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // End __typename
            return ExecutorDeliveryResponseDeliveryRunnable.set(
                __typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * The type name is taken from value.getMetric().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExecutorDeliveryResponseDeliveryRunnable.set) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.getMetric())

        }
    }

    /**
     * Same pattern as UnknownStatDefinitionErrorAdapter: reads only __typename and throws through
     * missingField when it is absent.
     */
    object ArchivedStatDefinitionErrorAdapter : Adapter<ExecutorDeliveryResponseDeliveryRunnable.diff>  {
        private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

        @JvmField
        val MARKER: Int = 8

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExecutorDeliveryResponseDeliveryRunnable.diff {
            // Begin __typename
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // End __typename
            return ExecutorDeliveryResponseDeliveryRunnable.diff(
                __typename ?: missingField(reader, "__typename")
            )
        }

        /**
         * The type name is taken from value.set().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExecutorDeliveryResponseDeliveryRunnable.diff) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.set())

        }
    }
}
