package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetlixAppState {
    companion object {
        /**
         * It implements only the PinotBaseSectionTreatment.interfaceType() interface, the same single entry the
         * other section treatments here use.
         */
        val adsDisclaimerEpisodicSectionTreatment: ObjectType =
            ObjectType.Builder(
                name = "PinotAdsDisclaimerEpisodicSectionTreatment",
            ).interfaces(
                listOf(
                    PinotBaseSectionTreatment.interfaceType(),
                ),
            ).build()
    }
}
