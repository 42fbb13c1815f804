/*
 * Builds the NGPAndroidSdkConfig object type once in the CompositeMetrics companion; putMetric()
 * returns that same instance each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAndroidSdkConfig {

    companion object CompositeMetrics {
        private val objectType: ObjectType = ObjectType.Builder("NGPAndroidSdkConfig")
            .build()

        fun putMetric(): ObjectType = objectType
    }
}
