package com.netflix.games.player.profiles

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.KeyValueStore
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Handles the processing of a queued language request
 *
 * @param store A data store to persist any interim profile change state.
 * @param userAgent Service used to get the current active profile for the user
 * @param submitter A function called to send a queued request that has no language set.
 * @param languageSetter A function called to send the language.
 * @param maxAttempts Maximum number of attempts to send a language change.
 * @param retryDelayMs Base delay before retrying after a failure; multiplied by the attempt number.
 */
internal class OfflineLanguageRequestProcessor(
    private val store: KeyValueStore,
    private val userAgent: UserAgent,
    private val submitter: Submitter,
    private val languageSetter: LanguageSetter,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    private val maxAttempts: Int = 5,
    private val retryDelayMs: Long = 30_000
) :
    CoroutineScope {

    enum class Outcome {
        INTERRUPT,
        SUCCESS,
        FAILURE
    }

    data class QueuedRequest(
        val languageSetTo: String,
        val profileGuid: String
    )

    /**
     * Sends a queued request that has no language set.
     */
    fun interface Submitter {

        /**
         * Submits the queued request.
         */
        suspend fun submit(): Outcome
    }

    /**
     * Sends a queued language change.
     */
    fun interface LanguageSetter {

        /**
         * Submits a request to set the given language.
         */
        suspend fun setLanguage(languageSetTo: String): Outcome
    }

    private val queued = AtomicReference<QueuedRequest?>(null)

    /**
     * Restores only the request persisted for the profile active at construction. A stored empty
     * string comes back as a request with no language.
     */
    init {
        queued.set(
            userAgent.currentProfileGuid?.let { profileGuid ->
                store.getString(
                    LANGUAGE_SET_TO_KEY + profileGuid
                )?.let { QueuedRequest(it, profileGuid) }
            }
        )
    }

    private val mutex = Mutex()

    /**
     * Process the stored queued language request.
     */
    fun processQueue() {
        // The mutex makes repeated processQueue calls drain one after another instead of sending
        // the same request in parallel.
        launch {
            mutex.withLock {
                drainQueue()
            }
        }
    }

    /**
     * Set the request as the active language mutation.
     * There is only ever one active mutation at a time. This will overwrite any previous requests
     */
    fun enqueue(languageSetTo: String, profileGuid: String) {
        QueuedRequest(languageSetTo, profileGuid).let {
            queued.set(it)
            persist(it)
        }
    }

    /**
     * Set a request with no language as the active mutation for the profile.
     * There is only ever one active mutation at a time. This will overwrite any previous requests
     */
    fun enqueue(profileGuid: String) {
        // An empty language marks the request for the submitter instead of the language setter.
        queued.set(QueuedRequest("", profileGuid))
        persist(QueuedRequest("", profileGuid))
    }

    /**
     * Discards any queued language request and removes the profile's persisted data from the store
     */
    fun clear(profileGuid: String) = queued.set(null).also {
        // Drops whatever request is held in memory, even one for a different profile, but removes
        // only this profile's stored key.
        store.clearMetric(LANGUAGE_SET_TO_KEY + profileGuid)
        store.commit()
    }

    private fun persist(request: QueuedRequest) {
        store.putString(LANGUAGE_SET_TO_KEY + request.profileGuid, request.languageSetTo)
        store.commit()
    }

    /**
     * Processes the queued request, if any, with the sender that matches it.
     */
    private suspend fun drainQueue() {
        Log.d("ProfileServiceImpl", "Starting to process queued language requests.")

        val request = queued.get()
        when (request?.languageSetTo) {
            null -> Log.d(TAG, "No queued mutation to process")
            "" -> retry(request) { submitter.submit() }
            else -> retry(request) { languageSetter.setLanguage(it.languageSetTo) }
        }
    }

    /**
     * Attempts to send the request until it succeeds, is interrupted or max attempts have been reached.
     *
     * @param queuedRequest The request to send.
     * @param action To perform until `SUCCESS` is received.
     */
    private suspend fun retry(queuedRequest: QueuedRequest?, action: suspend (QueuedRequest) -> Outcome) {
        val request = queuedRequest ?: run {
            Log.d(TAG, "No mutation to process")
            return
        }

        // Linear backoff also runs after the last failure. With the defaults the waits are 30, 60,
        // 90, 120 and 150 s, which is 450 s before giving up.
        for (i in 1..maxAttempts) {

            // Data class equality: re-enqueuing identical values does not abort, while any newer
            // enqueue or clear ends this run.
            if (queued.get() != request) {
                Log.d(TAG, "Mutation has changed, aborting retries")
                return
            }

            // A request queued for another profile is discarded rather than sent under the current
            // one.
            if(request.profileGuid != userAgent.currentProfileGuid) {
                Log.d(TAG, "Profile has changed, clearing queued mutation")
                clear(request.profileGuid)
                return
            }

            when (action(request)) {
                Outcome.SUCCESS -> {
                    Log.d(TAG, "Mutation was successful, finishing retries")
                    clear(request.profileGuid)
                    return
                }

                // The request stays queued and persisted, so a later processQueue call resends it
                // from attempt 1.
                Outcome.INTERRUPT -> {
                    Log.d(
                        TAG,
                        "Mutation was interrupted. The queue will be processed at a later time."
                    )
                    return
                }

                else -> delay(retryDelayMs * i)
            }
        }

        // Exhausted attempts drop the request, so it is not retried on the next start.
        clear(request.profileGuid)
        Log.e(TAG, "Failed to execute mutation after $maxAttempts attempts")
    }

    internal companion object {
        private const val TAG = "OfflineLanguageRequestProcessor"
        private const val LANGUAGE_SET_TO_KEY = "languageSetTo_"
    }
}
