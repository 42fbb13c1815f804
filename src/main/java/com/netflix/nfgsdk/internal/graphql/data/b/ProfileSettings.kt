/*
 * Describes the object type NGPProgress_SnapshotChecksumError, declared as implementing one
 * interface type, as a single instance exposed read-only.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class ProfileSettings {
    companion object {
        private val snapshotChecksumErrorType = ObjectType(
            name = "NGPProgress_SnapshotChecksumError",
            implements = listOf(ErrorOutcome.JSONException.NoConnectionError())
        )

        val snapshotChecksumError: ObjectType
            get() = snapshotChecksumErrorType
    }
}
