package com.netflix.games.social.ui.models

/** A player the server suggests as a friend, as the social database hands the players out. */
typealias SuggestedFriend = SocialPlayer
