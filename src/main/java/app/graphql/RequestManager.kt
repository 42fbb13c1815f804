package app.graphql

import com.netflix.nfgsdk.internal.graphql.client.repository

/**
 * The agent that sends the platform's GraphQL requests.
 */
interface RequestManager {
    /**
     * A property, as Agent.graphQLRepository is: an agent that is the request manager answers both
     * with the one repository it holds.
     */
    val graphQLRepository: repository?
}
