package com.netflix.games.messaging.api

import com.netflix.games.messaging.model.PushMetadata

/** What a push registration reads from the device: whether notifications are on, and the metadata sent with the token. */
interface MessagingDelegate {
    fun isEnabled(): Boolean

    fun metadata(): PushMetadata
}
