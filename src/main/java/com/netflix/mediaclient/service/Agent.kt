/*
 * Contract for a platform agent: its name, the names of its dependencies, its init and ready
 * flags, and its client context and GraphQL repository. It also takes ready listeners and notices
 * that a named dependency has resolved.
 */
package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.repository

interface Agent : Snapshotable {

    val agentName: String

    val isInitCalled : Boolean

    val dependencies: List<String>

    val isReady: Boolean

    val clientContext: PlatformClientContext

    val graphQLRepository: repository

    fun addListener(listener : AgentReadyListener<in Agent>)

    fun addDependencyResolved(serviceAgentName: String) : Boolean
}
