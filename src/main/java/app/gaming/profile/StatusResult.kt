/*
 * Pairs a nullable token with the Status of its fetch.
 */
package app.gaming.profile

import com.netflix.mediaclient.android.app.Status

data class StatusResult(
    val token: String?,
    val statusCode: Status,
)
