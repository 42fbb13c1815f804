package app.auth

import kotlinx.coroutines.CoroutineScope

/** What the access check does in the SDK's UI after a refusal. */
fun interface SessionAction {
    suspend operator fun invoke()
}

/** Runs a [SessionAction] as a coroutine of the check's scope. */
class PlaybackSession(private val action: SessionAction) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action()
}
