/*
 * Serves interstitial screens through a CLCS data source that onInit builds and stores in
 * delegate, so onInit must run before fetch or tryShow. fetch asks that source for a template's
 * screen and returns it, or null. tryShow hands the screen, the same source, the callbacks and a
 * fragment manager to the coordinator. GraphQlSource adapts the user agent's GraphQL repository
 * into the executor that the source sends its queries and mutations through.
 */
package com.netflix.games.interstitial

import androidx.fragment.app.FragmentManager
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import app.agent.BaseAgent
import com.netflix.cl.model.TrackingInfo
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.screen.Screen as InterstitialViewModel
import com.netflix.clcs.data.ClcsApolloClient
import com.netflix.clcs.data.ClcsDataSource as InterstitialRepository
import com.netflix.clcs.data.ClcsDataSourceImpl
import com.netflix.clcs.data.GraphQLExecutor
import com.netflix.clcs.models.FetchConfig
import com.netflix.clcs.models.FullPagePresenter as InterstitialCallbacks
import com.netflix.clcs.ui.InterstitialCoordinator
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserCredentialRegistry
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.repository as GraphQLRepository

internal class InterstitialAgent(
    httpClientContext: PlatformClientContext,
    languages: List<String>,
    logger: ClLogger
) :
    BaseAgent(httpClientContext, languages),
    ClInterstitialAgent {

    /**
     * Assigned only in onInit; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var delegate: InterstitialRepository

    override val agentName = "nf_interstitialAgent"

    override fun onInit() {
        // Throws IllegalArgumentException if no UserAgent is registered, and the cast assumes the
        // found agent is a UserAgent.
        val userAgent = requireNotNull(getServiceLocator().findAgent(UserAgent::class.java)) as UserAgent
        // The app language is read once, at init. Content comes as Markdown.
        delegate = ClcsDataSourceImpl(
            ClcsApolloClient(GraphQlSource()),
            userAgent.getCurrentAppLanguage(),
            false
        )
        // Reports OK only after delegate has been assigned.
        updateStatus(CommonStatus.OK)
    }

    override suspend fun fetch(
        templateName: String,
        params: Map<String, Field.FieldValue>?,
        trackingInfo: TrackingInfo
    ): InterstitialViewModel? {
        // The template name is passed as context and params as metrics, with null params becoming
        // an empty map; trackingInfo is not passed on.
        return delegate.fetch(
            context = templateName,
            metrics = params.orEmpty(),
            fetchConfig = FetchConfig()
        )?.screen
    }

    override fun tryShow(
        interstitialCoordinator: InterstitialCoordinator,
        interstitialViewModel: InterstitialViewModel,
        callbacks: InterstitialCallbacks,
        fragmentManager: FragmentManager
    ): Boolean {
        // Passes the same delegate that fetch uses and returns whatever Boolean the coordinator
        // reports.
        return interstitialCoordinator.show(
            state = interstitialViewModel,
            source = delegate,
            callbacks = callbacks,
            manager = fragmentManager
        )
    }

    inner class GraphQlSource : GraphQLExecutor {
        /**
         * Looked up on every access rather than cached, so each call uses the user agent's current
         * repository.
         */
        private val graphQLRepository: GraphQLRepository
            get() = (requireNotNull(getServiceLocator().findAgent(UserAgent::class.java)) as UserAgent).graphQLRepository

        /**
         * The refresh flag is ignored here and in mutate.
         */
        override suspend fun <Q : Query.Data> query(query: Query<Q>, refresh: Boolean) =
            graphQLRepository.query(query)

        override suspend fun <M : Mutation.Data> mutate(mutation: Mutation<M>, refresh: Boolean): ApolloResponse<M> {
            val userAgent = requireNotNull(getServiceLocator().findAgent(UserAgent::class.java)) as UserAgent
            val registry = userAgent.getMSLUserCredentialRegistry() as UserCredentialRegistry
            // When the credential registry has no user id, a fixed placeholder id is stored before
            // the mutation is sent.
            if (registry.userId == null) {
                registry.updateUserId("TEMP_PROFILE_ID")
            }
            return graphQLRepository.mutate(mutation)
        }
    }
}
