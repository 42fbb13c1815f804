/*
 * Holds the NGPPlayerPrivacy_UpdatePrivacySettingError object type, built once; the companion
 * named diff hands it out through CompositeMetrics.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacy_UpdatePrivacySettingError {
    companion object diff {
        private val objectType = ObjectType.Builder("NGPPlayerPrivacy_UpdatePrivacySettingError")
            .build()
        fun CompositeMetrics() = objectType
    }
}
