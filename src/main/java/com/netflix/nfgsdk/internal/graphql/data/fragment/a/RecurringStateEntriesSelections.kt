/*
 * Holds the compiled selection for a leaderboard's recurring schedule dates.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Only startDate is non-null. nextStartDate may come back null, so readers must handle its
 * absence.
 */
object RecurringStateEntriesSelections {
  /**
   * Both fields use the same DateTime scalar type. Only the notNull wrapper differs, and it makes
   * startDate required.
   */
  private val selections_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "nextStartDate",
          type = com.netflix.nfgsdk.internal.graphql.data.b.DateTime.AuthFailureError.NetworkError()
      ).build(),
      CompiledField.Builder(
          name = "startDate",
          type = com.netflix.nfgsdk.internal.graphql.data.b.DateTime.AuthFailureError.NetworkError().notNull()
      ).build()
  )

  /**
   * Returns the single list built at object initialization.
   */
  @JvmStatic
  fun AuthFailureError(): List<CompiledSelection> = selections_
}
