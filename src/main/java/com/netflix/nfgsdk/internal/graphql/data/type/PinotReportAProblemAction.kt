package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotReportAProblemAction {
    companion object {
        /**
         * Fragments on PinotBaseAction or ScrubDataAction also select fields on this action.
         */
        val type: ObjectType = ObjectType.Builder("PinotReportAProblemAction")
            .interfaces(
                listOf(
                    PinotBaseAction.type,
                    ScrubDataAction.type))
            .build()
    }
}
