/*
 * Declares the network agent contract, which joins the agent lifecycle with sending data requests
 * and exposes the network manager, request timeout, endpoint registry and GraphQL repository.
 */
package com.netflix.mediaclient.service.network

import com.netflix.mediaclient.net.NetworkManager
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.webclient.ApiEndpointRegistry
import com.netflix.nfgsdk.internal.graphql.repository.Repository

interface NetworkAgent : Agent, NetflixDataRequestSender {
    companion object {
        const val NAME = "NetworkAgent"
    }

    val networkManager: NetworkManager

    val dataRequestTimeout: Int
    val apiEndpointRegistry: ApiEndpointRegistry
    override val graphQLRepository: Repository
}
