/*
 * Declares the GraphQL object type PinotSmallGameUpdateWithAppIconEntityTreatment as implementing
 * two interfaces, PreparedEntityTreatment and EntityTreatmentComponent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSmallGameUpdateWithAppIconEntityTreatment {
    companion object {
        /**
         * Fragments on either listed interface also select fields on this type.
         */
        val type: ObjectType = ObjectType.Builder("PinotSmallGameUpdateWithAppIconEntityTreatment")
            .interfaces(
                listOf(
                    PreparedEntityTreatment.type,
                    EntityTreatmentComponent.type))
            .build()
    }
}
