/*
 * Describes the LocalizedFormattedString interface and the two field arguments, format and locale,
 * that queries pass when selecting it. All three descriptors are built once when the companion
 * initializes and are shared by every caller through their accessors.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class LocalizedFormattedStringType() {
    companion object {
        /**
         * Each argument definition carries only its name; the value is supplied by the operation
         * that uses it.
         */
        private val formatArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

        private val localeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale").build()

        private val type: InterfaceType = InterfaceType.Builder("LocalizedFormattedString").build()

        /**
         * Returns the same instance on every call, so identity comparisons between calls hold.
         */
        public fun formatArgument(): CompiledArgumentDefinition {
            return formatArgument
        }

        public fun localeArgument(): CompiledArgumentDefinition {
            return localeArgument
        }

        public fun type(): InterfaceType {
            return type
        }
    }
}
