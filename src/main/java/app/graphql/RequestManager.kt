package app.graphql

import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.nfgsdk.internal.graphql.client.repository

/**
 * The agent that sends the platform's GraphQL requests.
 */
interface RequestManager : NetflixDataRequestSender {
    /**
     * A property, as Agent.graphQLRepository is: an agent that is the request manager answers both
     * with the one repository it holds.
     */
    val graphQLRepository: repository?

    fun enqueue(request: NetflixDataRequest?): Boolean

    override fun addRequest(request: NetflixDataRequest?): Boolean = enqueue(request)
}
