/*
 * Holds a player that carries one more profile id than the player interface asks for. Only id and
 * handle are exposed. As a data class, its equals, hashCode and copy cover all five fields, the
 * token included.
 */
package com.netflix.games.d

import com.netflix.games.achievements.uiInfra.api.models.NoConnectionError

/**
 * Player variant that also carries gamerProfileId. toString prints every field, including
 * gamerAccessToken.
 */
data class LegacyCurrentPlayerImpl(
    private val id: String,
    private val handle: String?,
    private val preferences: NoConnectionError,
    private val gamerAccessToken: String,
    private val gamerProfileId: String,
) : ParseError {
    override fun JSONException(): String = id

    override fun AuthFailureError(): String? = handle

    override fun toString(): String =
        "LegacyCurrentPlayerImpl(id=$id, handle=$handle, preferences=$preferences, " +
            "gamerAccessToken=$gamerAccessToken, gamerProfileId=$gamerProfileId)"
}
