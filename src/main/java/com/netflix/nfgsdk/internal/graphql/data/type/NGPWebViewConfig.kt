/*
 * Holds the NGPWebViewConfig object type, built once; the companion named set returns it from
 * set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPWebViewConfig {

    companion object set {
        private val objectType: ObjectType = ObjectType.Builder("NGPWebViewConfig")
            .build()

        fun set(): ObjectType = objectType
    }
}
