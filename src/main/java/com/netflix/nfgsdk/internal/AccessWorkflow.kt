/*
 * Base class for one player-access check. The start time is taken when the instance is built, so
 * the reported duration runs from construction to the reportResult call, not only over execute.
 * Subclasses reach the user agent, session, id and launch flags through protected accessors.
 * execute does not log, so any end event comes only from a subclass calling reportResult.
 */
package com.netflix.nfgsdk.internal

import android.os.SystemClock
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckError
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.player.access.AccessCheckResult
import com.netflix.games.player.access.AccessState
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.LaunchFlags
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStateStore
import com.netflix.nfgsdk.internal.session.SdkSession

/**
 * One access check. A subclass decides the result ([checkPlayerAccess]); [execute] runs it and
 * hands it back. [reportResult] logs the check's end (and its error, if any) with the time since
 * the workflow was made and the request id ([accountId]) the server check was made with.
 */
internal abstract class AccessWorkflow(
    private val gameAppContext: PlatformClientContext,
    private val netflixPlatform: NetflixPlatform,
    private val userAgent: UserAgent,
    private val clLogger: ClLogger,
    private val userStateStore: UserStateStore,
    private val sdkSession: SdkSession,
    private val accountId: String,
) {
    /**
     * elapsedRealtime is monotonic and keeps counting through deep sleep, so wall-clock changes do
     * not alter the duration.
     */
    private val startTime = SystemClock.elapsedRealtime()

    abstract suspend fun checkPlayerAccess(): AccessCheckResult

    /**
     * Only delegates; logging is left to the subclass's call of reportResult.
     */
    suspend fun execute(): AccessCheckResult = checkPlayerAccess()

    protected fun userAgent(): UserAgent = userAgent

    protected fun sdkSession(): SdkSession = sdkSession

    protected fun accountId(): String = accountId

    /**
     * Read from the store on each call rather than captured at construction, so later changes to
     * the launch flags are seen.
     */
    protected fun launchOptions(): LaunchFlags = userStateStore.launchFlags

    protected fun reportResult(result: AccessCheckResult) {
        // For example, a workflow built at 10000 ms and reported at 10350 ms gives a duration of
        // 350.
        val duration = SystemClock.elapsedRealtime() - startTime
        val code = result.status.statusCode
        // An error result logs two events, the error first and then the end event; a non-error
        // result logs only the end event.
        if (result.status.isError) {
            clLogger.logEvent(
                PlayerAccessCheckError(
                    1L,
                    duration,
                    accountId,
                    ErrorType.auth,
                    ErrorDetails(code.name, code.value.toString(), false, result.errorMetric, null),
                    sdkSession.sessionId(),
                ),
            )
        }
        // The end event's success flag is true only for the PLAYER_ACCESS_OK state. The status
        // code's value and name are passed as strings.
        clLogger.logEvent(
            PlayerAccessCheckEnd(
                result.state == AccessState.PLAYER_ACCESS_OK,
                userAgent.userType.toMembershipStatus().name,
                result.isOffline,
                1L,
                code.value.toString(),
                code.name,
                duration,
                accountId,
                sdkSession.sessionId(),
            ),
        )
    }
}
