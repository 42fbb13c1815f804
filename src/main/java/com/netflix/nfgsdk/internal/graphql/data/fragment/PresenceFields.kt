/*
 * Models a presence response as nested value classes. An optional presence holds a status, an app
 * wrapping an optional game with its id and title, and an activeAt value of unspecified type. Each
 * class compares and hashes over all of its constructor fields, nesting down through presence, app
 * and game. Null fields hash as 0, and the field hashes are combined using the multiplier 31.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.PresenceFieldsData
import com.netflix.nfgsdk.internal.graphql.data.type.ExtLogger as PresenceStatus

class PresenceFields(
    val presence: Presence?
) : PresenceFieldsData {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresenceFields) return false
        if (presence != other.presence) return false
        return true
    }

    override fun hashCode(): Int {
        return presence?.hashCode() ?: 0
    }

    override fun toString(): String =
        "PresenceFields(presence=$presence)"

    class Presence(
        val status: PresenceStatus?,
        val app: App?,
        val activeAt: Any?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Presence) return false
            // status is compared by reference with !==, while every other field here uses equals.
            if (status !== other.status) return false
            if (app != other.app) return false
            if (activeAt != other.activeAt) return false
            return true
        }

        override fun hashCode(): Int {
            var result = status?.hashCode() ?: 0
            result = 31 * result + (app?.hashCode() ?: 0)
            result = 31 * result + (activeAt?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Presence(status=$status, app=$app, activeAt=$activeAt)"
    }

    class App(
        val game: Game?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is App) return false
            if (game != other.game) return false
            return true
        }

        override fun hashCode(): Int {
            return game?.hashCode() ?: 0
        }

        override fun toString(): String =
            "App(game=$game)"
    }

    /**
     * gameId is required and title is optional; for example, Game(3, null) hashes to 31 * 3 + 0 =
     * 93.
     */
    class Game(
        val gameId: Int,
        val title: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Game) return false
            if (gameId != other.gameId) return false
            if (title != other.title) return false
            return true
        }

        override fun hashCode(): Int {
            var result = gameId.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Game(gameId=$gameId, title=$title)"
    }
}
