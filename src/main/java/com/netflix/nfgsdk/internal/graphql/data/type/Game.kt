/*
 * Holds static schema descriptors for the Game object type: argument definitions named params,
 * context and taglineRequest, and the object type with its interface list. All of them are built
 * once, when the companion object is initialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Game {
  public companion object {
    public val paramsDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

    /**
     * Built the same way as paramsDefinition, with the same argument name and no further settings.
     */
    public val paramsDefinition2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

    public val contextDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("context").build()

    /**
     * Matches contextDefinition exactly: the same name, params and no extra builder calls.
     */
    public val contextDefinition2: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("context").build()

    public val taglineRequestDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("taglineRequest").build()

    /**
     * Lists five interface descriptors. Three of them come from calls, so those calls run when
     * this companion object is initialized.
     */
    public val type: ObjectType = ObjectType.Builder("Game")
        .interfaces(listOf(BaseGame.Builder, LoggingSource.type,
            NrtsBillboardHiddenItemEntity.type, getAllAttributes.getMetric.CompositeMetrics(),
            getValue.CompositeMetrics.diff()))
        .build()
  }
}
