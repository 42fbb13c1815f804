/*
 * Schema descriptor for the NGPProfile object type, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPProfile {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "NGPProfile").build()
    }
}
