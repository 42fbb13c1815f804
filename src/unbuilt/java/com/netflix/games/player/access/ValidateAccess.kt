/*
 * Validates access by delegating to the service's access validator.
 */
package com.netflix.games.player.access

internal suspend fun AccessServiceImpl.validateAccess() {
    accessValidator.validate()
}
