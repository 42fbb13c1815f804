package com.netflix.games.sharing

/** Sharing: shows the share modal for a message and link. */
interface SharingApi {
    fun showShareModal(config: ShareModalConfig)
}
