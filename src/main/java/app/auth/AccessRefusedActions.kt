package app.auth

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants

/** An expired session: the SDK's access-error screen, for the expiry. */
class LifecycleListener(private val scope: SessionScope) : SessionAction {
    override suspend fun invoke() {
        scope.platformContext.getUi().completeCheckPlayerAccessErrorFlow(StatusConstants.SESSION_EXPIRED)
    }
}

/** A blocked, restricted or unavailable profile: the SDK's access-error screen, for the status. */
class FetchHandshakeContinuation(private val scope: SessionScope, private val status: Status) : SessionAction {
    override suspend fun invoke() {
        scope.platformContext.getUi().completeCheckPlayerAccessErrorFlow(status)
    }
}

/** A denial whose action this client does not know: the SDK's unknown-action screen. */
class ReconnectJob(private val scope: SessionScope, private val status: Status) : SessionAction {
    override suspend fun invoke() {
        scope.platformContext.getUi().completeNpgCheckAccessUnknownActionFlow(status)
    }
}
