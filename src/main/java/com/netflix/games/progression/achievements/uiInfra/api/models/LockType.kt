package com.netflix.games.progression.achievements.uiInfra.api.models

sealed interface LockType {
    /**
     * Default is the only lock type and the default for Locked.
     */
    object Default : LockType
}
