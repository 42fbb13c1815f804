/*
 * Builds the NGPLinks_GenerateLinkSuccess object type once; NGPLinks_GenerateLinkOutcome lists it
 * as a union member.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLinks_GenerateLinkSuccess() {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPLinks_GenerateLinkSuccess").build()
    }
}
