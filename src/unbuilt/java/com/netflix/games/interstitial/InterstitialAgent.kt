package com.netflix.games.interstitial

import androidx.fragment.app.FragmentManager
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.clcs.core.model.InterstitialViewModel
import com.netflix.clcs.core.model.params.TemplateParameter
import com.netflix.clcs.data.GraphQLExecutor
import com.netflix.clcs.data.InterstitialRepository
import com.netflix.clcs.models.InterstitialCallbacks
import com.netflix.clcs.models.TrackingInfo
import com.netflix.clcs.ui.InterstitialCoordinator
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserCredentialRegistry
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

internal class InterstitialAgent(
    httpClientContext: PlatformClientContext,
    languages: List<String>,
    logger: ClLogger
) :
    BaseAgent(httpClientContext, languages, logger),
    ClInterstitialAgent {

    /**
     * Assigned in doInit; calling fetch or tryShow before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var delegate: InterstitialRepository

    override val agentName = "nf_interstitialAgent"

    override fun doInit() {
        // Throws IllegalArgumentException if no UserAgent is registered, or ClassCastException if
        // the agent found isn't a UserAgent.
        val userAgent = requireNotNull(agentRepository.getAgent(UserAgent::class.java)) as UserAgent
        // The app language is read once, at init.
        delegate = InterstitialRepository.create(
            graphQLSource = GraphQlSource(),
            checkCache = false,
            defaultAppLanguage = userAgent.currentAppLanguage
        )
        // Reports completion only after delegate is assigned.
        initCompleted(CommonStatus.OK)
    }

    override suspend fun fetch(
        templateName: String,
        params: Map<String, TemplateParameter.Value>?,
        trackingInfo: TrackingInfo
    ): InterstitialViewModel {
        return delegate.fetchInterstitial(
            interstitialItemArg = templateName,
            tag = null,
            trackingInfo = trackingInfo
        )
    }

    override fun tryShow(
        interstitialCoordinator: InterstitialCoordinator,
        interstitialViewModel: InterstitialViewModel,
        callbacks: InterstitialCallbacks,
        fragmentManager: FragmentManager
    ): Boolean {
        // The repository, not GraphQlSource, is passed as the coordinator's GraphQL source.
        return interstitialCoordinator.show(
            viewModel = interstitialViewModel,
            graphQLSource = delegate,
            callbacks = callbacks,
            fragmentManager = fragmentManager
        )
    }

    /**
     * Inner so it can reach the outer agent's agentRepository.
     */
    inner class GraphQlSource : GraphQLExecutor {
        /**
         * Resolved on every access, so it uses whichever repository the user agent holds at call
         * time.
         */
        private val graphQLRepository: GraphQLRepository
            get() = (requireNotNull(agentRepository.getAgent(UserAgent::class.java)) as UserAgent).graphQLRepository

        override suspend fun <Q : Query.Data> query(query: Query<Q>, refresh: Boolean) =
            graphQLRepository.executeQuery(query)

        override suspend fun <M : Mutation.Data> mutate(mutation: Mutation<M>, refresh: Boolean): ApolloResponse<M> {
            val userAgent = requireNotNull(agentRepository.getAgent(UserAgent::class.java)) as UserAgent
            val registry = userAgent.mslUserCredentialRegistry as UserCredentialRegistry
            // A placeholder user id is set only when none exists; an existing id is left
            // unchanged.
            if (registry.userId == null) {
                registry.updateUserId("TEMP_PROFILE_ID")
            }
            return graphQLRepository.executeMutation(mutation, optimizeForResponse = true)
        }
    }
}
