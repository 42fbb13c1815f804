/*
 * Holds one cached Apollo object type named FeatureConfigurationUnavailable, with no declared
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FeatureConfigurationUnavailableType {
    companion object {
        val cachedType: ObjectType = ObjectType.Builder("FeatureConfigurationUnavailable").build()
	}
}
