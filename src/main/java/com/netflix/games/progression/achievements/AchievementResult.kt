package com.netflix.games.progression.achievements

/**
 * Base result type for single achievement operations.
 * Success returns [Success] and failure returns [Failure] with status code
 */
sealed interface AchievementResult {
    val status: AchievementStatus
    /**
     * Present on both outcomes, so a failure still identifies the achievement it concerns.
     */
    val achievement: Achievement
    val traceId: String?

    /**
     * Represents a successful achievement operation.
     *
     * @property achievement The achievement object returned on success.
     * @property traceId Unique trace identifier for debugging or telemetry purposes.
     */
    data class Success(
        override val achievement: Achievement,
        override val traceId: String?,
    ) : AchievementResult {
        // Success always reports OK; any other status comes only from Failure.
        override val status = AchievementStatus.OK
    }

    /**
     * Represents a failed achievement operation.
     *
     * @property status The status code indicating the type of failure.
     * @property achievement The achievement the operation was for.
     * @property traceId Unique trace identifier for debugging or telemetry purposes.
     */
    data class Failure(
        override val status: AchievementStatus,
        override val achievement: Achievement,
        override val traceId: String? = null
    ) : AchievementResult
}
