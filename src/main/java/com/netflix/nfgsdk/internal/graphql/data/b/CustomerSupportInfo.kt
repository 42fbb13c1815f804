/*
 * Holds the CustomerSupportInfo schema object type in the companion's customerSupportInfo.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class CustomerSupportInfo {
    companion object Type {
        val customerSupportInfo: ObjectType = ObjectType("CustomerSupportInfo")
    }
}
