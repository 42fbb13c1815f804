/*
 * Defines the Apollo object type AB81303_PinotVerticalClipCollectionGallerySectionTreatment, with
 * PinotBaseSectionTreatment as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class AB81303_PinotVerticalClipCollectionGallerySectionTreatment {
    companion object {
        /**
         * Calling PinotBaseSectionTreatment.interfaceType() here initializes that companion first,
         * and type() then reuses this one built instance.
         */
        private val type = ObjectType.Builder("AB81303_PinotVerticalClipCollectionGallerySectionTreatment")
            .interfaces(listOf<InterfaceType>(PinotBaseSectionTreatment.interfaceType())).build()

        fun type() = type
    }
}
