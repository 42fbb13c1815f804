/*
 * Holds the Apollo descriptor for NGPPlayer_AcknowledgeEnforcementSuccess, the success member of
 * the acknowledge-enforcement outcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_AcknowledgeEnforcementSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "NGPPlayer_AcknowledgeEnforcementSuccess").build()
    }
}
