/*
 * Schema descriptor for the NGPStat_UnknownStatDefinitionError object type, which is built without
 * any interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPStat_UnknownStatDefinitionError {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "NGPStat_UnknownStatDefinitionError").build()
    }
}
