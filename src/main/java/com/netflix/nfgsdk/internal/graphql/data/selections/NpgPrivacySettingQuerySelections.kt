package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * The privacy settings query's selections (ngpCurrentPlayer { privacySettings { settings { id scope } } }),
 * which the first commit holds as CurrentPlayerSelections.
 */
object NpgPrivacySettingQuerySelections {
  fun root(): List<CompiledSelection> = CurrentPlayerSelections.selections()
}
