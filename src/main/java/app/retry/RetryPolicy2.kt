package app.retry

import kotlin.random.Random

/**
 * Exponential backoff with jitter: each delay grows by [backoffFactor] from [initialBackoffMs],
 * is spread by [jitterFactor] and kept between [minDelayMs] and [maxDelayMs]. Retries stop once
 * the grown delay passes [maxDelayMs]; [reset] starts again after a successful open.
 */
class RetryPolicy2(
    private val initialBackoffMs: Int,
    private val jitterFactor: Double,
    private val backoffFactor: Double,
    private val minDelayMs: Int,
    private val maxDelayMs: Int
) {
    private var attempt = 0

    private fun baseDelay(): Double = initialBackoffMs * Math.pow(backoffFactor, attempt.toDouble())

    @Synchronized
    fun canRetry(): Boolean = baseDelay() <= maxDelayMs

    @Synchronized
    fun nextDelay(): Long {
        val base = baseDelay()
        attempt++
        val jitter = base * jitterFactor * (Random.nextDouble() * 2 - 1)
        return (base + jitter).toLong().coerceIn(minDelayMs.toLong(), maxDelayMs.toLong())
    }

    @Synchronized
    fun reset() {
        attempt = 0
    }
}
