/*
 * When the user handle changes, tells registered profile handlers about the current player with
 * the new handle. Nothing is sent while no current player ID exists.
 */
package com.netflix.games.player.profiles

import com.netflix.mediaclient.service.user.UserChangeListener

internal class CurrentPlayerListener(
    private val service: ProfileServiceImpl,
) : UserChangeListener() {
    override fun onHandleChanged(newHandle: String?) {
        super.onHandleChanged(newHandle)
        val profileId = service.identityStore.currentPlayerId ?: return
        service.eventHandlers.notifyProfileUpdated(Profile(profileId, newHandle))
    }
}
