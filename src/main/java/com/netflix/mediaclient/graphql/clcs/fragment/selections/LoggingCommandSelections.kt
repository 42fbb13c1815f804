/*
 * Declares the compiled selections for a logging-command fragment: a non-null __typename and a
 * nullable loggingCommand string.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.GraphQLTypes

public object LoggingCommandSelections {
  /**
   * LoggableCommandSelections uses this list as its nested field set, so loggingCommand may come
   * back null there too, unlike __typename.
   */
  private val loggingCommandSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLTypes.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "loggingCommand",
      type = GraphQLTypes.stringType
    ).build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = loggingCommandSelections
}
