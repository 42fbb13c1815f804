/*
 * Registers and revokes a push-notification token with the backend and logs notification lifecycle
 * events for the game. registerToken and revokeToken each open a logging session, run the backend
 * call under a timeout, and close the session with an end event built from the delegate, the login
 * state and the outcome. The backend calls first get a GraphQL repository through a user agent
 * fetched once and cached, then turn a callback-based registrar or revoke handler into a
 * suspending result. notifyMessagingEvent does not suspend: it maps an event kind plus its JSON to
 * a discrete event, logs it, and turns any throwable into a failure outcome.
 */
package com.netflix.games.messaging.notifications

import android.content.Context
import com.netflix.cl.model.PushNotificationsRegistrationType
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEventTracked
import com.netflix.cl.model.event.discrete.LocalNotificationScheduled
import com.netflix.cl.model.event.discrete.PushNotificationAcknowledged
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import com.netflix.cl.model.event.session.RegisterForPushNotificationsEnded
import com.netflix.cl.model.event.session.action.RegisterForPushNotifications
import com.netflix.games.Defaults
import com.netflix.games.Outcome
import com.netflix.games.service.ServiceConfig
import com.netflix.games.service.ServiceLog
import com.netflix.games.cl.ClLogger
import com.netflix.games.messaging.api.MessagingApi
import com.netflix.games.messaging.api.MessagingDelegate
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.push.PushRevokeHandler
import com.netflix.mediaclient.service.push.PushConsentRegistrar
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.TimestampAsS
import com.netflix.nfgsdk.internal.tracking.ScheduledInfo
import com.netflix.nfgsdk.internal.tracking.TrackingInfoImpl
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.time.Duration
import kotlinx.coroutines.withTimeoutOrNull

