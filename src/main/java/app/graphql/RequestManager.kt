package app.graphql

import com.netflix.nfgsdk.internal.graphql.client.repository

/**
 * The agent that sends the platform's GraphQL requests.
 */
interface RequestManager {
    fun getGraphQLRepository(): repository?
}
