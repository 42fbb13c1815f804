/*
 * Pairs a nullable token with the Status that TokenFetcher returns.
 */
package app.gaming.profile

import com.netflix.mediaclient.android.app.Status

data class TokenStatus(
    val token: String?,
    val status: Status,
)
