/*
 * Defines a single Apollo UnionType whose three member object types come from other holders, and
 * set() returns that one instance every time.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayer_SavePreferredLanguageOutcome {
    companion object {
        private val savePreferredLanguageOutcome: UnionType = UnionType("NGPPlayer_SavePreferredLanguageOutcome",
            NGPPlayer_SavePreferredLanguageSuccess.type, openInputStream.putMetric(), NGPPlayer_PreferredLanguageInvalidError.getMetric())

        fun set(): UnionType = savePreferredLanguageOutcome

    }
}
