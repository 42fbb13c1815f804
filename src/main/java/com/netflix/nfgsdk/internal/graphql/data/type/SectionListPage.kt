/*
 * Declares the PinotSectionListPage interface type together with the pageVersion, first and after
 * field argument definitions. Each is built once when the object initializes. The outer getters
 * return those same instances, and Accessor simply forwards to them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

object SectionListPage {
    /**
     * Each definition carries only the argument name; no default or other property is set here.
     */
    private val pageVersionArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageVersion").build()

    private val firstArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    private val afterArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after").build()

    private val interfaceType: InterfaceType = InterfaceType.Builder("PinotSectionListPage").build()

    fun firstArgument(): CompiledArgumentDefinition = firstArgument

    fun afterArgument(): CompiledArgumentDefinition = afterArgument

    fun pageVersionArgument(): CompiledArgumentDefinition = pageVersionArgument

    fun type(): InterfaceType = interfaceType


    object Accessor {
        fun pageVersionArgument(): CompiledArgumentDefinition = SectionListPage.pageVersionArgument()

        fun firstArgument(): CompiledArgumentDefinition = SectionListPage.firstArgument()

        fun afterArgument(): CompiledArgumentDefinition = SectionListPage.afterArgument()

        fun type(): InterfaceType = SectionListPage.type()
    }
}
