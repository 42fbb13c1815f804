/*
 * Maps the result of updating the player ID to a sync outcome: no error is success, code -7 is an
 * interrupt, and any other error is failure.
 */
package com.netflix.games.player.profiles

internal class ProfileIdUpdater(
    private val service: ProfileServiceImpl,
) : ProfileSync.IdUpdater {
    override suspend fun update(playerId: String): ProfileSync.Outcome {
        return when (val r = service.updatePlayerId(playerId).error) {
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
