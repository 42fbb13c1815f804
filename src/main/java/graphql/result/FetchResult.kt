package graphql.result

import com.netflix.mediaclient.StatusCode

/** The outcome of the websocket access-token request: a token and its nonce, or an error status. */
interface FetchResult {
    fun getStatusCode(): StatusCode

    fun getToken(): String?

    fun getNonce(): String?
}