internal class NotificationsServiceImpl(
    private val context: Context,
    private val logger: ClLogger,
    override val config: ServiceConfig,
    override val tag: String = "NotificationsServiceImpl",
    private val isTestMode: Boolean,
    private val delegate: MessagingDelegate = MessagingDelegateImpl(context, config),
    private val timeout: Duration = Defaults.defaultTimeout()
) : ServiceLog, MessagingApi {
    companion object

    /**
     * Stays null until getRepository first gets an agent. The end events also read it for login
     * state, so a call that fails before an agent is obtained reports the user as not logged in.
     */
    private var userAgent: UserAgent? = null

    override suspend fun registerToken(notificationToken: String): Outcome<Unit, MessagingApi.Error> {
        val startEvent = RegisterForPushNotifications(null, null, null, null)
        logger.startSession(startEvent)
        // withTimeoutOrNull cancels the pending callback wait and yields null once the timeout
        // passes, and the elvis turns that null into a Timeout failure. The inner block always
        // returns a non-null Outcome, so a null here can only come from the timeout.
        val result = withTimeoutOrNull(timeout) {
            registerMessagingToken(notificationToken = notificationToken)
        } ?: Outcome.Failure(MessagingApi.Error.Timeout)
        // The end event is built for success, failure and timeout alike, so every session started
        // above is ended with the mapped result.
        val endEvent = RegisterForPushNotificationsEnded(
            startEvent,
            false,
            notificationToken,
            NotificationsMapper.fromDelegate(delegate),
            userAgent?.isUserLoggedIn ?: false,
            PushNotificationsRegistrationType.register,
            delegate.isEnabled(),
            isTestMode,
            NotificationsMapper.fromResult(result)
        )
        logger.endSession(endEvent)
        return result
    }

    /**
     * Follows the same steps as registerToken. Only the inner call and the revoke registration
     * type in the end event differ, and the start event is the same RegisterForPushNotifications
     * type.
     */
    override suspend fun revokeToken(notificationToken: String): Outcome<Unit, MessagingApi.Error> {
        val startEvent = RegisterForPushNotifications(null, null, null, null)
        logger.startSession(startEvent)
        val result = withTimeoutOrNull(timeout) {
            revokeMessagingToken(notificationToken = notificationToken)
        } ?: Outcome.Failure(MessagingApi.Error.Timeout)
        val endEvent = RegisterForPushNotificationsEnded(
            startEvent,
            false,
            notificationToken,
            NotificationsMapper.fromDelegate(delegate),
            userAgent?.isUserLoggedIn ?: false,
            PushNotificationsRegistrationType.revoke,
            delegate.isEnabled(),
            isTestMode,
            NotificationsMapper.fromResult(result)
        )
        logger.endSession(endEvent)
        return result
    }

    override fun notifyMessagingEvent(
        notificationEvent: NotificationEvent,
        jsonData: String
    ): Outcome<Unit, MessagingApi.EventError> {
        logDebug("notifyMessagingEvent(notificationEvent=$notificationEvent, jsonData=$jsonData)")
        return try {
            // Taken once, so whichever event is built below carries the same timestamp.
            val gameTimestamp = TimestampAsS.now()
            // Built from jsonData inside the try, so anything it throws becomes an
            // EventError.Exception rather than escaping to the caller.
            val trackingInfo: TrackingInfo = TrackingInfoImpl(jsonData)
            val gameEvent: DiscreteEventTracked = when (notificationEvent) {
                // RECEIVED is the only branch that does not read the game play session id; it
                // passes 0L and null in those positions instead.
                NotificationEvent.RECEIVED -> PushNotificationReceived(
                    0L,
                    null,
                    isTestMode,
                    gameTimestamp,
                    trackingInfo
                )

                NotificationEvent.PRESENTED -> PushNotificationPresented(
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    isTestMode,
                    gameTimestamp,
                    trackingInfo
                )

                NotificationEvent.ACKNOWLEDGED -> PushNotificationAcknowledged(
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    gameTimestamp,
                    isTestMode,
                    trackingInfo
                )

                // DISMISSED and IGNORED produce the same event with the same fields, so the logged
                // data cannot tell them apart.
                NotificationEvent.DISMISSED, NotificationEvent.IGNORED -> PushNotificationDismissed(
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    gameTimestamp,
                    isTestMode,
                    trackingInfo
                )

                // jsonData is read twice here, once as tracking info and once as ScheduledInfo for
                // the id and payload. This event is built without isTestMode.
                NotificationEvent.SCHEDULED -> {
                    val scheduledInfo = ScheduledInfo(jsonData)
                    LocalNotificationScheduled(
                        scheduledInfo.id,
                        scheduledInfo.payload,
                        gameTimestamp,
                        trackingInfo,
                    )
                }
            }
            logger.logEvent(gameEvent)
            Outcome.Success(Unit)
        } catch (t: Throwable) {
            Outcome.Failure(MessagingApi.EventError.Exception(t))
        }
    }

    /**
     * Returns the cached agent's repository, or waits for the platform to supply a UserAgent and
     * caches it. A null agent becomes a RuntimeException, which both token methods catch and
     * return as an Exception failure.
     */
    private suspend fun getRepository(): GraphQLRepository {
        if (userAgent != null) {
            return userAgent!!.graphQLRepository
        }
        userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
        if (userAgent == null) {
            throw RuntimeException("UserAgent failed to initialize.")
        }
        return userAgent!!.graphQLRepository
    }

    private suspend fun registerMessagingToken(notificationToken: String): Outcome<Unit, MessagingApi.Error> {
        logDebug("registerMessagingToken(notificationToken=$notificationToken)")
        // Only a failure to obtain the repository is turned into a failed outcome here.
        val repository = try {
            getRepository()
        } catch (t: Throwable) {
            return Outcome.Failure(MessagingApi.Error.Exception(t))
        }
        // Suspends until one of the registrar callbacks resumes the continuation. If the timeout
        // cancels the wait first, a later resume on the cancelled continuation is ignored and the
        // caller already holds the Timeout failure.
        return suspendCancellableCoroutine { continuation ->
            PushConsentRegistrar(
                notificationToken,
                context,
                repository,
                delegate.metadata(),
                object : PushConsentRegistrar.Callback {
                    override fun onSuccess() {
                        logDebug("onRegisterPushDeviceTokenSuccessful")
                        continuation.resume(Outcome.Success(Unit))
                    }

                    // The status code's value and the message are copied into the Status error.
                    // For example, a failure status carrying some code value and message comes
                    // back as Error.Status(that value, that message).
                    override fun onFailure(status: Status) {
                        logDebug("onRegisterPushDeviceTokenFailure $status")
                        continuation.resume(
                            Outcome.Failure(
                                MessagingApi.Error.Status(status.statusCode.value, status.message)
                            )
                        )
                    }
                }
            ).register()
        }
    }

    private suspend fun revokeMessagingToken(notificationToken: String): Outcome<Unit, MessagingApi.Error> {
        logDebug("revokeMessagingToken(notificationToken=$notificationToken)")
        // Only a failure to obtain the repository is turned into a failed outcome here.
        val repository = try {
            getRepository()
        } catch (t: Throwable) {
            return Outcome.Failure(MessagingApi.Error.Exception(t))
        }
        // Unlike registration, the revoke handler gets only the token and repository, with no
        // context or delegate metadata.
        return suspendCancellableCoroutine { continuation ->
            PushRevokeHandler(
                notificationToken,
                repository,
                object : PushRevokeHandler.Callback {
                    override fun onSuccess() {
                        logDebug("onRevokePushConsentSuccessful")
                        continuation.resume(Outcome.Success(Unit))
                    }

                    // Maps a failure status the same way as registration does, so callers treat
                    // both token operations' errors alike.
                    override fun onFailure(status: Status) {
                        logDebug("onRevokePushConsentFailure $status")
                        continuation.resume(
                            Outcome.Failure(
                                MessagingApi.Error.Status(status.statusCode.value, status.message)
                            )
                        )
                    }
                }
            ).revokePushConsent()
        }
    }
}
