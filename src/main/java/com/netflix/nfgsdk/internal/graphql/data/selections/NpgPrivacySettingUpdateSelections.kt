package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.UpdatePrivacySettingMutation

/**
 * The privacy setting update's selections, which the first commit holds as UpdatePrivacySettingMutation.
 */
object NpgPrivacySettingUpdateSelections {
  fun root(): List<CompiledSelection> = UpdatePrivacySettingMutation.selections()
}
