package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * The recurringState fragment (nextStartDate, startDate) selections.LeaderboardSelections spreads on
 * NGPLeaderboard_RecurringState: the first commit holds it as StartDateSelections; handed out under
 * the name its caller uses.
 */
object RecurringStateFragment {
  fun selections(): List<CompiledSelection> = StartDateSelections.fields()
}
