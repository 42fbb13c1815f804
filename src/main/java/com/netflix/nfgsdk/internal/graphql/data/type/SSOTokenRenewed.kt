/*
 * Declares the schema object SSOTokenRenewed, one member of the SSOTokenRenewalOutcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SSOTokenRenewed {
    companion object {
        val type: ObjectType = ObjectType.Builder("SSOTokenRenewed").build()
    }
}
