/*
 * Holds a single Apollo ObjectType for AB71816_PinotScrollToEntityAction, built once with two
 * interfaces and returned by diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotScrollToEntityAction {
    companion object {
        private val scrollToEntityAction: ObjectType = ObjectType.Builder("AB71816_PinotScrollToEntityAction")
            .interfaces(listOf(PinotBaseAction.type, getShouldScrubData.diff()))
            .build()

        /**
         * Returns the same stored instance on each call.
         */
        fun diff(): ObjectType = scrollToEntityAction

    }
}
