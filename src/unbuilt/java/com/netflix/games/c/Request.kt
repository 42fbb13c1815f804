/*
 * Registers and revokes a messaging token, and records messaging events as tracked log events.
 * Each token call is capped by timeout. It first suspends until agentRepository reports a ready
 * agent, then suspends again on a callback-based request and returns whatever result that request
 * delivers. When the time runs out, the null from withTimeoutOrNull becomes a fixed failure value,
 * and a throwable raised while waiting for the agent becomes a failure that carries it. Event
 * recording builds the event synchronously from jsonData and turns any throwable into a failure
 * value.
 */
package com.netflix.games.c

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.discrete.DiscreteEventTracked
import com.netflix.cl.model.event.discrete.LocalNotificationScheduled
import com.netflix.cl.model.event.discrete.PushNotificationAcknowledged
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.discrete.PushNotificationPresented
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import com.netflix.mediaclient.service.AgentReadyListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.time.Duration

class Request private constructor(
	private val context: Context,
	private val agentRepository: com.netflix.mediaclient.service.JSONException,
	private val clLogger: Logger,
	override val logger: com.netflix.games.f.ParseError,
	override val tag: String,
	private val timeout: Duration
) : com.netflix.games.c.ParseError, com.netflix.games.f.AuthFailureError {
	/**
	 * Public entry point: fixes tag to MessagingServiceImpl and takes timeout from
	 * NoConnectionError.NoConnectionError(). That one value bounds both token calls, so changing
	 * it changes how long either may wait.
	 */
	constructor(
		context: Context,
		agentRepository: com.netflix.mediaclient.service.JSONException,
		clLogger: Logger,
		logger: com.netflix.games.f.ParseError
	) : this(
		context = context,
		agentRepository = agentRepository,
		clLogger = clLogger,
		logger = logger,
		tag = "MessagingServiceImpl",
		timeout = com.netflix.games.NoConnectionError.NoConnectionError()
	)

	// Registers the token; yields a timeout failure when registration does not finish in time.
	override suspend fun JSONException(
		messagingToken: String
	): com.netflix.games.AuthFailureError<Unit, com.netflix.games.c.ParseError.NetworkError> =
		withTimeoutOrNull(timeout) {
			registerMessagingToken(messagingToken)
		} ?: com.netflix.games.AuthFailureError.NetworkError(
			com.netflix.games.c.ParseError.NetworkError.JSONException.AuthFailureError
		)

	// Revokes the token; yields a timeout failure when revocation does not finish in time.
	override suspend fun AuthFailureError(
		messagingToken: String
	): com.netflix.games.AuthFailureError<Unit, com.netflix.games.c.ParseError.JSONException> =
		withTimeoutOrNull(timeout) {
			revokeMessagingToken(messagingToken)
		} ?: com.netflix.games.AuthFailureError.NetworkError(
			com.netflix.games.c.ParseError.JSONException.AuthFailureError.ParseError
		)

	/**
	 * Maps messagingEvent to one discrete event, stamped with the current timestamp value and with
	 * tracking data parsed from jsonData, and hands it to clLogger. It returns
	 * AuthFailureError.AuthFailureError(Unit) once the event is logged, or a failure holding
	 * whatever was thrown.
	 */
	override fun NetworkError(
		messagingEvent: com.netflix.games.c.AuthFailureError,
		jsonData: String
	): Any {
		ParseError(
			"notifyMessagingEvent(messagingEvent=$messagingEvent, jsonData=$jsonData)"
		)
		return try {
			val timestamp = com.netflix.mediaclient.service.user.NetworkError.NetworkError()
			// A jsonData that cannot be parsed, or whose result is not a TrackingInfo, throws
			// here, and the catch below turns that into the failure value.
			val trackingInfo = com.netflix.nfgsdk.internal.i.NoConnectionError(jsonData) as TrackingInfo
			val event: DiscreteEventTracked = when (messagingEvent) {
				com.netflix.games.c.AuthFailureError.RECEIVED -> PushNotificationReceived(
					0L,
					timestamp,
					trackingInfo
				)
				com.netflix.games.c.AuthFailureError.PRESENTED -> PushNotificationPresented(
					timestamp,
					trackingInfo
				)
				com.netflix.games.c.AuthFailureError.ACKNOWLEDGED -> PushNotificationAcknowledged(
					timestamp,
					trackingInfo
				)
				// DISMISSED and IGNORED are both recorded as PushNotificationDismissed, so the log
				// does not tell them apart.
				com.netflix.games.c.AuthFailureError.DISMISSED, com.netflix.games.c.AuthFailureError.IGNORED -> PushNotificationDismissed(
					timestamp,
					trackingInfo
				)
				// SCHEDULED reads jsonData a second time through msl.client.Request to get the two
				// extra values that LocalNotificationScheduled takes ahead of timestamp and
				// trackingInfo.
				com.netflix.games.c.AuthFailureError.SCHEDULED -> com.netflix.msl.client.Request(
					jsonData
				).run {
					LocalNotificationScheduled(
						NoConnectionError(),
						JSONException(),
						timestamp,
						trackingInfo
					)
				}
			}
			clLogger.logEvent(
				event as DiscreteEvent
			)
			com.netflix.games.AuthFailureError.AuthFailureError(Unit)
		} catch (throwable: Throwable) {
			// Because this catches Throwable, parse, cast and logging errors all come back as this
			// value instead of propagating to the caller.
			com.netflix.games.AuthFailureError.NetworkError(
				com.netflix.games.c.ParseError.ParseError.NetworkError(throwable)
			)
		}
	}

	private suspend fun registerMessagingToken(
		messagingToken: String
	): com.netflix.games.AuthFailureError<Unit, com.netflix.games.c.ParseError.NetworkError> {
		// The token goes through valueOf.ParseError before it is written into the log line.
		ParseError(
			"registerMessagingToken(messagingToken=${valueOf.ParseError(messagingToken)})"
		)
		// Failures here stay separate from the timeout case: they carry the throwable in
		// NetworkError.AuthFailureError, while a timeout yields the fixed
		// NetworkError.JSONException.AuthFailureError.
		val agent = try {
			awaitAgentReady()
		} catch (throwable: Throwable) {
			return com.netflix.games.AuthFailureError.NetworkError(
				com.netflix.games.c.ParseError.NetworkError.AuthFailureError(throwable)
			)
		}
		// NoConnectionError() starts the request. The coroutine stays suspended until the callback
		// resumes it, and the callback's result is returned unchanged.
		return suspendCancellableCoroutine { continuation ->
			com.netflix.mediaclient.service.msg.ParseError(
				messagingToken,
				context,
				agent,
				com.netflix.mediaclient.service.msg.ParseError.NetworkError { result ->
					continuation.resume(result)
				}
			).NoConnectionError()
		}
	}

	private suspend fun revokeMessagingToken(
		messagingToken: String
	): com.netflix.games.AuthFailureError<Unit, com.netflix.games.c.ParseError.JSONException> {
		ParseError(
			"revokeMessagingToken(messagingToken=${valueOf.ParseError(messagingToken)})"
		)
		val agent = try {
			awaitAgentReady()
		} catch (throwable: Throwable) {
			return com.netflix.games.AuthFailureError.NetworkError(
				com.netflix.games.c.ParseError.JSONException.NoConnectionError(throwable)
			)
		}

		// Same pattern as registration, except this request is built without context.
		return suspendCancellableCoroutine { continuation ->
			com.netflix.mediaclient.service.msg.NetworkError(
				messagingToken,
				agent,
				com.netflix.mediaclient.service.msg.NetworkError.NetworkError { result ->
					continuation.resume(result)
				}
			).NoConnectionError()
		}
	}

	/**
	 * Asks agentRepository for the agent registered under msl.JSONException and suspends until the
	 * AgentReadyListener fires. The delivered agent is cast to graphql.e.NoConnectionError before
	 * the coroutine resumes.
	 */
	private suspend fun awaitAgentReady(): com.netflix.nfgsdk.internal.graphql.e.NoConnectionError {
		return suspendCancellableCoroutine { continuation ->
			agentRepository.AuthFailureError(
				com.netflix.mediaclient.service.msl.JSONException::class.java,
				AgentReadyListener { agent ->
					continuation.resume(agent as com.netflix.nfgsdk.internal.graphql.e.NoConnectionError)
				}
			)
		}
	}

	companion object
}
