/*
 * Holds the Apollo descriptor for NGPPlayer_AcknowledgeEnforcementError, one member of the
 * acknowledge-enforcement outcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_AcknowledgeEnforcementError {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "NGPPlayer_AcknowledgeEnforcementError").build()
    }
}
