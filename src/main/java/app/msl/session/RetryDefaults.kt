package app.msl.session

/**
 * Retry settings of the MSL agent's app boot; null settings give the defaults. The policy it makes
 * doubles its delay on each retry, up to [maxRetries] retries.
 */
class RetryDefaults(settings: RetryDefaults?) {
    val initialDelayMs: Long = settings?.initialDelayMs ?: 1000L
    val maxRetries: Int = settings?.maxRetries ?: 5

    class BackoffPolicy(private val defaults: RetryDefaults) {
        private var retries = 0

        fun canRetry(): Boolean = retries < defaults.maxRetries

        /** The delay before the next retry; each call counts one retry. */
        fun nextDelayMs(): Long = defaults.initialDelayMs shl retries++
    }

    companion object {
        @JvmStatic
        fun newBackoffPolicy(defaults: RetryDefaults): BackoffPolicy = BackoffPolicy(defaults)
    }
}
