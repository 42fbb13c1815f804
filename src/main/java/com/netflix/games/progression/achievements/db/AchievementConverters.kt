package com.netflix.games.progression.achievements.db

import androidx.room.TypeConverter

/**
 * Type converters for the enum columns of the [AchievementEntry] table.
 */
class AchievementConverters {
    /**
     * Convert enum [AchievementUnlockState] to an integer representing the state code.
     */
    @TypeConverter
    fun stateCode(state: AchievementUnlockState) = state.code

    /**
     * Convert enum [AchievementType] to an integer representing its ordinal.
     */
    @TypeConverter
    fun typeOrdinal(type: AchievementType) = type.ordinal
}
