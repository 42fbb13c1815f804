/*
 * Builds once the Apollo object type AB71816_PinotAudioAndSubtitlesTabSectionTreatment, declaring
 * that it implements one interface, and keeps the result in cachedType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AudioAndSubtitlesTabSectionTreatmentType {
    companion object {
        val cachedType: ObjectType = ObjectType.Builder("AB71816_PinotAudioAndSubtitlesTabSectionTreatment")
            .interfaces(
                listOf(
                    PinotBaseSectionTreatment.interfaceType()
                )
            )
            .build()
	}
}
