/*
 * Declares PinotSmallGameUpdateEntityTreatment with two entity-treatment interfaces, built once in
 * its companion and read through a property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Object type of the small game update entity treatment.
 */
class PinotSmallGameUpdateEntityTreatment {
    companion object {
        private val objectType = ObjectType.Builder("PinotSmallGameUpdateEntityTreatment").interfaces(
            listOf(
                EntityTreatmentInterface.type,
                SmallEntityTreatmentInterface.type
            )
        ).build()

        /**
         * This getter returns the one built object and never a fresh one.
         */
        val type: ObjectType get() = objectType
    }
}
