/*
 * Describes the GraphQL object type AB82887_PinotMoreInfoTitleDetailsEntityTreatment as one shared
 * Apollo ObjectType, built once in the companion object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB82887_PinotMoreInfoTitleDetailsEntityTreatment {
    companion object {
        /**
         * The six interface types are read from other companions, so building this one also
         * initializes those classes.
         */
        val objectType: ObjectType = ObjectType.Builder("AB82887_PinotMoreInfoTitleDetailsEntityTreatment").interfaces(
            listOf(MoreInfoTitleDetailsFirstInterface.interfaceType, MoreInfoTitleDetailsSecondInterface.interfaceType, MoreInfoTitleDetailsThirdInterface.interfaceType, MoreInfoTitleDetailsFourthInterface.interfaceType, MoreInfoTitleDetailsFifthInterface.interfaceType, MoreInfoTitleDetailsSixthInterface.interfaceType)
        ).build()
    }
}
