/*
 * getMetric never reads its argument and always returns the DiscoveryCl object.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

object DiscoveryRepo {
        @JvmStatic
        fun getMetric(metric: Token.Color.Companion): Token.Color = DiscoveryCl
}
