/*
 * Starts an access check by delegating to the service's accessChecker.
 */
package com.netflix.games.player.access

internal suspend fun AccessServiceImpl.runAccessCheck() {
	accessChecker.checkAccess()
}
