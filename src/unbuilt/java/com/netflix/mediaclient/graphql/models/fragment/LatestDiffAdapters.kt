/*
 * Converts the LatestDiff model to and from Apollo JSON. LatestDiffAdapter requires __typename and
 * reads three optional branches, onLoadStart, onLoadSuccess and onLoadFailure. Each branch goes
 * through the matching nested adapter, wrapped in obj(true), nullable, errorAware and catchToNull.
 * Every nested adapter takes __typename, rewinds the buffered object and lets MetricValueAdapter
 * read a MetricValue fragment from the same fields. Writing emits the same keys in the same order,
 * with the three branch values passed through the same wrapper chain.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LatestDiffAdapters {

    /**
     * Maps the onLoadFailure branch: its __typename plus a MetricValue read from the same JSON
     * object.
     */
    object OnLoadFailureAdapter : Adapter<LatestDiff.OnLoadFailure> {
        private val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                LatestDiff.OnLoadFailure {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LatestDiff.OnLoadFailure
        ) {
            return write(writer, customScalarAdapters, value)
        }

        /**
         * Relies on the buffered reader that obj(true) sets up in LatestDiffAdapter; the rewind
         * below needs that buffer to return to the object's start.
         */
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LatestDiff.OnLoadFailure {
            var typename: String? = null

            // Stops at the first selectName result other than 0. Fields this loop does not claim
            // are read by MetricValueAdapter after the rewind.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else ->
                        break
                }
            }

            // The metric fragment reads the same object again from its start.
            reader.rewind()
            val metric = MetricValueAdapters.MetricValueAdapter.read(reader, customScalarAdapters)

            // Runs after the metric read, so a failure there surfaces first. missingField throws,
            // so typename is non-null at the !! below.
            if (typename == null) {
                missingField(reader, "__typename")
            }

            return LatestDiff.OnLoadFailure(
                typename!!,
                metric
            )
        }

        /**
         * Writes into the object that obj(true) opened: __typename first, then the metric
         * fragment's own fields in that same object.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LatestDiff.OnLoadFailure
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            MetricValueAdapters.MetricValueAdapter.write(writer, customScalarAdapters, value.metric)
        }
    }

    /**
     * Same steps as OnLoadFailureAdapter, producing the onLoadSuccess branch.
     */
    object OnLoadSuccessAdapter : Adapter<LatestDiff.OnLoadSuccess> {
        private val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                LatestDiff.OnLoadSuccess {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LatestDiff.OnLoadSuccess
        ) {
            return write(writer, customScalarAdapters, value)
        }

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LatestDiff.OnLoadSuccess {
            var typename: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else ->
                        break
                }
            }

            // The metric fragment reads the same object again from its start.
            reader.rewind()
            val metric = MetricValueAdapters.MetricValueAdapter.read(reader, customScalarAdapters)

            if (typename == null) {
                missingField(reader, "__typename")
            }

            return LatestDiff.OnLoadSuccess(
                typename!!,
                metric
            )
        }

        /**
         * The metric is written with no key of its own, so its fields sit beside __typename in the
         * JSON.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LatestDiff.OnLoadSuccess
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            MetricValueAdapters.MetricValueAdapter.write(writer, customScalarAdapters, value.metric)
        }
    }

    /**
     * Same steps again, producing the onLoadStart branch.
     */
    object OnLoadStartAdapter : Adapter<LatestDiff.OnLoadStart> {
        private val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                LatestDiff.OnLoadStart {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LatestDiff.OnLoadStart
        ) {
            return write(writer, customScalarAdapters, value)
        }

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LatestDiff.OnLoadStart {
            var typename: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else ->
                        break
                }
            }

            // The metric fragment reads the same object again from its start.
            reader.rewind()
            val metric = MetricValueAdapters.MetricValueAdapter.read(reader, customScalarAdapters)

            if (typename == null) {
                missingField(reader, "__typename")
            }

            return LatestDiff.OnLoadStart(
                typename!!,
                metric
            )
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LatestDiff.OnLoadStart
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            MetricValueAdapters.MetricValueAdapter.write(writer, customScalarAdapters, value.metric)
        }
    }

    /**
     * Reads and writes the whole LatestDiff object. Only __typename is required, and the branches
     * are independent, so none, one or several of them may be set.
     */
    object LatestDiffAdapter : Adapter<LatestDiff> {
        private val FIELD_NAMES = listOf(
            "__typename",
            "onLoadStart",
            "onLoadSuccess",
            "onLoadFailure"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                LatestDiff {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LatestDiff
        ) {
            return write(writer, customScalarAdapters, value)
        }

        /**
         * A branch absent from the JSON keeps its initial null. For input holding __typename and
         * only onLoadSuccess, the result has onLoadSuccess set while onLoadStart and onLoadFailure
         * stay null.
         */
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LatestDiff {
            var typename: String? = null
            var onLoadStart: LatestDiff.OnLoadStart? = null
            var onLoadSuccess: LatestDiff.OnLoadSuccess? = null
            var onLoadFailure: LatestDiff.OnLoadFailure? = null

            // The loop stops at the first selectName result outside 0 to 3.
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable turns a JSON null into null, and obj(true) opens and buffers the
                    // object for the inner rewind. errorAware with catchToNull let an error on
                    // this field become null rather than failing the whole LatestDiff. The other
                    // two branches use the same chain.
                    1 -> onLoadStart = OnLoadStartAdapter.obj(true).nullable()
                        .errorAware().catchToNull().
                        fromJson(reader, customScalarAdapters)
                    2 -> onLoadSuccess = OnLoadSuccessAdapter.obj(true).nullable()
                        .errorAware().catchToNull().
                        fromJson(reader, customScalarAdapters)
                    3 -> onLoadFailure = OnLoadFailureAdapter.obj(true).nullable()
                        .errorAware().catchToNull().
                        fromJson(reader, customScalarAdapters)
                    else ->
                        break@loop
                }
            }

            // Only __typename is checked here; missingField throws, so the !! below is reached
            // only when __typename was read.
            if (typename == null) {
                missingField(reader, "__typename")
            }

            return LatestDiff(
                typename!!,
                onLoadStart,
                onLoadSuccess,
                onLoadFailure
            )
        }

        /**
         * Writes all four keys every time, in FIELD_NAMES order. A null branch is still written
         * under its key, through the same wrapper chain used for reading.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LatestDiff
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("onLoadStart")
            OnLoadStartAdapter.obj(true).nullable().errorAware().catchToNull().
                toJson(writer, customScalarAdapters, value.onLoadStart)
            writer.name("onLoadSuccess")
            OnLoadSuccessAdapter.obj(true).nullable().errorAware().catchToNull().
                toJson(writer, customScalarAdapters, value.onLoadSuccess)
            writer.name("onLoadFailure")
            OnLoadFailureAdapter.obj(true).nullable().errorAware().catchToNull().
                toJson(writer, customScalarAdapters, value.onLoadFailure)
        }
    }
}
