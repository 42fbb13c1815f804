package com.netflix.games.progression.achievements

/**
 * Base result type for operations on multiple achievements.
 * Success returns [Success] with list of achievements and failure returns [Failure] with status code.
 */
sealed interface AchievementsResult {
    val status: AchievementStatus
    val achievements: List<Achievement>
    val traceId: String?

    /**
     * Represents a successful multiple achievement operation.
     *
     * @property achievements List of achievement objects returned on success.
     * @property traceId Unique trace identifier for debugging or telemetry purposes.
     */
    data class Success(
        override val achievements: List<Achievement>,
        override val traceId: String?,
    ) : AchievementsResult {
        // Success always reports OK, whatever list it carries, including an empty one.
        override val status: AchievementStatus = AchievementStatus.OK
    }

    /**
     * Represents a failed multiple achievement operation.
     *
     * @property status The status code indicating the type of failure.
     * @property achievements Always an empty list on failure.
     * @property traceId Unique trace identifier for debugging or telemetry purposes.
     */
    data class Failure(
        override val status: AchievementStatus,
        override val traceId: String? = null
    ) : AchievementsResult {
        /**
         * Fixed empty list, so callers can read achievements without first checking the result
         * type.
         */
        override val achievements: List<Achievement> = emptyList()
    }
}
