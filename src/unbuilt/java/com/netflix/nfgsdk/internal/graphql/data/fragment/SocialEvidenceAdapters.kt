/*
 * Converts SocialEvidenceData, a list of evidence entries, to and from JSON. The outer adapter
 * reads the list through EvidenceAdapter wrapped by obj() and list(), so each array element is
 * opened as its own object and decoded in turn. Each entry holds one type field, and
 * NoConnectionErrorDataAdapter reads and writes it. Required fields are checked through
 * missingField after each read loop, and writing mirrors reading so the output parses back.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.NoConnectionErrorData
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NoConnectionErrorDataAdapter

object SocialEvidenceAdapters {

    object SocialEvidenceDataAdapter : Adapter<SocialEvidenceData> {
        private val NAMES: List<String> = listOf(
                "socialEvidence"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialEvidenceData {
            var socialEvidence: List<SocialEvidenceData.Evidence>? = null
            loop@ while(true) {
                when(reader.selectName(NAMES)) {
                    // list() reads a JSON array and obj() frames each element, so [] yields an
                    // empty list that passes the missing check, while an absent field stays null.
                    0 -> socialEvidence = EvidenceAdapter.obj().list().fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            if(socialEvidence == null) {
                missingField(reader, "socialEvidence")
            }
            return SocialEvidenceData (
                socialEvidence = socialEvidence!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: SocialEvidenceData) {
            writer.name("socialEvidence")
            // Writes the array with the same obj().list() chain used for reading.
            EvidenceAdapter.obj().list().toJson(writer, customScalarAdapters,
                    value.socialEvidence)
        }

        const val TYPE_ID = 8
    }

    object EvidenceAdapter : Adapter<SocialEvidenceData.Evidence> {
        private val NAMES: List<String> = listOf(
                "type"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SocialEvidenceData.Evidence {
            var type: NoConnectionErrorData? = null
            loop@ while(true) {
                when(reader.selectName(NAMES)) {
                    // Reads through NoConnectionErrorDataAdapter's read method rather than
                    // fromJson, and toJson below uses its matching write method.
                    0 -> type = NoConnectionErrorDataAdapter.read(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An element object without a type field throws here, which stops reading the whole
            // list.
            if(type == null) {
                missingField(reader, "type")
            }
            return SocialEvidenceData.Evidence (
                type = type!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: SocialEvidenceData.Evidence) {
            writer.name("type")
            NoConnectionErrorDataAdapter.write(writer, customScalarAdapters, value.type)
        }

        const val TYPE_ID = 8
    }
}
