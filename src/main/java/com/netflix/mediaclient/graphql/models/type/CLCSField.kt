/*
 * Builds one Apollo interface type descriptor named CLCSField when the companion initializes, and
 * getFieldType hands out that same instance.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.InterfaceType

class CLCSField {
    companion object {
        /**
         * INTERFACE
         * */
        private val fieldInterfaceType: InterfaceType =
            InterfaceType.Builder("CLCSField").build()

        /**
         * INTERFACE
         * */
        fun getFieldType() = fieldInterfaceType
    }
}
