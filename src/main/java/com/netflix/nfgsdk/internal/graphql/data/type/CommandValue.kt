/*
 * Builds one Apollo union type, NGPStat_SubmitStatValueAsIntOutcome, from three member types once,
 * and returns that instance from type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class CommandValue {
  companion object {
    private val type: UnionType =
        UnionType("NGPStat_SubmitStatValueAsIntOutcome", ContextType.set(),
      addStringToJson.CompositeMetrics.CompositeMetrics(), getSchemaVersion.diff())

    fun type(): UnionType = type
  }
}
