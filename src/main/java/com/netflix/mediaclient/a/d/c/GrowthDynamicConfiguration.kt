/*
 * Holds the Apollo descriptor for GraphQL object type GrowthDynamicConfiguration, along with
 * fourteen argument definitions. Each definition is built separately for an argument called name,
 * and none adds further settings. All of them are built once, when the companion object
 * initialises. Eight are public and six are private.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class GrowthDynamicConfiguration {
    companion object {
        /**
         * The public definitions (numbers 1, 3, 4, 5, 7, 11, 12 and 13) can be read from other
         * files, for example as GrowthDynamicConfiguration.nameArgument1.
         */
        val nameArgument1: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        /**
         * This one is private, so only code inside this companion object can reference it. The
         * same holds for numbers 6, 8, 9, 10 and 14.
         */
        private val nameArgument2: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        val nameArgument3: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        val nameArgument4: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        val nameArgument5: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        private val nameArgument6: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        val nameArgument7: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        private val nameArgument8: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        private val nameArgument9: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        private val nameArgument10: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        val nameArgument11: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        val nameArgument12: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        val nameArgument13: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        private val nameArgument14: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("name").build()

        /**
         * The companion initialises its properties in declaration order, so this descriptor is
         * built after all fourteen argument definitions.
         */
        val type: ObjectType =
            ObjectType.Builder("GrowthDynamicConfiguration").build()
    }
}
