/*
 * Fetches the current game's Firebase credentials with a GraphQL query and returns them as an
 * SdkResult. fetch branches on the __typename of the returned firebaseConfig. Only the found type
 * yields FirebaseCredentials. The not-found type, an unknown or missing type and any thrown
 * exception all end in logAndFail, so fetch returns a failure instead of throwing.
 */
package com.netflix.fcm.requests

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.fcm.FirebaseCredentials
import com.netflix.games.internal.SdkResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPMessaging_FirebaseConfig
import com.netflix.nfgsdk.internal.graphql.data.type.NGPMessaging_FirebaseConfigNotFoundError

internal class NotificationConfigFetcher(private val repository: repository) {
    private val query = NotificationsConfigurationQuery()

    companion object Errors {
        // Logs the failure, as a warning with the throwable when one is given and as an error
        // otherwise, then wraps the status code and message in a failed SdkResult.
        private fun logAndFail(
            statusCode: StatusCode,
            message: String,
            exception: Exception? = null
        ): SdkResult<FirebaseCredentials> {
            if (exception != null) {
                Log.w("nf_NotificationConfigurationRequest", exception, message)
            } else {
                Log.e("nf_NotificationConfigurationRequest", message)
            }
            return SdkResult.failure(statusCode, message)
        }
    }

    suspend fun fetch(): SdkResult<FirebaseCredentials> {
        // Exceptions thrown by the query or by dataAssertNoErrors are caught below and turned into
        // a failure result.
        return try {
            (repository.query(query))
                .dataAssertNoErrors.let { notificationsConfigurationQuery ->
                    when (notificationsConfigurationQuery.ngpCurrentGameNotificationsConfiguration?.firebaseConfig?.__typename) {
                        NGPMessaging_FirebaseConfig.type.name -> {
                            // Even when the typename matches, the typed fragment can still be
                            // absent, and that case is reported as an internal error. senderId is
                            // filled from the project number.
                            notificationsConfigurationQuery.ngpCurrentGameNotificationsConfiguration?.firebaseConfig?.onNGPMessaging_FirebaseConfig?.let { firebaseConfig ->
                                SdkResult.success(
                                    FirebaseCredentials(
                                        apiKey = firebaseConfig.clientInfo.currentApiKey,
                                        applicationId = firebaseConfig.clientInfo.mobileSdkAppId,
                                        projectId = firebaseConfig.projectInfo.projectId,
                                        senderId = firebaseConfig.projectInfo.projectNumber
                                    )
                                )
                            } ?: Errors.logAndFail(StatusCode.INTERNAL_ERROR, "NotificationsConfigurationQuery firebase config is null")
                        }
                        NGPMessaging_FirebaseConfigNotFoundError.typeObject.name -> {
                            // The server's not-found message is passed through as it is. If that
                            // message is null, toString yields the literal text null.
                            Errors.logAndFail(
                                StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
                                notificationsConfigurationQuery.ngpCurrentGameNotificationsConfiguration?.firebaseConfig?.onNGPMessaging_FirebaseConfigNotFoundError?.message.toString()
                            )
                        }
                        else -> {
                            // This branch also runs when the configuration, firebaseConfig or its
                            // typename is null, and the message then ends in the text null.
                            Errors.logAndFail(StatusCode.INTERNAL_ERROR, "NotificationsConfigurationQuery returned unknown type: " +
                                    "${notificationsConfigurationQuery.ngpCurrentGameNotificationsConfiguration?.firebaseConfig?.__typename}")
                        }
                    }
                }
        } catch (e: Exception) {
            // ApolloNetworkException maps to NETWORK_ERROR and every other exception maps to
            // INTERNAL_ERROR. The exception is passed along so that it is logged as a warning with
            // its stack trace.
            Errors.logAndFail(
                if (e is ApolloNetworkException) {
                    StatusCode.NETWORK_ERROR
                } else {
                    StatusCode.INTERNAL_ERROR
                },
                e.message.toString(),
                e
            )
        }
    }
}
