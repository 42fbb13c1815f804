package com.netflix.games.social.ui.b

/**
 * The current player's subscriptions to the social real-time (NRTS) topics: subscribed again when
 * the profile changed, and their events handed to the social client.
 */
internal interface SocialSubscriptionHandler {
    fun subscribe(source: String)

    fun unsubscribe()

    fun collectEvents()
}
