/*
 * Builds one Apollo interface type descriptor named CLCSIconComponent when the companion
 * initializes and returns it unchanged from getIconComponentType.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.InterfaceType

class CLCSIconComponent {
    companion object {
        /**
         * INTERFACE
         * */
        private val iconComponentType: InterfaceType = InterfaceType.Builder("CLCSIconComponent").build()

        /**
         * INTERFACE
         * */
        fun getIconComponentType() = iconComponentType
    }
}
