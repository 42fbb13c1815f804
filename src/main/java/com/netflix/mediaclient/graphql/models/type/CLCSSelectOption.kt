/*
 * Builds the Apollo object type descriptor for CLCSSelectOption, declaring SelectOptionInterface's
 * type as its interface, and returns that one instance from getType.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class CLCSSelectOption {
    companion object {
        /**
         * OBJECT_TYPE
         * */
        private val selectOptionType: ObjectType =
            ObjectType.Builder("CLCSSelectOption").interfaces(listOf(SelectOptionInterface.getType())).build()

        /**
         * OBJECT_TYPE
         * */
        fun getType() = selectOptionType
    }
}
