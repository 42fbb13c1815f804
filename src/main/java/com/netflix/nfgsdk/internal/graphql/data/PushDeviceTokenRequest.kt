package com.netflix.nfgsdk.internal.graphql.data

/**
 * A request that carries the device's push token; PushTokenWriter writes it.
 */
interface PushDeviceTokenRequest {
    val pushDeviceToken: String
}
