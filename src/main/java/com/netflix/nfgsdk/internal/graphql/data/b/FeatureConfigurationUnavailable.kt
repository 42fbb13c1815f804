/*
 * Holds the FeatureConfigurationUnavailable object type; type is a getter returning the same
 * instance as featureConfigurationUnavailable.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class FeatureConfigurationUnavailable {
    companion object Type {
    val type get() = featureConfigurationUnavailable

        val featureConfigurationUnavailable: ObjectType = ObjectType("FeatureConfigurationUnavailable")
    }
}
