package com.netflix.games.development.environment

/** The player's environment: whether a developer, and the environment's id, name and whether it is the default. */
data class Environment(
    val isDeveloper: Boolean,
    val id: String,
    val name: String,
    val isDefault: Boolean,
)
