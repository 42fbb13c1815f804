/*
 * Revalidates access by running the service's access validator.
 */
package com.netflix.games.player.access

internal suspend fun AccessServiceImpl.revalidateAccess() {
    accessValidator
        .validate()
}
