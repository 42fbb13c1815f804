package app.auth

import com.netflix.mediaclient.android.app.Status

/** Completes the SDK UI's game-limit-exceeded flow with the given status. */
class CompleteLimitExceededAction(private val scope: SessionScope, private val status: Status) : SessionAction {
    override suspend operator fun invoke() {

        val api = scope.platformContext.getUi()
        api.completeOnGameLimitExceededFlow(status)
    }

}
