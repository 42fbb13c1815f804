/*
 * Declares union NGPPlayerPrivacy_UpdatePrivacySettingOutcome from two members, one being the
 * error type that NGPPlayerPrivacy_UpdatePrivacySettingError.diff.CompositeMetrics returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayerPrivacy_UpdatePrivacySettingOutcome {
    companion object {
        val type: UnionType = UnionType("NGPPlayerPrivacy_UpdatePrivacySettingOutcome", getHttpEntity.putMetric.diff(),
      NGPPlayerPrivacy_UpdatePrivacySettingError.diff.CompositeMetrics())
    }
}
