/*
 * Describes the LocalizedString interface and its single locale argument, both built once in the
 * companion and handed out by accessor functions.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class LocalizedStringType() {
    companion object {
        /**
         * Holds only the argument name; its value is supplied by the query that selects the field.
         */
        private val localeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale").build()

        private val type: InterfaceType = InterfaceType.Builder("LocalizedString").build()

        public fun localeArgument(): CompiledArgumentDefinition {
            return localeArgument
        }

        public fun type(): InterfaceType {
            return type
        }
    }
}
