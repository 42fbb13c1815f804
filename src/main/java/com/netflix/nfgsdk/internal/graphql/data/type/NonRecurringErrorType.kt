/*
 * Holds one cached Apollo object type NGPLeaderboard_NonRecurringError, declared without any
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NonRecurringErrorType {
    companion object {
        val cachedType: ObjectType = ObjectType.Builder("NGPLeaderboard_NonRecurringError").build()
	}
}
