package com.netflix.games.messaging.push

/** Whether the player lets the game post notifications. */
interface PermissionSource {
    val isGranted: Boolean
}
