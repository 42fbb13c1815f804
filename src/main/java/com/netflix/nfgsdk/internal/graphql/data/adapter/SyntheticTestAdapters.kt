/*
 * Converts the allocateSyntheticTests mutation result between JSON and model objects.
 * SyntheticTestsAdapter handles the top-level Data and hands each array element to
 * TestCellAdapter, which reads the two integers, testId and cell, of one test. The list may be
 * absent or null, but each element must carry both integers.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.AllocateSyntheticTestsMutation

object SyntheticTestAdapters {

    object SyntheticTestsAdapter : Adapter<AllocateSyntheticTestsMutation.Data> {
        private val RESPONSE_NAMES = listOf("allocateSyntheticTests")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllocateSyntheticTestsMutation.Data {
            var allocateSyntheticTests: List<AllocateSyntheticTestsMutation.AllocateSyntheticTest>? = null

            while (true) {
                val selectName = reader.selectName(RESPONSE_NAMES)
                if (selectName == 0) {
                    // nullable() accepts a JSON null for the whole list, list() walks the array,
                    // and obj() opens and closes each element's object around TestCellAdapter; no
                    // missingField check follows, so an absent key leaves the field null.
                    allocateSyntheticTests = TestCellAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }

            return AllocateSyntheticTestsMutation.Data(
                allocateSyntheticTests
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllocateSyntheticTestsMutation.Data) {
            writer.name("allocateSyntheticTests")
            TestCellAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.allocateSyntheticTests)
        }
    }

    object TestCellAdapter : Adapter<AllocateSyntheticTestsMutation.AllocateSyntheticTest> {
        private val RESPONSE_NAMES = listOf("testId", "cell")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllocateSyntheticTestsMutation.AllocateSyntheticTest {
            var testId: Int? = null
            var cell: Int? = null

            // Indexes follow RESPONSE_NAMES, so key order in the JSON does not matter: for
            // {"cell":3,"testId":7}, selectName yields 1 and then 0, giving
            // AllocateSyntheticTest(7, 3).
            while (true) {
                val selectName = reader.selectName(RESPONSE_NAMES)
                when (selectName) {
                    0 -> testId = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> cell = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both integers are required, and missingField throws for the first absent one,
            // checking testId before cell.
            if (testId == null) {
                missingField(reader, "testId")
            }
            if (cell == null) {
                missingField(reader, "cell")
            }

            return AllocateSyntheticTestsMutation.AllocateSyntheticTest(
                testId,
                cell
            )
        }

        /**
         * Writes only the two pairs; the surrounding object comes from the obj() wrapper in
         * SyntheticTestsAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllocateSyntheticTestsMutation.AllocateSyntheticTest) {
            writer.name("testId")
            IntAdapter.toJson(writer, customScalarAdapters, value.testId)

            writer.name("cell")
            IntAdapter.toJson(writer, customScalarAdapters, value.cell)
        }
    }
}
