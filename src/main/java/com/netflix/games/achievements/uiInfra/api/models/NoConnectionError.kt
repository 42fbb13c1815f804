package com.netflix.games.achievements.uiInfra.api.models

/**
 * The current player's preferences, as the current player (games.d) carries them; its
 * implementation (games.d.VolleyError) holds the player's language and no member is read.
 */
interface NoConnectionError
