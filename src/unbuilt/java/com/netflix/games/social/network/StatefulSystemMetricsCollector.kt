/*
 * Looks up a single player by id with a GraphQL query and turns the answer into a NetflixResult.
 * fetchMetrics runs the query built once at construction and hands the players list to
 * parseResponse. parseResponse maps the returned union type either to a
 * SystemMetricsLoggerDelegate or to a social status code. When the client throws an
 * ApolloException, fetchMetrics falls back to errorResult, which prefers the first server error
 * over the exception when choosing a code and message.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialMapper
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.CpuMetricsCollectorInitializer
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.type.Player
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerLookupFailed
import kotlinx.coroutines.coroutineScope

internal class StatefulSystemMetricsCollector(
    private val repository: repository,
    private val gameId: String,
    private val playerId: String
) {
    /**
     * Built once from the constructor's playerId, so every fetchMetrics call asks for the same
     * single player.
     */
    val query = CpuMetricsCollectorInitializer(listOf(playerId))

    suspend fun fetchMetrics(): NetflixResult<SystemMetricsLoggerDelegate> = coroutineScope {
      // Declared outside the try so the catch can still read server errors when a response arrived
      // but dataAssertNoErrors threw; it stays null if the query call itself threw.
      var response: ApolloResponse<CpuMetricsCollectorInitializer.Data>? = null
      try {
        response = repository.query(query)
        val data = response.dataAssertNoErrors
        parseResponse(data.players)
      } catch (e: ApolloException) {
        errorResult(e, response)
      }
    }

    private fun parseResponse(
      players: List<CpuMetricsCollectorInitializer.PlayerResult>?
    ): NetflixResult<SystemMetricsLoggerDelegate> {
      // A null list is reported as code -1 rather than as a player-not-found status.
      if (players == null) {
        return NetflixResult.withError(-1, "Empty response from server")
      }
      // Only the first entry is read, since the query carries exactly one id.
      val response = players[0]

      // Picks the branch by the GraphQL __typename of the union member: a Player result is built
      // from its onPlayer fragments, while the two error types map to their social status codes.
      return when (response.__typename) {
        Player.type.name -> {
          with(response.onPlayer!!) {
            val presenceStatus = SocialMapper.toPresenceStatus(presenceFragment.presence?.status)
            val relationship = SocialMapper.toSocialRelationship(
                evidenceFragment.evidence.map { it.type },
                relationshipFragment.relationship.status,
                friendshipFragment.friendship.status,
            )
            // Stays null when the friendship has no creation time.
            val relationshipSince = friendshipFragment.friendship.createdAt?.let {
              SocialMapper.parseDateTime(it.toString())
            }

            NetflixResult.withData(
              SystemMetricsLoggerDelegate(
                    gameId,
                    profileFragment.playerId,
                    relationship,
                    profileFragment.identity?.handle?.value,
                    profileFragment.avatar?.image?.url?.toString(),
                    presenceStatus,
                    SocialMapper.toPresenceTimestamp(
                        presenceStatus,
                        presenceFragment.presence?.updatedAt.toString()
                    ),
                    presenceFragment.presence?.activity?.game?.title,
                    presenceFragment.presence?.activity?.game?.id,
                    null,
                    relationshipSince = relationshipSince,
                    socialEvidence = SocialMapper.toSocialEvidence(evidenceFragment)
                )
            )
          }
        }

        NGPPlayerNotFoundError.type.name -> {
          NetflixResult.withError(
              StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value,
              "Empty response from server"
          )
        }

        PlayerLookupFailed.type.name -> {
          NetflixResult.withError(
              StatusCode.SOCIAL_INTERNAL_PLAYER_LOOKUP_FAILED.value,
              "Empty response from server"
          )
        }

        else -> {
          // Unrecognised types are logged and returned as -1, with the type name in the message.
          Log
              .e(
                  TAG,
                  "Unknown type ${response.__typename} returned"
              )

          NetflixResult.withError(
              -1,
              "Unknown type ${response.__typename} returned"
          )
        }
      }
    }

    // -7 for network failures, -2001 when the request exceeded the server's size limit, -1 otherwise;
    // other server errors keep -7
    private fun errorResult(
      e: ApolloException,
      response: ApolloResponse<*>?
    ): NetflixResult<SystemMetricsLoggerDelegate> {
      // Starting code comes from the exception type alone, and it is the final code only when no
      // server errors came back.
      var code = if (e is ApolloNetworkException) {
        -7
      } else {
        -1
      }
      var message = e.localizedMessage
      // Only the first server error is inspected, and it replaces both the exception-based code
      // and the exception's message.
      response?.errors?.let {
        if (it.isNotEmpty()) {
          val extensions = it[0].extensions
          code = if (extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
            -2001
          } else if (extensions?.get("errorType") == "INTERNAL") {
            -1
          } else {
            -7
          }
          message = it[0].message
        }
      }
      return NetflixResult.withError(code, message)
    }

    companion object {
      private const val TAG = "nf_social_playerByIdRequest"
    }

}
