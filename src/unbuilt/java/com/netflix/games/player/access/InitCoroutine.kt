/*
 * Runs the "init" refresh first, and finishInit only after it returns.
 */
package com.netflix.games.player.access

internal suspend fun AccessServiceImpl.InitCoroutine() {
    refreshAccessState("init")
    finishInit()
}
