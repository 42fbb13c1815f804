/*
 * Obtains a token and a signed nonce for authenticating a websocket, builds the JSON auth message
 * that carries them, and recognizes the server's success reply. fetchAuthTokens has to finish
 * first, and its returned pair goes unchanged into buildAuthMessage, whose string is what the
 * socket sends. isAuthMessage then checks incoming text against the same category value used when
 * building.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import app.msl.session.MslLicenseAgent as MSLAgent
import com.netflix.mediaclient.util.ByteEncoding
import graphql.result.GraphQLResultFetcher
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.random.Random
import org.json.JSONException
import org.json.JSONObject

class AuthTokenProvider(
    private val userAgent: UserAgent,
    private val mslAgent: MSLAgent,
) {
    private val logTag = "nf_websocket_auth"
    private val category = "ngpMsg"

    suspend fun fetchAuthTokens(): Pair<String, String> {
        Log.d(logTag, "getAuthTokens")

        // The key from the key provider is encoded and handed to the fetcher together with the
        // repository.
        val masterToken = mslAgent.mslClient.keyProvider.let { it.encodeKey(it.getKey()) }
        val user = userAgent.graphQLRepository
        val authKeysResponse =
            GraphQLResultFetcher(user, masterToken).fetch()
        // A non-success status, a null token or a null nonce each throws RuntimeException, so a
        // caller never gets a pair with a missing half.
        if (authKeysResponse.getStatusCode() != StatusCode.GRAPHQL_SUCCESS) {
            val msg = "gwat fetch failed status:" + authKeysResponse.getStatusCode()
            Log.d(logTag, msg)
            throw RuntimeException(msg)
        }
        if (authKeysResponse.getToken() == null) {
            Log.d(logTag, "gwat is null, bailing out")
            throw RuntimeException("gwat is null, bailing out")
        }
        if (authKeysResponse.getNonce() == null) {
            Log.d(logTag, "nonce is null, bailing out")
            throw RuntimeException("nonce is null, bailing out")
        }
        // The nonce is decoded to bytes, signed by the client and encoded again, so the second
        // element of the pair is the encoded signature rather than the nonce.
        val nonceHmacInputBytes = ByteEncoding.decode(authKeysResponse.getNonce())
        val nonceHmac = ByteEncoding.encode(mslAgent.mslClient.sign(nonceHmacInputBytes))
        Log.d(logTag, "authTokens fetched")
        return Pair(authKeysResponse.getToken()!!, nonceHmac)
    }

    fun buildAuthMessage(tokens: Pair<String, String>): String {
        val authJson = JSONObject()
        authJson.putOpt("category", category)
        authJson.putOpt("type", "auth")
        authJson.putOpt("deviceType", "androidGame")
        // The upper bound is exclusive, so ids range from 20001 to Int.MAX_VALUE - 1.
        authJson.putOpt("msgId", Random.nextInt(20001, Int.MAX_VALUE))
        authJson.putOpt("authToken", tokens.first)
        authJson.putOpt("authTag", tokens.second)
        return authJson.toString()
    }

    fun isAuthMessage(text: String): Boolean {
        return try {
            val json = JSONObject(text)
            // All three fields must match, and the msg comparison ignores case. A missing field
            // reads as an empty string and fails. Malformed JSON is logged and yields false rather
            // than throwing.
            json.optString("category") == category &&
                json.optString("type") == "auth" &&
                json
                    .optString("msg")
                    .equals("Authentication success", ignoreCase = true)
        } catch (e: JSONException) {
            Log.error(logTag, "Could not parse message: $text", e)
            false
        }
    }
}
