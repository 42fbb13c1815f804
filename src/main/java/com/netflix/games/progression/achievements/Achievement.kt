package com.netflix.games.progression.achievements

/** An achievement as the game sees it: its id and whether the player still has it locked. */
data class Achievement(val achievementId: String, val isLocked: Boolean)
