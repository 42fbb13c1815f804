/*
 * Runs a profile refresh for the sync process and turns its error, if any, into success, interrupt
 * or failure, with the same mapping as the ID updater.
 */
package com.netflix.games.player.profiles

internal class ProfileRefresher(
    private val service: ProfileServiceImpl,
) : ProfileSync.Refresher {
    override suspend fun refresh(): ProfileSync.Outcome {
        return when (val r = service.refreshProfile().error) {
            null -> ProfileSync.Outcome.SUCCESS
            // Error code -7 marks an interrupted request.
            else -> if (r.code == -7) {
                ProfileSync.Outcome.INTERRUPT
            } else {
                ProfileSync.Outcome.FAILURE
            }
        }
    }

}
