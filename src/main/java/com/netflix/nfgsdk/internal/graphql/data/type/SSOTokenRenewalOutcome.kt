/*
 * Declares the union SSOTokenRenewalOutcome with two members, SSOTokenRenewed and
 * FirstTimeUserExperienceStart.ssoTokenNotRenewed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class SSOTokenRenewalOutcome() {
    companion object {
        val type: UnionType = UnionType("SSOTokenRenewalOutcome", SSOTokenRenewed.type, FirstTimeUserExperienceStart.ssoTokenNotRenewed)

        /**
         * Same union as the property.
         */
        fun type(): UnionType = type
    }
}
