package com.netflix.games.sharing.client

import com.netflix.games.sharing.ShareModalConfig

/** Shows the share modal once the user agent is ready (SharingServiceImpl). */
internal interface SharingService {
    suspend fun showShareModal(config: ShareModalConfig)
}
