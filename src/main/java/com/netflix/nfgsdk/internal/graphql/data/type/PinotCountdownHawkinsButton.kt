/*
 * Object type PinotCountdownHawkinsButton with no parent interfaces, built once and exposed as a
 * public val.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCountdownHawkinsButton {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotCountdownHawkinsButton").build()
    }
}
