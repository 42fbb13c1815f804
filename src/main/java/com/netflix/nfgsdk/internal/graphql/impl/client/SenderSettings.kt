/*
 * Supplies GraphQL settings backed by a NetflixDataRequestSender. The sender is wrapped in one
 * NetflixHttpEngine at construction, and every getHttpEngine call returns that same engine.
 */
package com.netflix.nfgsdk.internal.graphql.impl.client

import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.nfgsdk.internal.graphql.common.settings.GraphQlSettings
import com.netflix.nfgsdk.internal.graphql.impl.network.http.NetflixHttpEngine
import kotlinx.coroutines.CoroutineDispatcher

class SenderSettings(
    override val endpoint: String,
    sender: NetflixDataRequestSender
) : GraphQlSettings {
    /**
     * Null makes GraphQlClient use Dispatchers.IO.
     */
    override val dispatcher: CoroutineDispatcher? = null

    private val engine = NetflixHttpEngine(sender)

    override fun getHttpEngine(): HttpEngine = engine
}
