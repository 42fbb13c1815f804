package com.netflix.games.progression.achievements.uiInfra.api.models

/**
 * A when over Category needs branches only for Any and Other.
 */
sealed interface Category {
    object Any : Category
    object Other : Category
}
