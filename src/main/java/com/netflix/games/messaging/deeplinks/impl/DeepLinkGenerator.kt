/*
 * Calls the server's link-generation mutation with an optional payload and turns the reply into a
 * TracedResult that holds either a URL or an error code with a message. generateLink sends the
 * mutation, labelled with contentId and tagged with linkType, and then toResult picks a branch by
 * the response's __typename. Any ApolloException is sent to errorResult instead of escaping. The
 * response's trace id goes with the result whenever a response was received. Malformed success
 * URLs are reported with a fixed message prefix that the companion's isMalformedUrlError matches,
 * so the two strings must stay identical.
 */
package com.netflix.games.messaging.deeplinks.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.TracedResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.GenerateLinkMutation
import com.netflix.nfgsdk.internal.graphql.data.type.GenerateLinkError
import com.netflix.nfgsdk.internal.graphql.data.type.GenerateLinkInput
import com.netflix.nfgsdk.internal.graphql.data.type.GenerateLinkSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLinks_PayloadSizeLimitExceededError as PayloadSizeLimitExceeded
import com.netflix.nfgsdk.internal.graphql.impl.traceId
import java.net.MalformedURLException
import java.net.URL

/**
 * Generates a shareable link by calling the server.
 */
internal class DeepLinkGenerator(
  private val api: GraphQLClient,
  private val contentId: String,
  private val linkType: String,
  private val payload: String?,
) {

  /**
   * Requests a link from the server. Apollo failures come back as error results
   * instead of being thrown.
   */
  suspend fun generateLink(): TracedResult<URL> {
    // Declared outside the try so the catch can still pass along the trace id when the exception
    // comes after the response arrived, for example from dataAssertNoErrors. It stays null if
    // execute itself throws.
    var gqlResult: ApolloResponse<GenerateLinkMutation.Data>? = null
    return try {
      gqlResult = api.execute(
        GenerateLinkMutation(GenerateLinkInput(Optional.presentIfNotNull(payload))),
        label = contentId,
        tag = linkType,
      )
      TracedResult(
        gqlResult.dataAssertNoErrors.generateLink.toResult(),
        gqlResult.traceId(),
      )
    } catch (e: ApolloException) {
      errorResult(e, gqlResult)
    }
  }

  private fun errorResult(
    e: ApolloException,
    gqlResult: ApolloResponse<GenerateLinkMutation.Data>?,
  ): TracedResult<URL> {
    // Network failures get code -7. Every other Apollo failure gets -1.
    val errorCode = if (e is ApolloNetworkException) -7 else -1

    Log.e("nf_deeplinks_generateLink", "${ErrorCodes.getErrorString(errorCode)} error ${e.localizedMessage}")

    // The trace id is null when no response was received before the failure.
    return TracedResult(
      NetflixResult.withError(errorCode, e.localizedMessage),
      gqlResult?.traceId(),
    )
  }

  /**
   * Maps the nullable union result to a NetflixResult. A null result, a missing success URL, an
   * unparseable URL, a generic error and an unknown __typename all become code -1. Only a
   * payload-size error gets -9002.
   */
  private fun GenerateLinkMutation.GenerateLink?.toResult(): NetflixResult<URL> =
    if (this == null) {
      val msg = "Empty response from server"
      Log.e("nf_deeplinks_generateLink", "$msg on NgpLinks_generateLink")
      NetflixResult.withError(-1, msg)
    } else {
      when (__typename) {
        // Success response
        GenerateLinkSuccess.type.name -> {
          // This is null if either the success fragment or its link is absent, and that case is
          // handled by the else branch below.
          val url = onGenerateLinkSuccess?.link?.url
          if (url != null) {
            try {
              NetflixResult.withData(URL(url))
            } catch (e: MalformedURLException) {
              // The prefix of this message must match the string checked in isMalformedUrlError.
              val msg = "Success response has malformed URL $url"
              Log.e("nf_deeplinks_generateLink", msg)
              NetflixResult.withError(-1, msg)
            }
          } else {
            val msg = "Success response missing URL"
            Log.e("nf_deeplinks_generateLink", "$msg on NgpLinks_generateLink")
            NetflixResult.withError(-1, msg)
          }
        }

        // Response when sending too big of a payload
        PayloadSizeLimitExceeded.type.name -> {
          // The server's message is preferred. The fixed text is used only when the fragment or
          // its message is null.
          val msg = onPayloadSizeLimitExceeded?.message ?: "Payload size limit exceeded"
          Log.e("nf_deeplinks_generateLink", msg)
          NetflixResult.withError(-9002, msg)
        }

        // Generic error response
        GenerateLinkError.type.name -> {
          val msg = onGenerateLinkError?.message ?: "Unknown error generating shareable link"
          Log.e("nf_deeplinks_generateLink", msg)
          NetflixResult.withError(-1, msg)
        }

        // Unknown response type
        else -> {
          // Any __typename outside the three handled ones is reported as an error rather than
          // treated as success.
          val msg = "Unknown response type: ${__typename}"
          Log.e("nf_deeplinks_generateLink", msg)
          NetflixResult.withError(-1, msg)
        }
      }
    }

  companion object {
    /**
     * Recognises malformed-URL failures by message prefix alone. An error with a null message
     * yields false.
     */
    fun isMalformedUrlError(error: com.netflix.games.Error) =
      error.message?.startsWith("Success response has malformed URL ") ?: false
  }
}
