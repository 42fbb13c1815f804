/*
 * Object type PinotEntityConnection with no parent interfaces, built once as a public val.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityConnection() {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotEntityConnection").build()
    }
}
